// Stand-in for the vendor security SDK's DbUtils, which no registry serves.
package com.peltara.androidcommons.util;

import android.content.Context;

public final class DbUtils {

    private DbUtils() {
    }

    /**
     * Deletes the named database of the app, with its journal files.
     *
     * @return true when the database was deleted
     */
    public static boolean deleteDb(Context context, String name) {
        return context.deleteDatabase(name);
    }
}
