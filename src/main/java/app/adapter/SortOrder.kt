package app.adapter

/**
 * The order of a local store query's results, as the app's query spec names it.
 */
enum class SortOrder {
    ascending,
    descending,
}
