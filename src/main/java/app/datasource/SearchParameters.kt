/*
 * Bundles a search term with the startSearch flag as a value type.
 */
package app.datasource

data class SearchParameters(val term: String, val startSearch: Boolean)
