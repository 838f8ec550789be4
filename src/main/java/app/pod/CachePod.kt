/*
 * A startup pod of priority 0. It owns one NavigationDataSource, created with publishing turned
 * off, and exposes it as source. Its action is a Completable that runs TaskDispatcher with this
 * pod. EXPIRY exposes a 30-minute timeout in milliseconds.
 */
package app.pod

import app.callbacks2.TaskDispatcher
import com.salesforce.core.interfaces.StandardPod
import navigation4.NavigationDataSource
import rx.BrandingSingle as PodOperation
import java.util.concurrent.TimeUnit

class CachePod(): StandardPod {
    private val cache: NavigationDataSource = NavigationDataSource().apply { setShouldPublish(false) }
    val source: NavigationDataSource get() = cache

    override fun action(): PodOperation {
        return io.reactivex.Completable.fromAction(TaskDispatcher(this, 26))
    }

    override fun getPriority(): Int = 0
    companion object {
        /**
         * Thirty minutes converts to 1,800,000 milliseconds.
         */
        internal val CACHE_TIMEOUT_MILLIS = TimeUnit.MINUTES.toMillis(30)
        val EXPIRY: Long get() = CACHE_TIMEOUT_MILLIS
    }
}
