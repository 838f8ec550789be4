/*
 * Runs later on a scroller to end a pending gesture. The kind FIRE_PULL_TO_REFRESH stops the
 * refresh indicator, and any other kind hides the pull-to-show-more view.
 */
package app.scroll

import analytics2.AnalyticsTracker

import com.salesforce.aura.AILTNLogger
import com.salesforce.aura.ui.NativeScroller

import android.view.View

/**
 * A [Runnable] which implements some delayed scroll action on a [NativeScroller].
 */
class DelayedScrollAction(val scroller: NativeScroller, val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            FIRE_PULL_TO_REFRESH -> {
                // remove progress indicator if still refreshing
                if (scroller.swipeRefreshLayout!!.isRefreshing) {
                    AILTNLogger.tagNativePullToRefresh(AnalyticsTracker.getTracker(), scroller.recordId, scroller.entityName,
                            scroller.pageType, scroller.appLabel, true)
                    scroller.swipeRefreshLayout?.isRefreshing = false
                }
            }
            else -> {
                // In the same way, only a show-more view that is visible is logged and hidden; a
                // missing or hidden view is left alone.
                if (scroller.showMoreView != null && scroller.showMoreView!!.visibility == View.VISIBLE) {
                    AILTNLogger.tagNativePullToShowMore(AnalyticsTracker.getTracker(), scroller.recordId,
                            scroller.entityName, scroller.pageType, scroller.appLabel, true)
                    scroller.showPullToShowMore(View.GONE)
                }
            }
        }
    }

    companion object {

        /**
         * Kind of action: pull-to-refresh.
         */
        const val FIRE_PULL_TO_REFRESH = 0
    }
}
