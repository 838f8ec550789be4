package app.scroll

import android.view.View
import android.webkit.WebView

import com.salesforce.aura.ui.NativeScroller
import com.salesforce.chatter.R

/**
 * A [View.OnScrollChangeListener] that switches the overscroll mode of the web view while it
 * scrolls and starts pull-to-show-more once the bottom of the content is reached.
 * Overscroll is turned off while the content can still scroll both ways and turned on
 * again at the top or bottom of the content.
 */
class OverScrollListener(val scroller: NativeScroller, val webView: WebView,
                         val showMoreEnabled: Boolean) : View.OnScrollChangeListener {

    /**
     * Runs on every scroll step, so the mode set by the refresh block below is always overwritten
     * by the final top/bottom check; only that last assignment is left once the call returns.
     */
    override fun onScrollChange(view: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        val invalidatable = scroller.swipeRefreshLayout
        if (invalidatable != null) {
            if (invalidatable.isEnabled) {
                scroller.setA11yAnnouncement(webView.context, R.string.scroll_to_refresh_announcement)
            }
            // canScrollVertically(1) is false only at the bottom of the content, so
            // pull-to-show-more fires just there and never mid-list.
            if (showMoreEnabled && !view.canScrollVertically(1)) {
                // Show more only runs while no refresh is in progress
                if (!invalidatable.isRefreshing) {
                    webView.overScrollMode = View.OVER_SCROLL_NEVER
                    scroller.performPullToShowMore()
                } else {
                    webView.overScrollMode = View.OVER_SCROLL_ALWAYS
                }
            } else {
                // Show more is disabled or the content can still scroll down
                webView.overScrollMode = View.OVER_SCROLL_ALWAYS
            }
        }

        // Both directions scrollable means the view is in the middle of the content, where
        // overscroll glow is never wanted.
        if (view.canScrollVertically(-1) && view.canScrollVertically(1)) {
            webView.overScrollMode = View.OVER_SCROLL_NEVER
        } else {
            // scroller has no more scrollable space (top or bottom of list)
            webView.overScrollMode = View.OVER_SCROLL_ALWAYS
        }
    }
}
