/*
 * Hosts a Cordova web view page inside a screenshot container and wires a native scroller (pull to
 * refresh, pull to show more, cached scroll position) and a native action bar around it. Callers
 * fill arguments through ArgumentBuilder under string keys, and onCreate reads some of them back.
 * Event bus subscribers, registered in onStart and removed in onStop, change scroller flags and
 * action bar visibility on the main thread. onPause draws the container into a bitmap and caches
 * it, and onViewCreated shows that bitmap when the view is rebuilt. Scroll position is cached on
 * pause and on action bar clicks, then restored when the page is not full screen.
 */
package com.salesforce.aura.ui

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import androidx.annotation.VisibleForTesting
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import di.AuraAppHolder
import app.flags2.FlagHolder
import app.userauth.UserProviderImpl
import analytics2.AnalyticsTracker
import actionbar.ActionBarItem2
import actionbar.ActionBarItems
import com.salesforce.android.common.ui.NoNetworkFragment
import com.salesforce.aura.AILTNLogger
import com.salesforce.aura.AuraPackage
import com.salesforce.aura.BaseAuraFragment
import com.salesforce.aura.BaseAuraPresenter
import com.salesforce.aura.BridgeStatusTouchListener
import com.salesforce.aura.LightningPackage
import com.salesforce.aura.UpdateObjectApiNameEvent
import com.salesforce.aura.UpdatePullToRefreshEvent
import com.salesforce.aura.UpdatePullToShowMoreEvent
import com.salesforce.aura.dagger.BridgeRegistrar
import com.salesforce.aura.screenshot.ScreenshotCache
import com.salesforce.aura.settings.BridgeFragmentSettings
import com.salesforce.aura.tracker.ScreenInfo
import com.salesforce.aura.tracker.TrackerLogger
import com.salesforce.nativeactionbar.BaseActionBarHelper
import events.RefreshEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import javax.inject.Inject

/**
 * Collaborators come in through the constructor, while nativeScroller and nativeActionBar are
 * field-injected by the init block, so both exist before any lifecycle callback uses them.
 */
class BridgeFragment(internal val delegate: BridgeFragmentDelegate, private val screenshotCache: ScreenshotCache?, private val actionbarHelper: BaseActionBarHelper, private val settings: BridgeFragmentSettings, private val bridgeStatusTouchListener: BridgeStatusTouchListener) : BaseAuraFragment(settings), AuraActionListener {

    /**
     * Filled from arguments in onCreate; entityName can also be set later by
     * onUpdateObjectApiNameEvent, but only while it is still null.
     */
    private var pageType : String? = null
    private var entityName : String? = null
    private var appLabel: String? = null

    @VisibleForTesting
    internal var localDevEnabled = false
    /**
     * Starts false and changes only through onUpdatePullToShowMore; onCreateView and
     * onActionBarVisibilityEvent apply it to the scroller again.
     */
    private var pullToShowMoreEnabled = false

    /**
     * Written by onActionBarItemClicked and onPause, and read by onResume and
     * onActionBarVisibilityEvent, so leaving and returning restores the same offset.
     */
    private var scrollPosition = 0
    /**
     * Kept beside the scroller's own flag so the value can be applied again when the view is
     * recreated or the action bar reappears.
     */
    var isPullToRefreshFlag = true


    init { BridgeRegistrar.component().inject(this) }

    override fun createPresenter(): BaseAuraPresenter = AuraPresenter(this, cordovaController, cordovaProvider, panelManager, historyManager, delegate, settings)

    private fun getPageReference() : String? = presenter?.pageEntry?.lightningPackage?.pagereference

    /**
     * Null when there is no provider or web view; otherwise the Cordova view is cast to WebView.
     */
    private val webView: WebView?
        get() = cordovaProvider?.cordovaWebView?.let { it.view as WebView }

    /**
     * True when a panel is shown or the page entry asks to act full screen; for example, a
     * displayed panel over a normal page still counts as full screen.
     */
    private val isFullScreen: Boolean
        get() {
            val isPanelDisplayed = panelManager?.isPanelDisplayed ?: false
            val isActedFullScreen = presenter?.pageEntry?.isFullScreen ?: false
            return isPanelDisplayed || isActedFullScreen
        }

    /**
     * Equality with a fixed entity name, so it stays false while entityName is null.
     */
    val isVisualForcePage: Boolean get() = entityName == "Tab.apexPage"

