/*
 * Stand-in for the platform's mobile SDK class AlterSoupLongOperation: changes the indexes of a
 * soup of the on-device document store: the soup's table is rebuilt with the new index columns,
 * the entries are copied over and, if asked, re-indexed. The short member names are the ones the
 * app's code sets.
 */
package com.salesforce.androidsdk.selbedex.store;

import net.zetetic.database.sqlcipher.SQLiteDatabase;

public class AlterSoupLongOperation {

    public enum AlterSoupStep {
        STARTING,
        RENAME_OLD_SOUP_TABLE,
        REGISTER_SOUP_USING_TABLE_NAME,
        COPY_TABLE,
        RE_INDEX_SOUP,
        DROP_OLD_TABLE,
        ALTER_DONE
    }

    /** Soup name. */
    public String a;
    /** Soup table. */
    public String b;
    /** Step reached. */
    public AlterSoupStep c;
    /** The new index specs. */
    public IndexSpec[] d;
    /** The old index specs. */
    public IndexSpec[] e;
    /** Whether entries are re-indexed. */
    public boolean f;
    /** The store. */
    public SelbeDex g;
    /** The database. */
    public SQLiteDatabase h;
    /** When the operation started. */
    public long i;

    public AlterSoupLongOperation(int unused) {
    }

    /** Marks the start of the operation; returns its time stamp. */
    public long d() {
        return System.currentTimeMillis();
    }

    /** Runs the operation. */
    public void b() {
        synchronized (h) {
            DBHelper helper = DBHelper.c(h);
            String oldTable = b + "_old";
            h.beginTransaction();
            try {
                c = AlterSoupStep.RENAME_OLD_SOUP_TABLE;
                h.execSQL("ALTER TABLE " + b + " RENAME TO " + oldTable);
                boolean oldFts = false;
                for (IndexSpec spec : e) {
                    oldFts |= spec.type == SelbeDex.Type.full_text;
                }
                if (oldFts) {
                    h.execSQL("DROP TABLE IF EXISTS " + b + "_fts");
                }
                c = AlterSoupStep.REGISTER_SOUP_USING_TABLE_NAME;
                IndexSpec[] named = helper.writeIndexMap(h, a, b, d);
                g.createTables(b, named);
                c = AlterSoupStep.COPY_TABLE;
                h.execSQL("INSERT INTO " + b + " (id, soup, created, lastModified) SELECT id, soup, created, lastModified FROM " + oldTable);
                c = AlterSoupStep.DROP_OLD_TABLE;
                h.execSQL("DROP TABLE " + oldTable);
                h.setTransactionSuccessful();
            } finally {
                h.endTransaction();
            }
            // The new table's index columns start empty, so the entries are indexed again even
            // when f (re-index) is false.
            c = AlterSoupStep.RE_INDEX_SOUP;
            String[] paths = new String[d.length];
            for (int k = 0; k < d.length; k++) {
                paths[k] = d[k].path;
            }
            g.u(a, paths, true);
            c = AlterSoupStep.ALTER_DONE;
        }
    }
}
