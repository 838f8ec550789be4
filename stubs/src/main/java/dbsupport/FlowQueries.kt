/*
 * Stands in for Room's flow query helper under its shrunk name: a flow that re-runs a query when
 * its tables change, handing on to androidx.room.coroutines.createFlow.
 */
package dbsupport

import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection
import kotlinx.coroutines.flow.Flow

object FlowQueries {

    fun <R> createFlow(
        db: RoomDatabase,
        inTransaction: Boolean,
        tableNames: Array<String>,
        block: (SQLiteConnection) -> R
    ): Flow<R> = androidx.room.coroutines.createFlow(db, inTransaction, tableNames, block)
}
