/*
 * Stands in for Room's database call helpers under their shrunk name: run a block on a connection
 * of the database, handing on to androidx.room.util.performSuspending and performBlocking.
 */
package dbsupport

import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection

object DatabaseCalls {

    suspend fun <R> performSuspending(
        db: RoomDatabase,
        isReadOnly: Boolean,
        inTransaction: Boolean,
        block: (SQLiteConnection) -> R
    ): R = androidx.room.util.performSuspending(db, isReadOnly, inTransaction, block)

    /** A blocking write: runs on the caller's thread, in a transaction. */
    fun <R> performBlocking(db: RoomDatabase, block: (SQLiteConnection) -> R): R =
        androidx.room.util.performBlocking(db, false, true, block)
}
