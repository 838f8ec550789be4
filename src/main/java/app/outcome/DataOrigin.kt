package app.outcome

/** Where shown data came from, under the name these callers use; see [CacheMode]. */
typealias DataOrigin = CacheMode
