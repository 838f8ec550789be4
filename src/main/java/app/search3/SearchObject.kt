/*
 * Holds the names of one searchable object type shown in search results.
 */
package app.search3

data class SearchObject(
    val apiName: String,
    val label: String,
    val pluralLabel: String,
)
