package quickaction

/**
 * Where a quick action fetch takes its result from: the cached result first, then the network's;
 * or the network's only.
 */
enum class QuickActionCachePolicy {
    CacheAndNetwork,
    NetworkOnly,
}
