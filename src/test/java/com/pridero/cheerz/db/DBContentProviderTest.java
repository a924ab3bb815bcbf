/*
 * Robolectric tests that reach the provider through the application's ContentResolver, so they
 * rely on the provider being registered for the authority in SETTING. They cover row ids and
 * sorted reads, update and delete with selection arguments, the null and -2 results for an
 * unregistered path, and the upgrade step clearing Setting.
 */
package com.pridero.cheerz.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DBContentProviderTest {
    private static final Uri SETTING = Uri.parse("content://com.pridero.cheerz.db/Setting");
    private final ContentResolver resolver =
            RuntimeEnvironment.getApplication().getContentResolver();

    private static ContentValues lang(String lang) {
        ContentValues values = new ContentValues();
        values.put(Setting.lang, lang);
        return values;
    }

    private String langs() {
        String langs = "";
        // Uses a null projection sorted by lang. getString(0) assumes lang is the first column,
        // and each value gets a trailing space, so an empty table gives an empty string.
        try (Cursor c = resolver.query(SETTING, null, null, null, "lang")) {
            while (c.moveToNext())
                langs += c.getString(0) + " ";
        }
        return langs;
    }

    @Test
    public void storesAndReadsSettingsWithTheirType() {
        assertEquals(SETTING + "/1", resolver.insert(SETTING, lang("fr")).toString());
        assertEquals(SETTING + "/2", resolver.insert(SETTING, lang("en")).toString());
        // Sorting by lang puts en before fr, even though fr was inserted first.
        assertEquals("en fr ", langs());
        assertEquals("vnd.android.cursor.dir/vnd.Setting", resolver.getType(SETTING));
    }

    @Test
    public void changesAndDeletesBySelectionWithArguments() {
        resolver.insert(SETTING, lang("en"));
        resolver.insert(SETTING, lang("fr"));
        assertEquals(1, resolver.update(SETTING, lang("de"), "lang=?", new String[] {"en"}));
        assertEquals(1, resolver.delete(SETTING, "lang=?", new String[] {"fr"}));
        assertEquals("de ", langs());
    }

    @Test
    public void tableThatNothingClaimsIsLeftAlone() {
        // Other is not registered, so match yields NO_MATCH and no table's code equals it.
        Uri other = Uri.parse("content://com.pridero.cheerz.db/Other");
        assertNull(resolver.query(other, null, null, null, null));
        assertNull(resolver.insert(other, lang("en")));
        assertEquals(-2, resolver.update(other, lang("en"), null, null));
        assertEquals(-2, resolver.delete(other, null, null));
    }

    @Test
    public void raisingTheVersionEmptiesSetting() {
        resolver.insert(SETTING, lang("en"));
        DBDatabaseHelper helper = new DBDatabaseHelper(RuntimeEnvironment.getApplication());
        // Calls onUpgrade directly, from version 5 to 6, on a second helper built from the same
        // application context; the row inserted through the provider must then be gone.
        helper.onUpgrade(helper.getWritableDatabase(), 5, 6);
        assertEquals("", langs());
    }
}
