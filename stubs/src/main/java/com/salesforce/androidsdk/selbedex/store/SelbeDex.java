/*
 * Stand-in for the platform's mobile SDK class SelbeDex: the on-device document store. Each soup
 * (a named collection of JSON entries) is a table of one database, with a column for each indexed
 * path; entries get "_soupEntryId" and "_soupLastModifiedDate". Queries: exact, range, like, match
 * (full text) on an indexed path, or smart SQL. Values always go to SQL as parameters. The short
 * member names are the ones the app's code calls.
 */
package com.salesforce.androidsdk.selbedex.store;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import net.zetetic.database.sqlcipher.SQLiteDatabase;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class SelbeDex {

    public static final String SOUP_ENTRY_ID = "_soupEntryId";
    public static final String SOUP_LAST_MODIFIED_DATE = "_soupLastModifiedDate";

    public enum Type {
        string("TEXT"),
        integer("INTEGER"),
        floating("REAL"),
        full_text("TEXT"),
        json1(null);

        public final String columnType;

        Type(String columnType) {
            this.columnType = columnType;
        }
    }

    public static class SelbeDexException extends RuntimeException {
        public SelbeDexException(String message) {
            super(message);
        }

        public SelbeDexException(String message, Throwable cause) {
            super(message, cause);
        }
    }

    private final SQLiteDatabase db;

    public SelbeDex(SQLiteDatabase db) {
        this.db = db;
        DBHelper.c(db);
    }

    /** The database. */
    public SQLiteDatabase i() {
        return db;
    }

    // ---- soups ----

    /** Creates a soup with its indexes (nothing when it exists). */
    public void v(String soupName, IndexSpec[] indexSpecs) {
        if (soupName == null || soupName.isEmpty()) {
            throw new SelbeDexException("Bogus soup name:" + soupName);
        }
        if (indexSpecs == null || indexSpecs.length == 0) {
            throw new SelbeDexException("No indexSpecs specified for soup: " + soupName);
        }
        synchronized (db) {
            if (m(soupName)) {
                return;
            }
            db.beginTransaction();
            try {
                DBHelper helper = DBHelper.c(db);
                String table = helper.register(db, soupName, indexSpecs);
                createTables(table, helper.b(db, soupName));
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        }
    }

    public void registerSoup(String soupName, IndexSpec[] indexSpecs) {
        v(soupName, indexSpecs);
    }

    void createTables(String table, IndexSpec[] specs) {
        StringBuilder sql = new StringBuilder("CREATE TABLE ").append(table)
                .append(" (id INTEGER PRIMARY KEY AUTOINCREMENT, soup TEXT, created INTEGER, lastModified INTEGER");
        List<String> ftsColumns = new ArrayList<>();
        for (IndexSpec spec : specs) {
            if (spec.columnName != null) {
                sql.append(", ").append(spec.columnName).append(' ').append(spec.type.columnType);
                if (spec.type == Type.full_text) {
                    ftsColumns.add(spec.columnName);
                }
            }
        }
        sql.append(")");
        db.execSQL(sql.toString());
        for (IndexSpec spec : specs) {
            if (spec.columnName != null) {
                db.execSQL("CREATE INDEX " + spec.columnName + "_idx ON " + table + " ( " + spec.columnName + " )");
            }
        }
        if (!ftsColumns.isEmpty()) {
            db.execSQL("CREATE VIRTUAL TABLE " + table + "_fts USING fts4(" + TextUtils.join(",", ftsColumns) + ")");
        }
    }

    /** Whether a soup exists. */
    public boolean m(String soupName) {
        synchronized (db) {
            return DBHelper.c(db).d(db, soupName) != null;
        }
    }

    public boolean hasSoup(String soupName) {
        return m(soupName);
    }

    /** All soup names. */
    public List<String> g() {
        synchronized (db) {
            return DBHelper.c(db).soupNames(db);
        }
    }

    public List<String> getAllSoupNames() {
        return g();
    }

    /** The index specs of a soup. */
    public IndexSpec[] k(String soupName) {
        synchronized (db) {
            if (!m(soupName)) {
                throw new SelbeDexException("Soup: " + soupName + " does not exist");
            }
            return DBHelper.c(db).b(db, soupName);
        }
    }

    /** Whether a soup has a full text index. */
    public boolean l(String soupName) {
        for (IndexSpec spec : k(soupName)) {
            if (spec.type == Type.full_text) {
                return true;
            }
        }
        return false;
    }

    /** Drops a soup and its entries. */
    public void f(String soupName) {
        synchronized (db) {
            DBHelper helper = DBHelper.c(db);
            String table = helper.d(db, soupName);
            if (table == null) {
                return;
            }
            boolean fts = l(soupName);
            db.beginTransaction();
            try {
                db.execSQL("DROP TABLE IF EXISTS " + table);
                if (fts) {
                    db.execSQL("DROP TABLE IF EXISTS " + table + "_fts");
                }
                helper.unregister(db, soupName);
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        }
    }

    public void dropSoup(String soupName) {
        f(soupName);
    }

    public void dropAllSoups() {
        synchronized (db) {
            for (String soupName : g()) {
                f(soupName);
            }
        }
    }

    /** Runs a PRAGMA. */
    public void s(String pragma) {
        Cursor cursor = db.rawQuery("PRAGMA " + pragma, new String[0]);
        y(cursor);
    }

    // ---- entries ----

    /** Inserts or updates an entry; the entry is matched by the value at externalIdPath. */
    public JSONObject A(String soupName, JSONObject soupElt, String externalIdPath, boolean handleTx) {
        synchronized (db) {
            DBHelper helper = DBHelper.c(db);
            String table = helper.d(db, soupName);
            if (table == null) {
                throw new SelbeDexException("Soup: " + soupName + " does not exist");
            }
            long entryId = -1;
            if (externalIdPath == null || SOUP_ENTRY_ID.equals(externalIdPath)) {
                if (soupElt.has(SOUP_ENTRY_ID)) {
                    entryId = soupElt.optLong(SOUP_ENTRY_ID, -1);
                }
            } else {
                Object value = project(soupElt, externalIdPath);
                if (value != null) {
                    entryId = lookup(soupName, table, externalIdPath, value.toString());
                }
            }
            if (handleTx) {
                db.beginTransaction();
            }
            try {
                long now = System.currentTimeMillis();
                IndexSpec[] specs = helper.b(db, soupName);
                ContentValues values = new ContentValues();
                if (entryId == -1) {
                    values.put("created", now);
                    values.put("lastModified", now);
                    values.put("soup", "");
                    entryId = db.insert(table, null, values);
                    values.clear();
                }
                soupElt.put(SOUP_ENTRY_ID, entryId);
                soupElt.put(SOUP_LAST_MODIFIED_DATE, now);
                values.put("soup", soupElt.toString());
                values.put("lastModified", now);
                ContentValues fts = new ContentValues();
                for (IndexSpec spec : specs) {
                    if (spec.columnName == null) {
                        continue;
                    }
                    Object value = project(soupElt, spec.path);
                    putValue(values, spec, value);
                    if (spec.type == Type.full_text) {
                        putValue(fts, spec, value);
                    }
                }
                int updated = db.update(table, values, "id = ?", new String[] {String.valueOf(entryId)});
                if (updated == 0) {
                    throw new SelbeDexException("Entry " + entryId + " is not in soup " + soupName);
                }
                if (fts.size() > 0) {
                    db.delete(table + "_fts", "rowid = ?", new Object[] {entryId});
                    fts.put("rowid", entryId);
                    db.insert(table + "_fts", null, fts);
                }
                if (handleTx) {
                    db.setTransactionSuccessful();
                }
                return soupElt;
            } catch (JSONException e) {
                throw new SelbeDexException("Can't store entry", e);
            } finally {
                if (handleTx) {
                    db.endTransaction();
                }
            }
        }
    }

    public JSONObject upsert(String soupName, JSONObject soupElt, String externalIdPath) throws JSONException {
        return A(soupName, soupElt, externalIdPath, true);
    }

    private static void putValue(ContentValues values, IndexSpec spec, Object value) {
        if (value == null || value == JSONObject.NULL) {
            values.putNull(spec.columnName);
        } else if (spec.type == Type.integer) {
            values.put(spec.columnName, ((Number) (value instanceof Number ? value : Long.valueOf(value.toString()))).longValue());
        } else if (spec.type == Type.floating) {
            values.put(spec.columnName, ((Number) (value instanceof Number ? value : Double.valueOf(value.toString()))).doubleValue());
        } else {
            values.put(spec.columnName, value.toString());
        }
    }

    private long lookup(String soupName, String table, String path, String value) {
        String column = DBHelper.c(db).a(db, soupName, path);
        String where = (column != null ? column : "json_extract(soup, ?)") + " = ?";
        String[] args = column != null ? new String[] {value} : new String[] {"$." + path, value};
        Cursor cursor = db.query(table, new String[] {"id"}, where, args, null, null, null);
        try {
            if (cursor.getCount() > 1) {
                throw new SelbeDexException("There are more than one soup elements where " + path + " is " + value);
            }
            return cursor.moveToFirst() ? cursor.getLong(0) : -1;
        } finally {
            cursor.close();
        }
    }

    /** Deletes the entries a query finds. */
    public void e(String soupName, QuerySpec querySpec, boolean handleTx) {
        synchronized (db) {
            String table = DBHelper.c(db).d(db, soupName);
            if (table == null) {
                throw new SelbeDexException("Soup: " + soupName + " does not exist");
            }
            Sql select = idSql(querySpec);
            if (handleTx) {
                db.beginTransaction();
            }
            try {
                db.execSQL("DELETE FROM " + table + " WHERE id IN (" + select.sql + ")", select.args.toArray());
                if (l(soupName)) {
                    db.execSQL("DELETE FROM " + table + "_fts WHERE rowid IN (" + select.sql + ")", select.args.toArray());
                }
                if (handleTx) {
                    db.setTransactionSuccessful();
                }
            } finally {
                if (handleTx) {
                    db.endTransaction();
                }
            }
        }
    }

    /** Re-indexes the entries of a soup for the given paths. */
    public void u(String soupName, String[] indexPaths, boolean handleTx) {
        synchronized (db) {
            String table = DBHelper.c(db).d(db, soupName);
            if (table == null) {
                throw new SelbeDexException("Soup: " + soupName + " does not exist");
            }
            Cursor cursor = db.query(table, new String[] {"soup"}, null, null, null, null, null);
            List<JSONObject> entries = new ArrayList<>();
            try {
                while (cursor.moveToNext()) {
                    entries.add(new JSONObject(cursor.getString(0)));
                }
            } catch (JSONException e) {
                throw new SelbeDexException("Unreadable entry", e);
            } finally {
                cursor.close();
            }
            if (handleTx) {
                db.beginTransaction();
            }
            try {
                for (JSONObject entry : entries) {
                    A(soupName, entry, SOUP_ENTRY_ID, false);
                }
                if (handleTx) {
                    db.setTransactionSuccessful();
                }
            } finally {
                if (handleTx) {
                    db.endTransaction();
                }
            }
        }
    }

    // ---- queries ----

    private static final class Sql {
        final String sql;
        final List<String> args;

        Sql(String sql, List<String> args) {
            this.sql = sql;
            this.args = args;
        }
    }

    private String column(String soupName, String table, String path, List<String> args) {
        if (path == null) {
            return null;
        }
        if (path.equals(SOUP_ENTRY_ID)) {
            return "id";
        }
        if (path.equals(SOUP_LAST_MODIFIED_DATE)) {
            return "lastModified";
        }
        String column = DBHelper.c(db).a(db, soupName, path);
        if (column != null) {
            return column;
        }
        args.add("$." + path);
        return "json_extract(soup, ?)";
    }

    /** The SQL that selects what a query selects, with its parameters. */
    private Sql selectSql(QuerySpec spec, String what) {
        if (spec.a == QuerySpec.QueryType.smart) {
            return new Sql(SmartSqlHelper.convert(db, spec.smartSql), new ArrayList<String>());
        }
        String table = DBHelper.c(db).d(db, spec.soupName);
        if (table == null) {
            throw new SelbeDexException("Soup: " + spec.soupName + " does not exist");
        }
        List<String> args = new ArrayList<>();
        StringBuilder sql = new StringBuilder("SELECT ").append(what == null ? "soup" : what)
                .append(" FROM ").append(table);
        String path = spec.indexPath != null ? spec.indexPath : spec.orderPath;
        switch (spec.a) {
            case exact: {
                String column = column(spec.soupName, table, path, args);
                sql.append(" WHERE ").append(column).append(" = ?");
                args.add(spec.matchKey);
                break;
            }
            case range: {
                if (path != null && (spec.beginKey != null || spec.endKey != null)) {
                    List<String> conditions = new ArrayList<>();
                    if (spec.beginKey != null) {
                        conditions.add(column(spec.soupName, table, path, args) + " >= ?");
                        args.add(spec.beginKey);
                    }
                    if (spec.endKey != null) {
                        conditions.add(column(spec.soupName, table, path, args) + " <= ?");
                        args.add(spec.endKey);
                    }
                    sql.append(" WHERE ").append(TextUtils.join(" AND ", conditions));
                }
                break;
            }
            case like: {
                sql.append(" WHERE ").append(column(spec.soupName, table, path, args)).append(" LIKE ?");
                args.add(spec.likeKey);
                break;
            }
            case match: {
                String column = path == null ? table + "_fts" : DBHelper.c(db).a(db, spec.soupName, path);
                sql.append(" WHERE id IN (SELECT rowid FROM ").append(table).append("_fts WHERE ")
                        .append(column == null ? table + "_fts" : column).append(" MATCH ?)");
                args.add(spec.matchKey);
                break;
            }
            default:
                break;
        }
        if (spec.orderPath != null) {
            sql.append(" ORDER BY ").append(column(spec.soupName, table, spec.orderPath, args))
                    .append(' ').append(spec.order.sql);
        }
        return new Sql(sql.toString(), args);
    }

    private Sql idSql(QuerySpec spec) {
        if (spec.a == QuerySpec.QueryType.smart) {
            throw new SelbeDexException("Smart queries can't be used to delete");
        }
        return selectSql(spec, "id");
    }

    /** The number of entries a query finds. */
    public int c(QuerySpec querySpec) {
        synchronized (db) {
            Sql select = selectSql(querySpec, null);
            Cursor cursor = db.rawQuery("SELECT count(*) FROM (" + select.sql + ")",
                    select.args.toArray(new String[0]));
            try {
                return cursor.moveToFirst() ? cursor.getInt(0) : 0;
            } finally {
                cursor.close();
            }
        }
    }

    public int countQuery(QuerySpec querySpec) {
        return c(querySpec);
    }

    /** Appends one page of a query's entries, as a JSON array, to a text. */
    public void x(String soupName, StringBuilder out, QuerySpec querySpec, int pageIndex, String[] whereArgs)
            throws JSONException {
        JSONArray page = t(querySpec, pageIndex, whereArgs);
        out.append(page.toString());
    }

    /** One page (of the spec's page size) of what a query finds. */
    public JSONArray t(QuerySpec querySpec, int pageIndex, String[] whereArgs) {
        synchronized (db) {
            Sql select = selectSql(querySpec, null);
            List<String> args = new ArrayList<>(select.args);
            if (whereArgs != null) {
                for (String arg : whereArgs) {
                    args.add(arg);
                }
            }
            int limit = querySpec.b > 0 ? querySpec.b : Integer.MAX_VALUE;
            String sql = "SELECT * FROM (" + select.sql + ") LIMIT " + limit + " OFFSET " + ((long) pageIndex * limit);
            Cursor cursor = db.rawQuery(sql, args.toArray(new String[0]));
            JSONArray results = new JSONArray();
            try {
                while (cursor.moveToNext()) {
                    if (querySpec.a == QuerySpec.QueryType.smart) {
                        JSONArray row = new JSONArray();
                        for (int i = 0; i < cursor.getColumnCount(); i++) {
                            row.put(value(cursor, i));
                        }
                        results.put(row);
                    } else {
                        JSONObject entry = new JSONObject(cursor.getString(0));
                        if (querySpec.selectPaths != null) {
                            JSONArray row = new JSONArray();
                            for (String path : querySpec.selectPaths) {
                                Object v = project(entry, path);
                                row.put(v == null ? JSONObject.NULL : v);
                            }
                            results.put(row);
                        } else {
                            results.put(entry);
                        }
                    }
                }
            } catch (JSONException e) {
                throw new SelbeDexException("Unreadable entry", e);
            } finally {
                cursor.close();
            }
            return results;
        }
    }

    public JSONArray query(QuerySpec querySpec, int pageIndex) throws JSONException {
        return t(querySpec, pageIndex, null);
    }

    private static Object value(Cursor cursor, int i) throws JSONException {
        switch (cursor.getType(i)) {
            case Cursor.FIELD_TYPE_NULL:
                return JSONObject.NULL;
            case Cursor.FIELD_TYPE_INTEGER:
                return cursor.getLong(i);
            case Cursor.FIELD_TYPE_FLOAT:
                return cursor.getDouble(i);
            default: {
                String text = cursor.getString(i);
                if ("soup".equals(cursor.getColumnName(i)) && text != null && text.startsWith("{")) {
                    return new JSONObject(text);
                }
                return text;
            }
        }
    }

    // ---- helpers ----

    /** The value at a dotted path of a JSON object, or null. */
    public static Object project(JSONObject json, String path) {
        if (json == null || path == null) {
            return null;
        }
        Object current = json;
        for (String part : path.split("[.]")) {
            if (!(current instanceof JSONObject)) {
                return null;
            }
            current = ((JSONObject) current).opt(part);
        }
        return current == JSONObject.NULL ? null : current;
    }

    /** "column IN (list)". */
    public static String a(String column, String list) {
        return column + " IN (" + list + ")";
    }

    /** Closes a cursor that may be null. */
    public static void y(Cursor cursor) {
        if (cursor != null) {
            cursor.close();
        }
    }

    /** Re-encrypts a database with a new key. */
    public static void changeKey(SQLiteDatabase db, String oldKey, String newKey) {
        synchronized (db) {
            if (!TextUtils.equals(oldKey, newKey)) {
                db.changePassword(newKey == null ? "" : newKey);
            }
        }
    }
}
