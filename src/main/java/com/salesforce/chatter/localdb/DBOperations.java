package com.salesforce.chatter.localdb;

import android.content.Context;

/**
 * Holds the one open helper of the feed mirror database that the content providers read and
 * write. A reset closes it and deletes the database, so the next helper creates the tables anew.
 */
public final class DBOperations {

    private static DBOpenHelper openHelper;

    private DBOperations() {
    }

    public static synchronized DBOpenHelper getOpenHelper(Context context) {
        if (openHelper == null) {
            openHelper = new DBOpenHelper(context.getApplicationContext());
        }
        return openHelper;
    }

    public static synchronized void resetDatabase(Context context) {
        if (openHelper != null) {
            openHelper.close();
            openHelper = null;
        }
        DBOpenHelper.deleteDatabase(context);
    }
}
