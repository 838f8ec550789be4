package search

/**
 * A search the user submitted in a search component: the term and the fields it runs over.
 * [Idle] stands for no search submitted yet.
 */
open class SearchState(val searchTerm: String, val searchFields: List<String>) {

    object Idle : SearchState("", emptyList())
}
