/*
 * Resolves a column name to its index in a prepared SQLite statement by scanning the statement's
 * result column names, accepting either the plain name or the name wrapped in backticks.
 * getColumnIndexOrThrow builds on that lookup and, when neither form matches, throws with every
 * available column name listed.
 */
package app.encoders

import androidx.sqlite.SQLiteStatement

fun SQLiteStatement.getColumnIndex(name: String): Int {
    // First try the exact column name
    val index = findColumnIndex(name)
    if (index >= 0) {
        return index
    }

    // Then try with backticks around the column name
    val backtickedName = "`$name`"
    val indexWithBackticks = findColumnIndex(backtickedName)
    if (indexWithBackticks >= 0) {
        return indexWithBackticks
    }

    // If neither is found, return -1
    return -1
}

fun SQLiteStatement.findColumnIndex(name: String): Int {
    val columnCount = getColumnCount()
    for (i in 0 until columnCount) {
        val columnName = getColumnName(i)
        // The comparison is exact and case-sensitive, and the first matching position wins when a
        // name repeats.
        if (name == columnName) {
            return i
        }
    }
    return -1
}


fun getColumnIndexOrThrow(
    stmt: SQLiteStatement,
    name: String,
): Int {
    val index = stmt.getColumnIndex(name)
    if (index >= 0) return index

    val columnCount = stmt.getColumnCount()
    val availableColumns = (0 until columnCount).map { columnIndex ->
        stmt.getColumnName(columnIndex)
    }.joinToString()
    throw IllegalArgumentException("Column '$name' does not exist. Available columns: [$availableColumns]")
}
