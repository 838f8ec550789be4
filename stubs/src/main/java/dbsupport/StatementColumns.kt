/*
 * Stands in for Room's statement helper under its shrunk name: finds a result column by name,
 * handing on to androidx.room.util.getColumnIndexOrThrow.
 */
package dbsupport

import androidx.sqlite.SQLiteStatement
import androidx.room.util.getColumnIndexOrThrow

object StatementColumns {

    /** The index of the column [name] in [stmt]'s result; throws when there is none. */
    fun columnIndexOf(stmt: SQLiteStatement, name: String): Int = getColumnIndexOrThrow(stmt, name)
}
