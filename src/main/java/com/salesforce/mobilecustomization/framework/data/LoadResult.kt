/*
 * Models a load outcome as loaded data with its origin, an error, nothing loaded yet, or an empty
 * result with its origin; transformLoaded chains a further step over loaded data and passes the
 * other states through unchanged.
 */
package com.salesforce.mobilecustomization.framework.data

sealed class LoadResult<out T> {

    data class Loaded<out T>(val data: T, val origin: DataOrigin) : LoadResult<T>()
    data class Error(val error: Throwable?) : LoadResult<Nothing>()
    data object Unloaded : LoadResult<Nothing>()
    data class Empty(val origin: DataOrigin) : LoadResult<Nothing>()

    fun <R> transformLoaded(transform: (T, DataOrigin) -> LoadResult<R>): LoadResult<R> {
        return when (this) {
            is Loaded -> transform(data, origin)
            is Error -> Error(error)
            is Unloaded -> Unloaded
            is Empty -> Empty(origin)
        }
    }

    fun tryData() = (this as? Loaded)?.data
    fun tryError() = (this as? Error)?.error
    /**
     * Anything but Loaded reports CACHE, even an Empty that came from the server.
     */
    fun tryOrigin() = (this as? Loaded)?.origin ?: DataOrigin.CACHE
    /**
     * Null only for Unloaded, which carries no origin.
     */
    val isFromCache
        get() = when (this) {
            is Loaded -> origin == DataOrigin.CACHE
            is Empty -> origin == DataOrigin.CACHE
            is Error -> false
            is Unloaded -> null
        }

    enum class DataOrigin {
        SERVER,
        CACHE;

        companion object {
            /**
             * SERVER if any origin is SERVER, otherwise CACHE, including when called with no
             * arguments.
             */
            fun combine(vararg origins: DataOrigin) = if (origins.any { it == SERVER }) SERVER else CACHE
        }
    }
}
