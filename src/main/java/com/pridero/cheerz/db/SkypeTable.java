/*
 * Base class for one SQLite table, named after the subclass's simple name, with every column typed
 * TEXT. Each instance takes its own match code when it is constructed and registers that code with
 * a UriMatcher under the table name. Its CRUD methods act only when the code passed in equals
 * their own; otherwise they return null or -2, so a caller can offer the same code to several
 * tables.
 */
package com.pridero.cheerz.db;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A table named after its class, which claims only calls with its own match code.
 */
public abstract class SkypeTable {
    /**
     * Shared by all instances, so codes follow construction order: the first table built gets 0,
     * the next gets 1, and so on.
     */
    private static int nextCode = 0;

    private final int code = nextCode++;
    private final List<String> columns = new ArrayList<String>();

    public SkypeTable(Context context) {
    }

    protected void addColumns(String column) {
        columns.add(column);
    }

    public String getTableName() {
        return getClass().getSimpleName();
    }

    public String createDbTable() {
        // For columns lang and name in a subclass called Setting, this yields CREATE TABLE Setting
        // (lang TEXT, name TEXT).
        return "CREATE TABLE " + getTableName() + " (" + String.join(" TEXT, ", columns) + " TEXT)";
    }

    public void addUriMatcher(UriMatcher uriMatcher, String providerName) {
        uriMatcher.addURI(providerName, getTableName(), code);
    }

    public Uri insert(int objectID, SQLiteDatabase db, Uri uri, ContentValues values) {
        if (objectID != code)
            return null;
        return ContentUris.withAppendedId(uri, db.insert(getTableName(), null, values));
    }

    public Cursor query(int objectID, SQLiteDatabase db, Uri uri, String[] projection,
            String selection, String[] selectionArgs, String sortOrder) {
        if (objectID != code)
            return null;
        return db.query(getTableName(), projection, selection, selectionArgs, null, null,
                sortOrder);
    }

    public int update(int objectID, SQLiteDatabase db, Uri uri, ContentValues values,
            String selection, String[] selectionArgs) {
        if (objectID != code)
            return -2;
        return db.update(getTableName(), values, selection, selectionArgs);
    }

    public int delete(int objectID, SQLiteDatabase db, Uri uri, String selection,
            String[] selectionArgs) {
        if (objectID != code)
            return -2;
        return db.delete(getTableName(), selection, selectionArgs);
    }

    public void getType(Map<Integer, String> types) {
        types.put(code, "vnd.android.cursor.dir/vnd." + getTableName());
    }
}
