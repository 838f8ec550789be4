/*
 * LoadState carrying data and its origin, printed as Loaded(...).
 */
package app.contacts

data class LoadedResult(
    val data: Any?,
    val origin: CacheTarget
): LoadState() {
    override fun toString() = "Loaded(data=$data, origin=$origin)"
}