    @Inject lateinit var nativeScroller :NativeScroller
    @Inject lateinit var nativeActionBar: NativeActionBar

    override fun onActionBarOverflowClicked(fragmentManager: FragmentManager) {
        nativeActionBar.onActionBarOverflowClicked(fragmentManager)
    }

    override fun onShowActionsOverflow(fragmentManager: FragmentManager, event: ActionBarItems) {
        nativeActionBar.onShowActionsOverflow(fragmentManager, event)
    }

    override fun onActionBarItemClicked() {
        nativeActionBar.onActionBarItemClicked()
        // Caches the offset after the click so a later onResume or action bar show can restore it.
        scrollPosition = nativeScroller.cacheScrollPosition(webView)
    }

    /**
     * Each setter writes one key into a shared Bundle and returns the builder, so calls can be
     * chained; the keys must match the ones onCreate reads.
     */
    class ArgumentBuilder {
        private val bundle = Bundle()

        fun setAuraPackage(auraPackage: AuraPackage?): ArgumentBuilder {
            bundle.putSerializable("auraPackage", auraPackage)
            return this
        }

        fun setEntityID(entityID: String?): ArgumentBuilder {
            bundle.putString("entityId", entityID)
            return this
        }

        /**
         * Sets the entity name argument key
         *
         * @param entityName
         * the entity name
         */
        fun setEntityName(entityName: String?) : ArgumentBuilder {
            bundle.putString("fragment_argument_key_entity", entityName)
            return this
        }

        fun setLightningPackage(lightningPackage: LightningPackage?) : ArgumentBuilder {
            bundle.putSerializable("LIGHTNING_PACKAGE", lightningPackage)
            return this
        }

        fun setIsRedirect(isRedirect : Boolean) : ArgumentBuilder {
            bundle.putBoolean("isredirect", isRedirect)
            return this
        }

        fun setComponentEvent(componentEvent: String?) : ArgumentBuilder {
            bundle.putString("componentEventName", componentEvent)
            return this
        }

        fun setAppLabel(appLabel: String?) : ArgumentBuilder {
            bundle.putString("appLabel", appLabel)
            return this
        }

        fun setPageLabel(pageLabel: String?) : ArgumentBuilder {
            bundle.putString("pageLabel", pageLabel)
            return this
        }

        fun setPageType(pageType: String?) : ArgumentBuilder {
            bundle.putString("fragment_argument_key_pageType", pageType)
            return this
        }

        fun setLocalDevEnabled(localDevEnabled: Boolean) : ArgumentBuilder {
            bundle.putBoolean("localDevEnabled", localDevEnabled)
            return this
        }

        fun setActAsFullscreen(actAsFullScreen : Boolean) : ArgumentBuilder {
            bundle.putBoolean("actFullScreen", actAsFullScreen)
            return this
        }

        /**
         * Returns the builder's own bundle rather than a copy, so setters called after build still
         * change it.
         */
        fun build() : Bundle = bundle
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        entityName = arguments?.getString("fragment_argument_key_entity", null)
        pageType = arguments?.getString("fragment_argument_key_pageType", null)
        appLabel = arguments?.getString("appLabel", null)
        // Falls back to false when the fragment has no arguments at all.
        localDevEnabled = arguments?.getBoolean("localDevEnabled", false) ?: false
        // Reads presenter.pageEntry without a null check.
        delegate.onFragmentCreated(presenter.pageEntry)
    }


