/*
 * Binds an argument array to a statement by position, choosing the bind call from each value's
 * runtime type; a null array binds nothing.
 */
package app.sqlite2

import androidx.sqlite.db.SupportSQLiteProgram

/**
 * Binds SQL query arguments to SQLiteProgram
 * Supports: null, byte[], Float, Double, Long, Int, Short, Byte, String, Boolean
 */
object SqlArgBinder {
    fun bindArgs(statement: SupportSQLiteProgram, args: Array<Any?>?) {
        if (args == null) return
        var index = 0
        val len = args.size
        while (index < len) {
            val arg = args[index]
            // SQLite parameters are 1-based, so the pre-increment yields the bind index while args
            // was read at the old 0-based index: args[0] binds to parameter 1.
            val bindIndex = ++index
            when {
                arg == null -> statement.bindNull(bindIndex)
                arg is ByteArray -> statement.bindBlob(bindIndex, arg)
                // Float is widened to Double, since the statement has no Float bind.
                arg is Float -> statement.bindDouble(bindIndex, arg.toDouble())
                arg is Double -> statement.bindDouble(bindIndex, arg)
                arg is Long -> statement.bindLong(bindIndex, arg)
                arg is Int -> statement.bindLong(bindIndex, arg.toLong())
                arg is Short -> statement.bindLong(bindIndex, arg.toLong())
                arg is Byte -> statement.bindLong(bindIndex, arg.toLong())
                arg is String -> statement.bindString(bindIndex, arg)
                // Boolean is stored as an integer, true as 1 and false as 0; any other type, such
                // as a List, reaches the exception below.
                arg is Boolean -> statement.bindLong(bindIndex, if (arg) 1L else 0L)
                else -> throw IllegalArgumentException(
                    "Cannot bind $arg at index $bindIndex Supported types: Null, ByteArray, Float, Double, Long, Int, Short, Byte, String"
                )
            }
        }
    }
}
