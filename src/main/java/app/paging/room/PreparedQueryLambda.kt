/*
 * Acts as a suspend function over a Transactor that runs the held SQL through usePrepared and
 * returns its result.
 */
package app.paging.room

import androidx.room.L_2
import androidx.room.Transactor
import androidx.room.RoomRawQuery

class PreparedQueryLambda(val sql: String, val query: RoomRawQuery) : suspend (Transactor) -> Any? {
    override suspend fun invoke(connection: Transactor): Any? {
        return connection.usePrepared(this.sql, L_2(this.query, 29))
    }
}
