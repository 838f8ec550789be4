package quickaction

/**
 * Where a quick action fetch takes its result from: the cached result first, then the network's.
 */
enum class QuickActionCachePolicy {
    CacheAndNetwork,
}
