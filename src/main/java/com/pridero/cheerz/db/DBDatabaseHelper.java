package com.pridero.cheerz.db;

import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DBDatabaseHelper extends SQLiteOpenHelper {
    private List<SkypeTable> list = new ArrayList<SkypeTable>();

    private static final String DATABASE_NAME = "midb";
    /**
     * Raising this number makes onUpgrade drop and recreate every registered table, discarding
     * stored rows.
     */
    private static final int DATABASE_VERSION = 5;

    // Constructor
    public DBDatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        
        // Tables must be registered before the database is first opened, because onCreate only
        // builds tables already in the list.
        addTable(new Setting(context));
        
    }

    // Create tables
    @Override
    public void onCreate(SQLiteDatabase db) {
        // creating required tables
        for (SkypeTable table : list) {
            db.execSQL(table.createDbTable());
        }

    }

    // Upgrading database
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // on upgrade drop older tables
        for (SkypeTable table : list) {
            // oldVersion and newVersion are ignored, so every upgrade wipes all data.
            db.execSQL("DROP TABLE IF EXISTS " + table.getTableName());
        }
        // Create tables again
        onCreate(db);
    }

    // adding table to the list
    public void addTable(SkypeTable table) {
        list.add(table);
    }

    // adding URI matcher of table to the list by looping
    public void addUriMatcher(UriMatcher uriMatcher, String providerName) {
        for (SkypeTable table : list) {
            table.addUriMatcher(uriMatcher, providerName);
        }
    }

    /**
     * The first table that returns a non-null Uri handles the call, so registration order decides
     * which table owns an overlapping URI. Returns null when no table matches.
     */
    public Uri insert(int objectID, SQLiteDatabase db, Uri uri, ContentValues values) {
        Uri retUri;
        // checking if the uri is available to any of the table
        for (SkypeTable table : list) {
            retUri = table.insert(objectID, db, uri, values);
            if (retUri != null) {
                return retUri;
            }
        }
        return null;
    }

    public Cursor query(int objectID, SQLiteDatabase db, Uri uri, String[] projection,
            String selection, String[] selectionArgs, String sortOrder){
        Cursor retCursor;
        // checking if the uri is available to any of the table
        for (SkypeTable table : list) {
            retCursor = table.query(objectID, db, uri, projection, selection, selectionArgs,
                    sortOrder);
            if (retCursor != null) {
                return retCursor;
            }
        }
        return null;
    }

    public int delete(int objectID, SQLiteDatabase db, Uri uri, String selection,
            String[] selectionArgs) {

        // -2 means the table did not claim the URI. It is also the result when no table matches.
        int retInt = -2;
        // checking if the uri is available to any of the table
        for (SkypeTable table : list) {
            retInt = table.delete(objectID, db, uri, selection, selectionArgs);
            if (retInt != -2)
                return retInt;
        }
        return retInt;
    }

    public int update(int objectID, SQLiteDatabase db, Uri uri, ContentValues values,
            String selection, String[] selectionArgs) {

        int retInt = -2;
        // checking if the uri is available to any of the table
        for (SkypeTable table : list) {
            retInt = table.update(objectID, db, uri, values, selection, selectionArgs);
            if (retInt != -2)
                return retInt;
        }
        return retInt;
    }
    
    
    /**
     * Each table writes its own entries into the shared map.
     */
    public void getType(Map<Integer, String> types) {
        for (SkypeTable table : list) {
            table.getType(types);
        }
    }
}
