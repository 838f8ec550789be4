// Library code R8 merged into this class; the served jars run their own copy; kept out of the build.
package app.dispatch2

import androidx.room.RoomRawQuery
import androidx.sqlite.SQLiteConnection
import app.query.RowConverter
import app.query.StatementRowReader

class MobileHomeActionHandler(
    private val target: Any?,
    private val position: Int,
    private val data: Any?,
    private val kind: Int
) : Function1<Any?, Any?> {

    /**
     * Query form: the row count goes in position and the converter in data, dispatched as kind 1.
     */
    constructor(query: RoomRawQuery, converter: RowConverter<*>, itemCount: Int) :
        this(query, itemCount, converter, 1)

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            1 -> {
                val converter = data as RowConverter<*>
                val connection = p1 as SQLiteConnection
                val query = target as RoomRawQuery
                // use closes the statement even if binding or conversion throws.
                return connection.prepare(query.sql).use { statement ->
                    query.bindingFunction.invoke(statement)
                    // position is passed to the row reader as the expected item count.
                    converter.convertRows(StatementRowReader(statement, position))
                }
            }

        }
    }
}