    @SuppressLint("ClickableViewAccessibility", "InflateParams")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates with a null root, which is why InflateParams is suppressed; no layout params
        // from the parent are applied.
        val view = inflater.inflate(R.layout.screenshot_container, null)
        view?.run {
            screenshotView = findViewById(R.id.screenshot)
            screenshotOverlay = findViewById(R.id.screenshot_overlay)
            spinner = findViewById(R.id.aura_view_spinner)
            bridgeStatusView = findViewById(R.id.aura_status_bar)
            // Attaching a raw touch listener to the status bar is the reason
            // ClickableViewAccessibility is suppressed.
            bridgeStatusView.setOnTouchListener(bridgeStatusTouchListener)
            // Qualified with the fragment because the onCreateView parameter named container would
            // otherwise be the target.
            this@BridgeFragment.container = findViewById(R.id.fragment_container)
            if (settings.hasLightningOnMobile) {
                nativeActionBar.create(inflater, view, this@BridgeFragment.context, actionbarHelper)
            }
            nativeScroller.create(view, appLabel)
            // The flag is set before updateNativeScroller so the update runs with the current
            // pull-to-refresh value.
            nativeScroller.pullToRefreshEnabled = isPullToRefreshFlag
            nativeScroller.updateNativeScroller(pullToShowMoreEnabled, webView, isFullScreen, getPageReference(), entityName, pageType)

            val talktoDevOverlay = findViewById<ConstraintLayout>(R.id.talk_to_the_dev_overlay)
            // The overlay is shown only in local dev mode; closing it hides it and tells the
            // delegate.
            talktoDevOverlay.visibility = if (localDevEnabled) View.VISIBLE else View.GONE
            findViewById<ImageView>(R.id.talk_to_the_dev_close_button).setOnClickListener {
                talktoDevOverlay.visibility = View.GONE
                delegate.localDevEnabledBannerClosed()
            }
        }

