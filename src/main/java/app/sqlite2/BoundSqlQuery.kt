/*
 * Pairs an SQL string with an optional argument array; binding is delegated to SqlArgBinder, and a
 * null array means an argument count of zero and no binding.
 */
package app.sqlite2

import androidx.sqlite.db.SupportSQLiteProgram
import androidx.sqlite.db.SupportSQLiteQuery

/**
 * SupportSQLiteQuery implementation with bound parameters
 */
class BoundSqlQuery(
    override val sql: String,
    private val args: Array<Any?>?
) : SupportSQLiteQuery {
    constructor(query: String) : this(query, null)

    override fun bindTo(statement: SupportSQLiteProgram) {
        SqlArgBinder.bindArgs(statement, args)
    }

    override val argCount: Int
        get() = args?.size ?: 0
}
