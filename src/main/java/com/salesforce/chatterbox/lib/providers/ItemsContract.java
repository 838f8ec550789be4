/*
 * Constants shared by code that uses the items content provider: its authority and base URIs, a
 * folder row type, column names and SQL fragments for building projections.
 */
package com.salesforce.chatterbox.lib.providers;

import android.net.Uri;

/**
 * Constants for the items content provider.
 */
public class ItemsContract {
    public static final String ITEM_AUTHORITY = "com.salesforce.chatterbox.lib.items";
    public static final String ROOT = "root";
    public static final Uri ITEM_AUTHORITY_URI = Uri.parse("content://" + ITEM_AUTHORITY);
    public static final Uri SYNC_FILES = Uri.withAppendedPath(ITEM_AUTHORITY_URI, "sync");

    public static final String ROW_TYPE_FOLDER = "FOLDER";

    public static final String COL_PATH = "Path";
    public static final String COL_PARENT_ID = "ParentId";
    public static final String COMMA = ", ";
    public static final String AS = " AS ";
}
