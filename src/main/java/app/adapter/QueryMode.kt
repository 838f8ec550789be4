package app.adapter

/**
 * The kind of a local store query, as the app's query spec names it.
 */
enum class QueryMode {
    exact,
    range,
    like,
    match,
    smart,
}
