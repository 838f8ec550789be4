/*
 * Stand-in for the platform's mobile SDK class SelbeDex under its older package name: the same
 * on-device document store (see com.salesforce.androidsdk.selbedex.store.SelbeDex), plus the
 * writing of a cursor page as JSON.
 */
package com.salesforce.androidsdk.smartstore.store;

import net.zetetic.database.sqlcipher.SQLiteDatabase;

import org.json.JSONArray;
import org.json.JSONException;

public class SelbeDex extends com.salesforce.androidsdk.selbedex.store.SelbeDex {

    public static class SelbeDexException extends com.salesforce.androidsdk.selbedex.store.SelbeDex.SelbeDexException {
        public SelbeDexException(String message) {
            super(message);
        }

        public SelbeDexException(String message, Throwable cause) {
            super(message, cause);
        }
    }

    public SelbeDex(SQLiteDatabase db) {
        super(db);
    }

    /** Appends one page of a query's entries, as a JSON array, to a text. */
    public void x(String soupName, StringBuilder out, QuerySpec querySpec, int pageIndex, String[] whereArgs)
            throws JSONException {
        JSONArray page = t(querySpec, pageIndex, whereArgs);
        out.append(page.toString());
    }
}
