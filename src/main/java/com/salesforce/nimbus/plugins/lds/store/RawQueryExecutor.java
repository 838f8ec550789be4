/*
 * Runs a raw SQL query through an LSDK direct cursor driver while holding a reference on the
 * database.
 */
package com.salesforce.nimbus.plugins.lds.store;

import android.database.Cursor;

import java.util.Arrays;

import net.zetetic.database.sqlcipher.LSDKSQLiteDirectCursorDriver;
import net.zetetic.database.sqlcipher.SQLiteDatabase;

public abstract class RawQueryExecutor {
    static final Cursor lsdkRawQuery(SQLiteDatabase database, String sql, Object... selectionArgs) {
        // The reference keeps the database open while the cursor is built, and the finally block
        // releases it even if the driver throws.
        database.acquireReference();

        Cursor cursor;
        try {
            LSDKSQLiteDirectCursorDriver driver = new LSDKSQLiteDirectCursorDriver(database, sql, null, null);
            // Passes a fresh copy of the varargs array and no cursor factory.
            cursor = driver.query((SQLiteDatabase.CursorFactory) null, (Object[]) Arrays.copyOf(selectionArgs, selectionArgs.length));
        } finally {
            database.releaseReference();
        }

        return cursor;
    }
}
