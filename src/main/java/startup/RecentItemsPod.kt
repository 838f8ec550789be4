/*
 * Startup pod at priority 4 that blocks on the first result from its recent-items source.
 */
package startup

import app.nav.NavItemsDataSource
import io.reactivex.Completable
import com.salesforce.core.interfaces.LexPod
import com.salesforce.search.data.RecentItemsDataSource
import io.reactivex.functions.Action
import java.util.concurrent.TimeUnit

/**
 * Loads recent items.
 */
class RecentItemsPod : LexPod {

    val task: NavItemsDataSource = NavItemsDataSource().apply {
        shouldPublish = false
    }

    val recentItems: RecentItemsDataSource = RecentItemsDataSource().apply {
        shouldPublish = false
    }
    /**
     * Read-only alias returning the same recentItems instance.
     */
    val recentItemsSource: RecentItemsDataSource get() = recentItems

    private val priority = 4

    override fun action(): Completable =
        Completable.fromAction(Action {
            // The ten-minute value goes in as the first argument and null as the second; the
            // action ends only once a result arrives.
            recentItems.automatic(cacheTtlMillis, null).blockingFirst()
        })

    override fun getPriority() = priority

    companion object {
        /**
         * Ten minutes, 600000 ms, also exposed as EXPIRY.
         */
        private val cacheTtlMillis = TimeUnit.MINUTES.toMillis(10)
        val EXPIRY: Long get() = cacheTtlMillis
    }
}
