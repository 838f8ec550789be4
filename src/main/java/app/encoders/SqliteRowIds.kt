/*
 * Reads SQLite's changes() and last_insert_rowid() through one-off prepared statements on the
 * given connection. lastInsertRowId returns -1 when the most recent statement changed no rows.
 */
package app.encoders

import androidx.sqlite.SQLiteConnection

fun lastInsertRowId(connection: SQLiteConnection): Long {
    val changes = changesCount(connection)
    if (changes == 0) return -1L
    return connection.prepare("SELECT last_insert_rowid()").use { st ->
        st.step()
        st.getLong(0)
    }
}

fun changesCount(connection: SQLiteConnection): Int {
    return connection.prepare("SELECT changes()").use { st ->
        st.step()
        st.getLong(0).toInt()
    }
}
