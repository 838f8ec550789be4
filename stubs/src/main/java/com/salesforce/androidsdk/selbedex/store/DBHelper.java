/*
 * Stand-in for the platform's mobile SDK class DBHelper: the bookkeeping of the on-device document
 * store in one database: which table holds each soup ("soup_attrs") and which column holds each
 * indexed path ("soup_index_map").
 */
package com.salesforce.androidsdk.selbedex.store;

import android.content.ContentValues;
import android.database.Cursor;

import net.zetetic.database.sqlcipher.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class DBHelper {

    static final String SOUP_ATTRS = "soup_attrs";
    static final String SOUP_INDEX_MAP = "soup_index_map";

    private static final Map<SQLiteDatabase, DBHelper> INSTANCES = new WeakHashMap<>();

    private DBHelper(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS " + SOUP_ATTRS
                + " (id INTEGER PRIMARY KEY AUTOINCREMENT, soupName TEXT UNIQUE)");
        db.execSQL("CREATE TABLE IF NOT EXISTS " + SOUP_INDEX_MAP
                + " (soupName TEXT, path TEXT, columnName TEXT, columnType TEXT)");
    }

    /** The helper of a database. */
    public static synchronized DBHelper c(SQLiteDatabase db) {
        DBHelper helper = INSTANCES.get(db);
        if (helper == null) {
            helper = new DBHelper(db);
            INSTANCES.put(db, helper);
        }
        return helper;
    }

    public static DBHelper getInstance(SQLiteDatabase db) {
        return c(db);
    }

    /** The table of a soup, or null when there is no such soup. */
    public String d(SQLiteDatabase db, String soupName) {
        Cursor cursor = db.query(SOUP_ATTRS, new String[] {"id"}, "soupName = ?",
                new String[] {soupName}, null, null, null);
        try {
            return cursor.moveToFirst() ? "TABLE_" + cursor.getLong(0) : null;
        } finally {
            cursor.close();
        }
    }

    public String getSoupTableName(SQLiteDatabase db, String soupName) {
        return d(db, soupName);
    }

    /** The index specs of a soup, with their column names. */
    public IndexSpec[] b(SQLiteDatabase db, String soupName) {
        List<IndexSpec> specs = new ArrayList<>();
        Cursor cursor = db.query(SOUP_INDEX_MAP, new String[] {"path", "columnType", "columnName"},
                "soupName = ?", new String[] {soupName}, null, null, "rowid");
        try {
            while (cursor.moveToNext()) {
                specs.add(new IndexSpec(cursor.getString(0), SelbeDex.Type.valueOf(cursor.getString(1)),
                        cursor.getString(2)));
            }
        } finally {
            cursor.close();
        }
        return specs.toArray(new IndexSpec[0]);
    }

    /** The column of an indexed path, or null when the path has no column. */
    public String a(SQLiteDatabase db, String soupName, String path) {
        for (IndexSpec spec : b(db, soupName)) {
            if (spec.path.equals(path) && spec.columnName != null) {
                return spec.columnName;
            }
        }
        return null;
    }

    /** Records a new soup; returns its table. */
    String register(SQLiteDatabase db, String soupName, IndexSpec[] specs) {
        ContentValues values = new ContentValues();
        values.put("soupName", soupName);
        long id = db.insert(SOUP_ATTRS, null, values);
        String table = "TABLE_" + id;
        writeIndexMap(db, soupName, table, specs);
        return table;
    }

    /** Replaces the index map of a soup; returns the specs with their column names. */
    IndexSpec[] writeIndexMap(SQLiteDatabase db, String soupName, String table, IndexSpec[] specs) {
        db.delete(SOUP_INDEX_MAP, "soupName = ?", new Object[] {soupName});
        IndexSpec[] named = new IndexSpec[specs.length];
        for (int i = 0; i < specs.length; i++) {
            String column = specs[i].type == SelbeDex.Type.json1 ? null : table + "_" + i;
            named[i] = new IndexSpec(specs[i].path, specs[i].type, column);
            ContentValues values = new ContentValues();
            values.put("soupName", soupName);
            values.put("path", specs[i].path);
            values.put("columnName", column);
            values.put("columnType", specs[i].type.name());
            db.insert(SOUP_INDEX_MAP, null, values);
        }
        return named;
    }

    /** Forgets a soup. */
    void unregister(SQLiteDatabase db, String soupName) {
        db.delete(SOUP_ATTRS, "soupName = ?", new Object[] {soupName});
        db.delete(SOUP_INDEX_MAP, "soupName = ?", new Object[] {soupName});
    }

    /** All soup names. */
    List<String> soupNames(SQLiteDatabase db) {
        List<String> names = new ArrayList<>();
        Cursor cursor = db.query(SOUP_ATTRS, new String[] {"soupName"}, null, null, null, null, "id");
        try {
            while (cursor.moveToNext()) {
                names.add(cursor.getString(0));
            }
        } finally {
            cursor.close();
        }
        return names;
    }
}
