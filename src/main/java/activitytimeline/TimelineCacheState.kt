package activitytimeline

/**
 * Load state of the activity timeline: loading, shown from the cache, shown after a download, or
 * nothing to show.
 */
enum class TimelineCacheState {
    LOADING,
    CACHE_COMPLETE,
    DOWNLOAD_COMPLETE,
    NO_DATA
}
