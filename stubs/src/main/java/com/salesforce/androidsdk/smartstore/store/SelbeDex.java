/*
 * Stand-in for the platform's mobile SDK class SelbeDex under its older package name: the same
 * on-device document store (see com.salesforce.androidsdk.selbedex.store.SelbeDex).
 */
package com.salesforce.androidsdk.smartstore.store;

import net.zetetic.database.sqlcipher.SQLiteDatabase;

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
}
