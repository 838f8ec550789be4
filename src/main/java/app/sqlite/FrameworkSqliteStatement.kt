/*
 * Adapts an Android framework SQLiteStatement to the androidx SupportSQLiteStatement interface.
 * The five execute and query methods pass straight to the delegate, while SqliteStatementBase gets
 * the same delegate.
 */
package app.sqlite

import android.database.sqlite.SQLiteStatement

import androidx.sqlite.db.SupportSQLiteStatement

class FrameworkSqliteStatement(
    val delegate: SQLiteStatement
) : SqliteStatementBase(delegate), SupportSQLiteStatement {
    override  fun execute()        = delegate.execute()
    override  fun executeInsert()  = delegate.executeInsert()
    override  fun executeUpdateDelete() = delegate.executeUpdateDelete()
    override  fun simpleQueryForLong()  = delegate.simpleQueryForLong()
    override  fun simpleQueryForString() = delegate.simpleQueryForString()

}
