package app.prefetch

import java.util.concurrent.TimeUnit

/**
 * Settings the startup pods share when they prefetch.
 */
object PrefetchConfig {
    /**
     * How long a prefetched result is served from the cache: 30 minutes, as for the other pods.
     */
    val CACHE_TIMEOUT_MILLIS = TimeUnit.MINUTES.toMillis(30)
}
