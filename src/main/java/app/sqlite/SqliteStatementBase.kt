package app.sqlite

import android.database.sqlite.SQLiteProgram

import androidx.sqlite.db.SupportSQLiteProgram

/**
 * Wraps a framework SQLiteProgram so it satisfies SupportSQLiteProgram; every bind and close call
 * goes straight to the delegate.
 */
open class SqliteStatementBase(
    private val program: SQLiteProgram
) : SupportSQLiteProgram {
    override fun bindNull(index: Int) = program.bindNull(index)
    override fun bindLong(index: Int, value: Long) = program.bindLong(index, value)
    override fun bindDouble(index: Int, value: Double) = program.bindDouble(index, value)
    override fun bindString(index: Int, value: String) = program.bindString(index, value)
    override fun bindBlob(index: Int, value: ByteArray) = program.bindBlob(index, value)
    override fun clearBindings() = program.clearBindings()
    override fun close() = program.close()
}
