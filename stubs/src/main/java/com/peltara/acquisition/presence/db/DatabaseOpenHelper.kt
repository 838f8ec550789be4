// Stand-in for the vendor security SDK's DatabaseOpenHelper, which no registry serves: it opens
// the named SQLite database of the app on demand and closes it.
package com.peltara.acquisition.presence.db

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

class DatabaseOpenHelper(context: Context, givenName: String) :
    SQLiteOpenHelper(context, givenName, null, 1) {

    override fun onCreate(db: SQLiteDatabase) {
        // the tables are made by whoever writes to the database
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // version 1 only
    }

    /** Closes the database if it is open. */
    fun closeDatabase() {
        close()
    }
}
