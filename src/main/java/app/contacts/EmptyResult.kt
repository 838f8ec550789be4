/*
 * LoadState carrying only its origin, printed as Empty(origin=...).
 */
package app.contacts

data class EmptyResult(val origin: CacheTarget): LoadState() {
    override fun toString() = "Empty(origin=$origin)"
}
