/*
 * Wraps a web view with a SwipeRefreshLayout and a show-more ProgressBar so that pull gestures
 * send native events into the page's JavaScript through CordovaController and log analytics.
 * create must run first to bind the views and the clipboard service. updateNativeScroller is then
 * called with the current page's settings; it decides whether pull-to-refresh and the scroll
 * listener are active and stores the record, entity and page type used for logging.
 * cacheScrollPosition and restoreScrollPosition bracket a page change: the first detaches the
 * clipboard listener, and the second re-enables refresh.
 */
package com.salesforce.aura.ui

import analytics2.AnalyticsTracker
import android.content.ClipboardManager
import android.content.Context
import android.os.Handler
import android.view.HapticFeedbackConstants
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import android.webkit.WebView
import android.widget.ProgressBar
import androidx.annotation.VisibleForTesting
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import di.AuraAppHolder
import app.scroll.ClipboardListener
import app.scroll.DelayedScrollAction
import app.scroll.MultiCallback
import app.scroll.OverScrollListener
import com.salesforce.aura.AILTNLogger
import com.salesforce.aura.BridgeWebView
import com.salesforce.aura.CordovaController
import com.salesforce.aura.PageRefUtils
import com.salesforce.aura.dagger.BridgeRegistrar
import com.salesforce.aura.testing.OpenForTesting
import javax.inject.Inject
import orgsettings.DelegatingListener

@OpenForTesting
class NativeScroller
{
    // views
    internal var swipeRefreshLayout: SwipeRefreshLayout? = null

    // Backing view for showMoreView; it is bound in create and its visibility is changed only
    // through showPullToShowMore.
    private var progressBar: ProgressBar? = null

    /** The show-more progress bar, read by DelayedScrollAction. */
    val showMoreView: ProgressBar?
        get() = progressBar

    // Tracks whether clipChangedListener is registered, so updateNativeScroller adds it at most
    // once until cacheScrollPosition removes it and clears this flag.
    private var clipListenerAttached: Boolean = false

    @Inject
    lateinit var cordovaController: CordovaController

    private val pageRefUtils: PageRefUtils
    var clipboardManager: ClipboardManager? = null

    // When false, updateNativeScroller leaves the refresh layout disabled and installs no refresh
    // listener, though the scroll listener and BridgeWebView setup still run.
    var pullToRefreshEnabled: Boolean = true
    // recordId, entityName, pageType and appLabel are only passed to the AILTNLogger calls;
    // updateNativeScroller refreshes the first three.
    var recordId: String? = null
    var entityName: String? = null
    var pageType: String? = null
    var appLabel: String? = null

    // Optional hook, invoked on each pull-to-refresh right after the JavaScript event is queued.
    var pullToRefreshListener: (() -> Unit)? = null

    init {
        pageRefUtils = PageRefUtils()

        // Must run in init so cordovaController is set before performPullToRefresh or
        // performPullToShowMore reads it.
        BridgeRegistrar.component().inject(this)
    }

    // Single listener instance so the same one can be attached and removed
    private val clipChangedListener = ClipboardListener(this)

    // Returns the web view's vertical offset, or 0 for a null view, and detaches the clipboard
    // listener so the next updateNativeScroller registers it again.
    fun cacheScrollPosition(bridgeWebView: WebView?): Int
    {
        val position = bridgeWebView?.scrollY ?: 0

        clipboardManager?.let { clipboard ->

            clipboard.removePrimaryClipChangedListener(clipChangedListener)
        }

        clipListenerAttached = false

        return position
    }

    fun create(rootView: View, appLabel: String?)
    {
        swipeRefreshLayout = rootView.findViewById(R.id.swipe_refresh_webview)
        progressBar = rootView.findViewById(R.id.progress_bar)
        clipboardManager = rootView.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        this.appLabel = appLabel
    }

    fun performPullToRefresh()
    {
        // Order is haptic tap, page event, listener, analytics, then DelayedScrollAction with
        // argument 0 posted 3000 ms later on the calling thread's looper.
        val afterPullRefreshDismissalDelayMs = 3000

        swipeRefreshLayout?.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)

        val javascriptRefreshCommand = "javascript:window.native.fireEvent(\"native:pullToRefresh\");"
        cordovaController.loadUrl(javascriptRefreshCommand)

        pullToRefreshListener?.invoke()

        AILTNLogger.tagNativePullToRefresh(AnalyticsTracker.getInstance(), recordId, entityName, pageType, appLabel, false)

