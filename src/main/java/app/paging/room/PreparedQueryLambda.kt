package app.paging.room

import androidx.room.L_2
import androidx.room.Transactor
import androidx.room.i0_2

/**
 * Runs sql through the connection's usePrepared, together with query.
 */
class PreparedQueryLambda(val sql: String, val query: i0_2) : suspend (Transactor) -> Any? {
    override suspend fun invoke(connection: Transactor): Any? {
        return connection.usePrepared(this.sql, L_2(this.query, 29))
    }
}
