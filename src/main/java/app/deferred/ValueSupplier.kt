package app.deferred

/**
 * Hands out a value that is made or looked up only when asked for.
 */
fun interface ValueSupplier {
    fun get(): Any?
}
