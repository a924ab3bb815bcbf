/*
 * Exposes the helper's tables as a content provider. onCreate builds the helper and has it
 * register its URI patterns and MIME types. Every later call turns the URI into a match code and
 * hands that code to the helper, together with a readable or writable database.
 */
package com.pridero.cheerz.db;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

/**
 * Serves the helper's tables; the manifest starts it.
 */
public class DBContentProvider extends ContentProvider {
    public static final String AUTHORITY = "com.pridero.cheerz.db";

    /**
     * Starts empty and returns NO_MATCH (-1) for any URI that the helper did not register in
     * onCreate.
     */
    private final UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
    /**
     * Maps each match code to its MIME type and is filled by the helper in onCreate; getType
     * returns null for a code that has no entry.
     */
    private final Map<Integer, String> types = new HashMap<Integer, String>();
    private DBDatabaseHelper helper;

    @Override
    public boolean onCreate() {
        helper = new DBDatabaseHelper(getContext());
        helper.addUriMatcher(uriMatcher, AUTHORITY);
        helper.getType(types);
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
            String sortOrder) {
        return helper.query(uriMatcher.match(uri), helper.getReadableDatabase(), uri, projection,
                selection, selectionArgs, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return helper.insert(uriMatcher.match(uri), helper.getWritableDatabase(), uri, values);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return helper.update(uriMatcher.match(uri), helper.getWritableDatabase(), uri, values,
                selection, selectionArgs);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return helper.delete(uriMatcher.match(uri), helper.getWritableDatabase(), uri, selection,
                selectionArgs);
    }

    @Override
    public String getType(Uri uri) {
        return types.get(uriMatcher.match(uri));
    }
}