        Handler().postDelayed(DelayedScrollAction(this, 0), afterPullRefreshDismissalDelayMs.toLong())
    }

    // Does nothing when context is null or accessibility is off; otherwise sends one announcement
    // event carrying the text of the given string resource.
    fun setA11yAnnouncement(context: Context?, announcement: Int)
    {
        context?.run {
            val manager = getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
            if (manager.isEnabled) {
                val event = AccessibilityEvent.obtain()
                event.eventType = AccessibilityEvent.TYPE_ANNOUNCEMENT
                event.text.add(getString(announcement))
                manager.sendAccessibilityEvent(event)
            }
        }
    }

    @VisibleForTesting
    fun performPullToShowMore()
    {
        // The progress bar is shown before the page event fires, and DelayedScrollAction with
        // argument 1 is posted 10000 ms later.
        val afterPullToShowMore: Int = 0
        val afterPullToShowMoreTimeoutMs = 10000

        showPullToShowMore(afterPullToShowMore)

        val javascriptShowMoreCommand = "javascript:window.native.fireEvent(\"native:pullToShowMore\");"
        cordovaController.loadUrl(javascriptShowMoreCommand)

        AILTNLogger.tagNativePullToShowMore(AnalyticsTracker.getInstance(), recordId, entityName, pageType, appLabel, false)

        Handler().postDelayed(DelayedScrollAction(this, 1), afterPullToShowMoreTimeoutMs.toLong())
    }

    fun restoreScrollPosition(webView: WebView?, scrollPosition: Int)
    {
        // Acts only when Lightning mobile is enabled, and then re-enables the refresh layout that
        // updateNativeScroller disabled at its start.
        if (AuraAppHolder.component().feature().isLightningMobileEnabled()) {
            webView?.scrollTo(0, scrollPosition)
            swipeRefreshLayout?.isEnabled = true
        }
    }

    fun showPullToRefresh(visible: Boolean)
    {
        val refreshLayout = swipeRefreshLayout
        // State changes only while a refresh spinner is showing, so showPullToRefresh(true) never
        // starts one, while showPullToRefresh(false) ends a running one.
        if (refreshLayout?.isRefreshing == true) {
            refreshLayout.isRefreshing = visible
        }
    }

    fun showPullToShowMore(visibility: Int)
    {
        progressBar?.visibility = visibility
    }

    fun updateNativeScroller(isPtsmFeatureOn: Boolean, bridgeWebView: WebView?, isTablesPage: Boolean, pageRef: String?,
                             tableName: String?, listViewType: String?)
    {
        // Refresh and show-more start off here and are turned back on only by the checks below.
        swipeRefreshLayout?.isEnabled = false
        showPullToShowMore(View.GONE)

        val isPullToRefreshFeatureOn = AuraAppHolder.component().feature().isLightningMobileEnabled()

        recordId = pageRefUtils.getRecordId(pageRef)
        entityName = tableName
        pageType = listViewType

        bridgeWebView?.isScrollContainer = true
        // Equivalent to feature on and (not a tables page or PTSM on). For example, a tables page
        // with PTSM off skips the announcement and both listeners, while a non-tables page with
        // PTSM off passes.
        if (!(!isPullToRefreshFeatureOn || isTablesPage && !isPtsmFeatureOn)) {
            setA11yAnnouncement(bridgeWebView?.context, R.string.ptr_activated)

            if (pullToRefreshEnabled) {

                swipeRefreshLayout?.isEnabled = true

                swipeRefreshLayout?.setOnRefreshListener(DelegatingListener(this, 23))

            }
            if (bridgeWebView != null) {
                bridgeWebView.setOnScrollChangeListener(scrollChangeListener(bridgeWebView, isPtsmFeatureOn))
            }
        }

        if (isPullToRefreshFeatureOn) {
            // When the feature is on, bridgeWebView must be a non-null BridgeWebView, or this cast
            // throws.
            val webContainerView = bridgeWebView as BridgeWebView

            webContainerView.setRefreshView(swipeRefreshLayout, isTablesPage, pullToRefreshEnabled)
            swipeRefreshLayout?.setOnChildScrollUpCallback(MultiCallback(webContainerView, isTablesPage, 0))

            // Repeated updates would otherwise register the same listener instance twice.
            if (!clipListenerAttached) {
                clipboardManager?.addPrimaryClipChangedListener(clipChangedListener)
                clipListenerAttached = true
            }
        }
    }

    @VisibleForTesting
    fun scrollChangeListener(webView: WebView, isPtsmFeatureOn: Boolean): View.OnScrollChangeListener
    {
        // Builds a new OverScrollListener on each call.
        return OverScrollListener(this, webView, isPtsmFeatureOn)
    }

    companion object {
        const val initialValue:Int = 0
    }
}
