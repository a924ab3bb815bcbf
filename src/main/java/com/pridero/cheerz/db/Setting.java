/*
 * Table definition that adds the lang column through the inherited addColumns method.
 */
package com.pridero.cheerz.db;

import android.content.Context;

public class Setting extends SkypeTable {
    public static final String lang = "lang";
    
    public Setting(Context context) {
        super(context);

        addColumns(lang);
        
    }
}
