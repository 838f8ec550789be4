package app.contacts

sealed class LoadState {

    object Empty : LoadState()

    /**
     * Null means nothing has loaded yet; errors never count as cached.
     */
    fun isFromCache(): Boolean? {
        return when (this) {
            is LoadedResult -> origin === CacheTarget.CACHE
            is EmptyResult -> origin === CacheTarget.CACHE
            is ErrorResult -> false
            is Empty -> null
        }
    }

    /**
     * Only LoadedResult goes through transform; the other states are rebuilt unchanged.
     */
    fun map(transform: (Any?, CacheTarget) -> LoadState): LoadState {
        return when (this) {
            is LoadedResult -> transform(data, origin)
            is EmptyResult -> EmptyResult(origin)
            is ErrorResult -> ErrorResult(error)
            is Empty -> Empty
        }
    }

    fun valueOrNull(): Any? {
        return if (this is LoadedResult) this.data else null
    }

    /** [valueOrNull] as a property, as the stacked tabs list reads it. */
    val value: Any? get() = valueOrNull()

    fun sourceOrDefault(): CacheTarget {
        // States without a loaded value fall back to CACHE.
        return (this as? LoadedResult)?.origin ?: CacheTarget.CACHE
    }

    /** [sourceOrDefault] as a property, as the related lists and picklist loads read it. */
    val source: CacheTarget get() = sourceOrDefault()
}
