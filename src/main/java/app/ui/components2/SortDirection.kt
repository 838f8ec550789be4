package app.ui.components2

/**
 * Direction of a list sort. NONE leaves the list unordered; the cache key of a sorted list takes
 * the first three letters of the name (ASC, DES).
 */
enum class SortDirection {
    NONE,
    ASCENDING,
    DESCENDING
}
