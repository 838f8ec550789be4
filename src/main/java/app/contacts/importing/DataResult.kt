package app.contacts.importing

/**
 * The outcome of loading one page, and whether it was read from the cache rather than fetched.
 */
data class DataResult<T>(val result: Result<T>, val fromCache: Boolean)
