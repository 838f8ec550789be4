/*
 * Builds cursors for one fixed SQL statement on an SQLiteDatabase. Each query call creates a new
 * SQLiteQuery, binds the arguments, and wraps the query in a SQLiteCursor or in a cursor from the
 * given factory. The driver passes itself as the cursor's driver. If binding or cursor creation
 * throws, the query is closed and the exception is rethrown. Only a successful query is stored in
 * mQuery, which setBindArguments later rebinds with string arguments.
 */
package net.zetetic.database.sqlcipher

import android.database.Cursor

/**
 * A cursor driver that creates a Cursor directly
 */
internal class LSDKSQLiteDirectCursorDriver(
    private val mDatabase: SQLiteDatabase?,
    private val mSql: String?,
    private val mEditTable: String?,
    private val mCancellationSignal: android.os.CancellationSignal?
) : net.zetetic.database.sqlcipher.SQLiteCursorDriver {

    /**
     * This holds the query behind the most recently returned cursor and stays null until a query
     * call succeeds.
     */
    private var mQuery: SQLiteQuery? = null

    companion object {
        private val TAG = LSDKSQLiteDirectCursorDriver::class.java.simpleName
    }

    override fun query(factory: net.zetetic.database.sqlcipher.SQLiteDatabase.CursorFactory?, selectionArgs: Array<String>?): Cursor {
        val query = net.zetetic.database.sqlcipher.SQLiteQuery(
            mDatabase,
            mSql,
            mCancellationSignal
        )

        val cursor: Cursor
        try {
            query.bindAllArgsAsStrings(selectionArgs)

            cursor = if (factory == null) {
                net.zetetic.database.sqlcipher.SQLiteCursor(
                    this,
                    mEditTable,
                    query
                )
            } else {
                // If the factory returns null, !! throws a NullPointerException. That is a
                // RuntimeException, so the catch below closes the query.
                factory.newCursor(
                    mDatabase,
                    this,
                    mEditTable,
                    query
                )!!
            }
        } catch (ex: RuntimeException) {
            query.close()
            throw ex
        }
        // This is assigned only after success, so a failed call leaves any earlier query in place.
        mQuery = query
        return cursor
    }

    /**
     * Works like the string overload, but each vararg is bound by its runtime type through
     * bindAllArgsSafe.
     */
    fun query(factory: net.zetetic.database.sqlcipher.SQLiteDatabase.CursorFactory?, vararg bindingArgs: Any?): Cursor {
        val query = net.zetetic.database.sqlcipher.SQLiteQuery(
            mDatabase,
            mSql,
            mCancellationSignal
        )

        val cursor: Cursor
        try {
            bindAllArgsSafe(query, bindingArgs)

            cursor = if (factory == null) {
                net.zetetic.database.sqlcipher.SQLiteCursor(
                    this,
                    mEditTable,
                    query
                )
            } else {
                factory.newCursor(
                    mDatabase,
                    this,
                    mEditTable,
                    query
                )!!
            }
        } catch (ex: RuntimeException) {
            query.close()
            throw ex
        }
        mQuery = query
        return cursor
    }

    private fun bindAllArgsSafe(query: net.zetetic.database.sqlcipher.SQLiteQuery, bindingArgs: Array<out Any?>) {
        // Bind positions are 1-based. For example, args (5, "x", true) bind position 1 as long 5,
        // position 2 as string "x", and position 3 as long 1.
        bindingArgs.forEachIndexed { index, arg ->
            val position = index + 1
            // null is tested first. Float and Int are widened to double and long, Boolean becomes
            // 1 or 0, and any other type is bound as its toString().
            when (arg) {
                null -> query.bindNull(position)
                is Double -> query.bindDouble(position, arg)
                is Float -> query.bindDouble(position, arg.toDouble())
                is Long -> query.bindLong(position, arg)
                is Int -> query.bindLong(position, arg.toLong())
                is Boolean -> query.bindLong(position, if (arg) 1L else 0L)
                is ByteArray -> query.bindBlob(position, arg)
                else -> query.bindString(position, arg.toString())
            }
        }
    }

    override fun cursorClosed() {
        // Do nothing
    }

    override fun setBindArguments(bindArgs: Array<String>?) {
        // This throws NullPointerException if no query call has succeeded yet.
        mQuery!!.bindAllArgsAsStrings(bindArgs)
    }

    override fun cursorDeactivated() {
        // Do nothing
    }

    override fun cursorRequeried(cursor: Cursor?) {
        // Do nothing
    }

    override fun toString(): String {
        // The result is the class's simple name followed by the SQL text.
        return "$TAG: $mSql"
    }
}
