/*
 * Closes and deletes two databases whose names share InstalledPackageDatabase's simple class name,
 * then reports whether any deletion succeeded.
 */
package com.peltara.acquisition

import android.content.Context
import com.peltara.acquisition.presence.db.DatabaseOpenHelper
import com.peltara.acquisition.presence.db.InstalledPackageDatabase
import com.peltara.androidcommons.util.DbUtils

class AcquisitionCleaner(private val context: Context) {

    fun deleteDb(): Boolean {
        // Each name is the class's simple name plus a suffix, e.g. InstalledPackageDatabase
        // becomes InstalledPackageDatabasePresence, and the same string goes to the helper and to
        // DbUtils.deleteDb.
        val presenceName = "${InstalledPackageDatabase::class.java.simpleName}Presence"
        val binacName = "${InstalledPackageDatabase::class.java.simpleName}Binac"
        val presenceHelper = DatabaseOpenHelper(context = context, givenName = presenceName)
        val binacHelper = DatabaseOpenHelper(context = context, givenName = binacName)
        presenceHelper.closeDatabase()
        binacHelper.closeDatabase()
        // both databases are deleted, even when the first one succeeds
        val presenceDeleted = DbUtils.deleteDb(context, presenceName)
        val binacDeleted = DbUtils.deleteDb(context, binacName)
        // True when at least one deletion reports success, and false only when both fail.
        return presenceDeleted || binacDeleted
    }
}