        // super runs after the fragment's view fields are assigned, and its return value is
        // ignored in favour of the inflated layout.
        super.onCreateView(inflater, container, savedInstanceState)
        return view
    }

    override fun showRetryPanel() {
        super.showRetryPanel()
        val fragmentTransaction = childFragmentManager.beginTransaction()
        // Replaces the child container with NoNetworkFragment; commitAllowingStateLoss avoids an
        // exception if state was already saved.
        fragmentTransaction.replace(R.id.fragment_container, NoNetworkFragment(), NoNetworkFragment::class.java.simpleName)
        fragmentTransaction.commitAllowingStateLoss()
        // The final false marks the panel being shown, while onRetryClicked sends true.
        TrackerLogger.tagNativeTryAgainShow(context, UserProviderImpl().getCurrentUserAccount(true), AnalyticsTracker.getInstance(), ScreenInfo(presenter, settings.hasLightningOnMobile, settings.hasCustomTabBarOnMobile), false)
    }

    override fun onResume() {
        super.onResume()
        // Restoring is skipped when a panel or full-screen entry covers the page.
        if (!isFullScreen)
            nativeScroller.restoreScrollPosition(webView, scrollPosition)
        if (childFragmentManager != null)
            // The listener is set here and cleared in onPause, so pulls reach the delegate only
            // while the fragment is resumed.
            nativeScroller.pullToRefreshListener = { delegate.onPullToRefresh() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (settings.hasLightningOnMobile && !isTransientComponent) {
            val auraPresenter = presenter
            // The key rule must match the one onPause uses to put the bitmap, or cached
            // screenshots are never found.
            val key = if (auraPresenter.settings.hasNativeWebViewScrolling) instanceId else auraPresenter.pageEntryPackAsKey
            // Recycled bitmaps are skipped because drawing a recycled bitmap fails.
            screenshotCache?.get(key)?.takeIf { !it.isRecycled }?.let {
                screenshotView.setImageBitmap(it)
                showAuraScreenshot(true, AuraAppHolder.component().debug().shouldIdentifyScreenshot())
            }
        }
        if (settings.hasLightningOnMobile && !isTransientComponent) {

            // The row key is the presenter's page entry key, falling back to the page reference.
            nativeActionBar.createActionBarRow(
                view,
                if (presenter != null) presenter?.pageEntryPackAsKey else getPageReference(), isPanelDisplayed, isVisualForcePage
            )
        }
        super.onViewCreated(view, savedInstanceState)
        // The spinner stays on until something hides it; onPause also turns it off.
        showSpinner(true)
        if (settings.enableScreenTracking) startScreenTracking(settings.hasLightningOnMobile, settings.hasCustomTabBarOnMobile)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHideSpinnerEvent(event: RefreshEvent) {
        // A RefreshEvent hides both the show-more and refresh indicators.
        nativeScroller.showPullToShowMore(View.GONE)
        nativeScroller.showPullToRefresh(false)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onActionBarVisibilityEvent(event: FlagHolder) {
        // Removing the sticky event makes it act once instead of being delivered again at the next
        // registration in onStart.
        eventBus.removeStickyEvent(event)
        val isActionBarVisible = event.enabled
        delegate.onActionBarVisibility(isActionBarVisible)
        nativeActionBar.setVisibility(isActionBarVisible)
        // Only two cases touch the scroller: visible and not full screen restores scrolling,
        // hidden and full screen turns both pulls off; the other two combinations leave it as it
        // is.
        if (isActionBarVisible && !isFullScreen) {
            nativeScroller.restoreScrollPosition(webView, scrollPosition)
            nativeScroller.pullToRefreshEnabled = isPullToRefreshFlag
            nativeScroller.updateNativeScroller(pullToShowMoreEnabled, webView, isFullScreen, getPageReference(), entityName, pageType)
        } else if (!isActionBarVisible && isFullScreen) {
            nativeScroller.pullToRefreshEnabled = false
            nativeScroller.updateNativeScroller(false, webView, isFullScreen, getPageReference(), entityName, pageType)
        }
    }

    override fun onStart() {
        super.onStart()
        // Listener and bus registration are paired with onStop, so non-sticky events posted while
        // stopped are missed.
        auraActionManager.registerListener(this)
        eventBus.register(this)
    }

    override fun onStop() {
        super.onStop()
        auraActionManager.unregisterListener()
        eventBus.unregister(this)
    }

    override fun onPause() {
        super.onPause()
        // A snapshot is taken only when the screenshot is not already visible, so the screenshot
        // is not captured again, and only for a non-zero container, since createBitmap throws on
        // zero width or height.
        if (settings.hasLightningOnMobile && screenshotView.visibility != View.VISIBLE && (container.height > 0 && container.width > 0)) {
            // ARGB_8888 uses 4 bytes per pixel, so a 1080 by 1920 container needs about 8.3 MB.
            val bitmap = Bitmap.createBitmap(container.width, container.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            container.draw(canvas)
            val auraPresenter = presenter
            if (auraPresenter.settings.hasNativeWebViewScrolling) {
                screenshotCache?.put(instanceId, bitmap)
            } else {
                screenshotCache?.put(auraPresenter.pageEntryPackAsKey, bitmap)
            }
        }
        if (settings.enableScreenTracking) stopScreenTracking()
        showSpinner(false)
        nativeScroller.showPullToRefresh(false)
        nativeScroller.showPullToShowMore(View.GONE)
        // The offset is read only once the bridge has loaded; otherwise the older cached value is
        // kept.
        if (cordovaController.isBridgeLoaded) scrollPosition = nativeScroller.cacheScrollPosition(webView)
        nativeScroller.pullToRefreshListener = null
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateObjectApiNameEvent(event: UpdateObjectApiNameEvent) {
        // The first reported name is kept, and a name given in the arguments always wins.
        if (entityName == null) {
            entityName = event.objectApiName
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdatePullToRefresh(event: UpdatePullToRefreshEvent) {
        // Applied to the scroller now and remembered for later reapplication.
        nativeScroller.pullToRefreshEnabled = event.isPullToRefreshEnabled
        isPullToRefreshFlag = event.isPullToRefreshEnabled
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdatePullToShowMore(event: UpdatePullToShowMoreEvent) {
        AILTNLogger.tagScrollSettings(AnalyticsTracker.getInstance(), appLabel, presenter?.pageEntry?.entityId, entityName, event.isPullToShowMoreEnabled)
        // The scroller is updated from the event value before the field is stored for later calls.
        nativeScroller.updateNativeScroller(event.isPullToShowMoreEnabled, webView, isFullScreen, getPageReference(), entityName, pageType)
        pullToShowMoreEnabled = event.isPullToShowMoreEnabled
    }

    override fun onRetryClicked() {
        super.onRetryClicked()
        TrackerLogger.tagNativeTryAgainShow(context,
                UserProviderImpl().getCurrentUserAccount(true), AnalyticsTracker.getInstance(), ScreenInfo(presenter, settings.hasLightningOnMobile, settings.hasCustomTabBarOnMobile), true)
    }

    override fun onUpdateActions(updatedActionBarList: List<ActionBarItem2>, recordId : String) {
        // The incoming list is copied into a mutable list before being handed over, together with
        // the page key, full-screen state and current web view URL.
        nativeActionBar.onUpdateActions(
            updatedActionBarList.toMutableList(),
            recordId,
            getPageReference(),
            if (presenter != null) presenter?.pageEntryPackAsKey else getPageReference(),
            isFullScreen,
            isVisualForcePage,
            webView?.url
        )
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
