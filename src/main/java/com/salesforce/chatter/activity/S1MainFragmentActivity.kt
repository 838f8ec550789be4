/*
 * Main activity that hosts the top toolbar, the bottom tab bar and the tab stack, and routes back
 * presses, toasts, permission results, deep links and community switches to them. onCreate injects
 * dependencies, binds views and builds activeRoute from the launch intent. onPostResume then runs
 * the startup chain once, when initialLoadPending is set. onSoftCommunityAfterLaunch can route a
 * deep link and set deepLinkPending, which the next onNewIntent consumes so that startup does not
 * run again. The activity is registered on the event bus only between onStart and onStop, so the
 * @Subscribe methods fire only while it is started, and sticky events are delivered when it
 * registers.
 */
package com.salesforce.chatter.activity

import analytics2.AnalyticsTracker
import android.app.Activity
import android.content.ComponentCallbacks2
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentManager
import androidx.loader.app.LoaderManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.PruneWorkRunnable as p_2
import applabel.AppLabelProvider
import app.compliance.EntityBridgeFragment
import callables.SourceCallable
import com.facebook.drawee.view.SimpleDraweeView
import com.google.common.cache.MultiActionHandler as y_2
import com.salesforce.android.common.ui.SFXToaster
import com.salesforce.android.tabstack.TabStack
import com.salesforce.androidsdk.selbedex.app.SelbeDexAbstractSDKManager
import com.salesforce.aura.BridgeCordovaInterfaceImpl
import com.salesforce.aura.EventBlankScreenConfirmed
import com.salesforce.aura.EventRequestPermissionsResult
import com.salesforce.aura.events.AppLoadedEvent
import com.salesforce.bootstrap.BootstrapCallbacks as BootstrapCallback
import com.salesforce.branding.interfaces.BrandingProvider
import com.salesforce.chatter.ActivityEventsNotifier
import com.salesforce.chatter.Chatter
import com.salesforce.chatter.ChatterActivityEvent
import com.salesforce.chatter.R
import com.salesforce.chatter.activity.router.AutoValueRouteArgs
import com.salesforce.chatter.activity.router.RouteArgs
import com.salesforce.chatter.activity.router.RouteArgsBuilder
import com.salesforce.chatter.activity.router.Router
import com.salesforce.chatter.aura.CustomTabsLauncher
import com.salesforce.chatter.aura.PostEvent
import com.salesforce.chatter.crashreport.CrashReportManager
import com.salesforce.chatter.feedsdk.DefaultFeedFactory
import com.salesforce.chatter.feedsdk.util.FeedLauncher
import com.salesforce.chatter.fragment.CommunityLoaderCallbacks
import com.salesforce.chatter.fragment.FragmentPlaceholder
import com.salesforce.chatter.fus.CommunitiesSwitchDialog
import com.salesforce.chatter.fus.DeepLink
import com.salesforce.chatter.fus.DeepLinkLauncher
import com.salesforce.chatter.fus.EventLaunchCommunitySwitcherDialog
import com.salesforce.chatter.fus.EventSoftCommunityAfterLaunch
import com.salesforce.chatter.imagemgr.ChatterImageLoaderFactory
import com.salesforce.chatter.launchplan.MultiCallbackHandler
import com.salesforce.chatter.navigation.NavigationHandler
import com.salesforce.chatter.notifications.KeyCodeEvent
import com.salesforce.chatter.onboarding.OnboardingManager2
import com.salesforce.chatter.onboarding.OnboardingTooltip
import com.salesforce.chatter.providers.interfaces.EnhancedChatterBoxAppProvider
import com.salesforce.chatter.providers.interfaces.FeedFacade
import com.salesforce.chatter.push.PushStatusManager
import com.salesforce.chatter.settings.SettingsPlaceholder
import com.salesforce.chatter.tabbar.S1BottomTabBarLayout
import com.salesforce.chatter.tabbar.S1TopToolbar
import com.salesforce.chatter.tabbar.ToolbarCallback as ToolbarTask
import com.salesforce.chatter.tabbar.tab.EmptyTabBarMarker
import com.salesforce.chatterbox.lib.ui.detail.StageCenterNavigationLoaderEvent
import com.salesforce.core.interfaces.OrgSettingsProvider
import com.salesforce.core.interfaces.Pod
import com.salesforce.core.settings.FeatureManager
import com.salesforce.feedsdk.FeedManager
import com.salesforce.feedsdk.ui.fragments.FeedContainer
import com.salesforce.feedsdk.ui.fragments.FeedFragment
import com.salesforce.msdkabstraction.interfaces.UserProvider
import com.salesforce.plugins.ui.PluginFragmentCallbacks
import com.salesforce.ui.ActionBarHelper
import com.salesforce.util.ActivityHelpers
import com.salesforce.util.AppInfoUtils
import com.salesforce.util.CommunityState
import com.salesforce.util.EventReporter
import com.salesforce.util.JsonAttributes
import com.salesforce.util.NetworkUtils
import consumers.ResultConsumer
import app.datasync.DataSyncQueue
import app.datasync.PodSyncManager
import datasync.StartupMilestone
import navigation.PageReference
import app.permissions2.PermissionDisclosureHelper
import app.nav.model.FeedbackSubmittedEvent
import app.nav.model.StringPair
import app.nav.model.UnusedMarkerOne
import app.nav.model.UnusedMarkerTwo
import feedback2.FeedbackPrompt
import feedback2.SuccessConditions
import app.feedback3.RatingFeedbackTracker as FeedbackTracker
import feed.events.FeedLink
import feed.events.FeedToastEvent
import app.fragments.FragmentLogHolder as FilePermissionHandler
import app.coroutines.IndexHolder
import app.text2.SfId
import coil.Coil as ImageLoaderHolder
import app.injection.S1ComponentHolder
import app.launch.Launchable
import app.log.AppLogger
import util.LogoutCallback
import navigation3.PluginNavigationToastEvent
import navigation3.ApplicationBackNavEvent as PostEventMarker
import org.apache.cordova.CordovaInterfaceImpl
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject
import ai.feedback.FeedbackFragment
import ai.feedback.FieldGenerationFragment
import com.salesforce.chatter.activity.DeniedPermissionAction
import com.salesforce.chatter.activity.DeniedPermissionAction as ActivityTask
import prediction.PagePredictor
import app.rest.AccountNotFound
import results.PermissionResultAction
import singles.CallableSingle
import singles.MappedSingle
import startup.RouterPod
import threading.WorkSchedulers
import app.feedback.ToastEvent
import app.feedback.ToastFlavor
import java.util.Collections
import javax.inject.Inject
import io.reactivex.Completable

/**
 * Besides the base activity, it acts as the toast displayer (isReadyDisplay), the memory-trim
 * receiver (onTrimMemory), the community dialog host (showDialog), the feed back-button listener
 * (removeTopChild) and the feed container (getFeedManager, closeParentActivity).
 */
open class S1MainFragmentActivity : ChatterBaseActivity(), SFXToaster.SFXToastDisplayer, ComponentCallbacks2,
    CommunitiesSwitchDialog.CommunitiesDialogInterface, FeedFragment.BackButtonListener, FeedContainer {

    /**
     * Checked in onResume; the onboarding tooltip and the onboarding plugin page are set up only
     * while a user is logged in.
     */
    @Inject
    lateinit var userProvider: UserProvider

    @Inject
    lateinit var brandingProvider: BrandingProvider

    /**
     * Supplies the FeedManager returned by getFeedManager.
     */
    @Inject
    lateinit var feedFacade: FeedFacade

    /**
     * Opens the links posted as FeedLink events, with this activity passed as both the context and
     * the container.
     */
    @Inject
    lateinit var feedLauncher: FeedLauncher

    /**
     * Used only when a community switch carries a deep link: it adds the link to the current
     * intent before that intent is routed.
     */
    @Inject
    lateinit var deepLinkLauncher: DeepLinkLauncher

    @Inject
    lateinit var actionBarHelper: ActionBarHelper

    @Inject
    lateinit var defaultFeedFactory: DefaultFeedFactory

    @Inject
    lateinit var featureManager: FeatureManager

    /**
     * Holds the navigation, app and router pods. onEventUpdateApps syncs them, onPostResume loads
     * the router pod, and onDestroy cancels their sync jobs.
     */
    @Inject
    lateinit var navigationPods: PodSyncManager

    /**
     * Registered in onResume and unregistered in onPause, so it is active only while the activity
     * is in the foreground.
     */
    @Inject
    lateinit var navigationController: NavigationHandler

    @Inject
    lateinit var enhancedAppProvider: EnhancedChatterBoxAppProvider

    /**
     * Callers that may run before injection check isInitialized first. Reading a lateinit property
     * before it is set throws.
     */
    @Inject
    lateinit var onboardingManager: OnboardingManager2

    @Inject
    lateinit var openCustomTabHandler: CustomTabsLauncher

    /**
     * Despite its type, it is used here for startup milestones (PostBridgeLoaded, WarmStart). Its
     * listeners and disposables are released in onDestroy.
     */
    @Inject
    lateinit var analyticsTracker: DataSyncQueue

    /**
     * Receives the event parameters of every confirmed blank screen.
     */
    @Inject
    lateinit var crashReporter: CrashReportManager

    /**
     * Route built from the latest intent: in onCreate together with the saved state, in
     * onNewIntent from the new intent alone, and in onSoftCommunityAfterLaunch from the deep-link
     * intent. Each rebuild is passed to attachTabs.
     */
    @JvmField
    var activeRoute: RouteArgs? = null

    /**
     * Set to true in onCreate. onNewIntent sets it to the inverse of deepLinkPending. onPostResume
     * clears it before it runs the startup chain, so the chain runs at most once per set.
     */
    @JvmField
    var initialLoadPending = false

    /**
     * Set to true only after onSoftCommunityAfterLaunch routes a deep link, and reset to false in
     * the next onNewIntent.
     */
    @JvmField
    var deepLinkPending = false

    /**
     * Whether a deep link is being routed: onSoftCommunityAfterLaunch routed it and its new intent
     * has not come yet. The startup step then leaves the router pod's cached route alone.
     */
    val isRouting: Boolean
        get() = deepLinkPending

    /**
     * Copied in onCreate from the launch deep link's userSwitched flag. It is false when there is
     * no deep link or when the deep link is dropped.
     */
    @JvmField
    var userSwitched = false

    /**
     * Created only by onLaunchCommunitySwitcherDialog. showDialog displays it.
     */
    @JvmField
    var communitiesSwitchDialog: CommunitiesSwitchDialog? = null

    /**
     * A new instance is made in each onStart. onStop unregisters it with a non-null assertion, so
     * onStop relies on onStart having run first.
     */
    @JvmField
    var pluginUiFragment: PluginFragmentCallbacks? = null

    /**
     * The views from here to bottomTabBar are bound in onCreate right after setContentView. Any
     * use before that throws.
     */
    lateinit var orgNameView: TextView
    lateinit var userTitleView: TextView
    lateinit var userAvatarView: SimpleDraweeView
    lateinit var splashView: View
    lateinit var topToolbar: S1TopToolbar
    lateinit var toolbar: Toolbar
    lateinit var bottomTabBar: S1BottomTabBarLayout

    /**
     * Back navigation, new intents, community switches and loader events all act on this stack of
     * tab fragments.
     */
    @Inject
    lateinit var tabStack: TabStack

    @Inject
    lateinit var pushController: PushStatusManager

    /**
     * Also stored in RouterPod during onCreate. It routes deep-link intents after a community
     * switch.
     */
    @Inject
    lateinit var routerController: Router

    /**
     * launch(true, null) is the default content load. It runs after a stage-center reload, or
     * after a community change that brings neither a launchable nor a deep link.
     */
    @Inject
    lateinit var launchHandler: FeedLoadDispatcher

    @Inject
    lateinit var orgSettingsProvider: OrgSettingsProvider

    /**
     * Any touch first dismisses visible onboarding tooltips. The event is then dispatched as usual
     * and is never consumed here.
     */
    final override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        if (::onboardingManager.isInitialized && onboardingManager.isTooltipShowing()) {
            onboardingManager.dismissShownTooltips()
        }
        return super.dispatchTouchEvent(event)
    }

    /**
     * The header height dimension, converted to pixels for the current density.
     */
    final override fun extraTopMargin(): Int {
        return resources.getDimensionPixelSize(R.dimen.controller_header_height)
    }

    /**
     * We have strategies based on which tab are we on. The default
     * behaviour is based on the root tab fragment
     *
     * @param shouldGoBackToRootContent true -> default implementation
     * false -> unraveling strategy
     */
    fun handleBackNavigation(shouldGoBackToRootContent: Boolean) {
        // discardNav is true when the tab stack did not handle the press, that is, when
        // popTopFragment or handleBackPress returns false. Only then does the toolbar's left-nav
        // fragment get a turn. If it also declines, the default back behaviour runs.
        val discardNav = if (shouldGoBackToRootContent) {
            !tabStack.popTopFragment()
        } else {
            !tabStack.handleBackPress()
        }

        if (discardNav && !topToolbar.topToolbar.onLeftNavFragmentBackPressed()) {
            super.onBackPressed()
        }
    }

    /**
     * Shows the instance URL's authority when no community is selected and client info exists.
     * Otherwise it shows the community's name. If no name is found for the id, the text is left
     * unchanged.
     */
    fun updateOrgTitle() {
        val communityId = CommunityState.getCommunityId()

        val clientInfo = enhancedClientProvider.clientInfo

        if (SfId.isBlankId(communityId) && clientInfo != null) {
            // Set organization name to instance URL's authority
            orgNameView.text = clientInfo.getInstanceUrl()?.authority
        } else {
            val communityName = CommunityState.getCommunityNameFromId(communityId)
            if (communityName != null) {
                orgNameView.text = communityName
            }
        }
    }

    /**
     * Returns the FeedManager instance held by the feed facade.
     */
    final override fun getFeedManager(): FeedManager {
        // Needed by FeedContainer.
        return feedFacade.feedManager
    }

    /**
     * No intent is provided to run after a switch.
     */
    final override fun getPostSwitchTaskIntent(): Intent? {
        return null
    }

    /**
     * Finishes this activity, which is the parent of the feed.
     */
    final override fun closeParentActivity() {
        finish()
    }

    /**
     * With attachToRoot true, inflate returns bottomTabBar itself. So setupTabs gets the tab bar
     * layout together with the route used to choose the tabs.
     */
    fun attachTabs(routeArgs: RouteArgs?) {
        val mainTabBarComposeView = layoutInflater.inflate(R.layout.layout_tab_bar_compose, bottomTabBar, true)
        bottomTabBar.tabBar.setupTabs(mainTabBarComposeView, routeArgs)
    }

    /**
     * Reports not ready while an onboarding tooltip is on screen. onTooltipDismissed later calls
     * SFXToaster.showNext.
     */
    final override fun isReadyDisplay(): Boolean {
        return !onboardingManager.isTooltipShowing()
    }

    final override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Pass on to cordova if it's a cordova result
        val cordovaPlugin = bridgeProvider.cordovaProvider.cordova
        // Cordova gets the result first, and the base class handles it only when Cordova does not.
        // The request-code check below runs either way.
        if (cordovaPlugin is CordovaInterfaceImpl
            && cordovaPlugin.onActivityResult(requestCode, resultCode, data)
        ) {
            // Do nothing
        } else {
            // Handle it ourselves
            super.onActivityResult(requestCode, resultCode, data)
        }
        // A successful result for request 101 whose boolean extra "result" is true is handled as a
        // reload. The handler is called directly, so no sticky event is involved.
        if (requestCode == TOP_BAR_LOADER_ACTIVITY_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            val isResultSet = data.getBooleanExtra("result", false)
            if (isResultSet) {
                onStageCenterNavigationLoaderEvent(StageCenterNavigationLoaderEvent(true))
            }
        }
    }

    @Subscribe
    open fun onAppLoaded(event: AppLoadedEvent) {
        // The task with code 0 runs on the single scheduler and is not awaited. The
        // PostBridgeLoaded milestone is logged right away on the posting thread.
        Completable.fromAction(ActivityTask(this, 0))
            .subscribeOn(WorkSchedulers.single)
            .subscribe()
        analyticsTracker.logMilestone(StartupMilestone.PostBridgeLoaded)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onBackEventReceived(event: PostEventMarker) {
        // Application back events go through the same logic as the hardware back key.
        onBackPressed()
    }

    final override fun onBackPressed() {
        val fragmentInContainer = supportFragmentManager.findFragmentById(android.R.id.content)
        // When a visible field-generation or feedback fragment fills the content container, only
        // default back handling runs. Toolbar and tab-stack handling are skipped.
        if (fragmentInContainer != null && (fragmentInContainer is FieldGenerationFragment || fragmentInContainer is FeedbackFragment)
            && fragmentInContainer.isVisible
        ) {
            super.onBackPressed()
            return
        }
        // Handle back swipe dismiss onboarding callout
        if (::onboardingManager.isInitialized && onboardingManager.isTooltipShowing()) {
            onboardingManager.dismissShownTooltips()
        }

        // Let the top toolbar handle the back press first
        if (topToolbar.topToolbar.onBackPressed()) {
            return
        }

        // Handles the back navigation for non-feed fragments
        if (tabStack.currentTabFragment !is FeedFragment) {
            // Registered, enabled dispatcher callbacks get the press through super.
            // EntityBridgeFragment and screens with no enabled callbacks use the tab-stack root
            // strategy instead.
            if (!onBackPressedDispatcher.hasEnabledCallbacks()
                || tabStack.currentTabFragment is EntityBridgeFragment
            ) {
                handleBackNavigation(true)
            } else {
                super.onBackPressed()
            }
            return
        }

        // Handles the back navigation for feeds
        val currentFragment = tabStack.currentTabFragment as FeedFragment
        // A feed whose screentype argument is 1 dismisses every toast before it handles back
        // itself.
        val arguments = currentFragment.arguments
        if (arguments != null
            && arguments.getInt("com.salesforce.feedsdk.ui.fragments.FeedFragment.screentype") == 1
        ) {
            SFXToaster.dismissAll(this)
        }

        if (!currentFragment.onBackPressed()) {
            // Handle only root if OnBackPressed from a feed doesn't handle this event
            handleBackNavigation(true)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onBlankScreenConfirmed(confirmed: EventBlankScreenConfirmed) {
        // Forwards the event parameters of the confirmed blank screen to the crash reporter.
        crashReporter.reportBlankScreen(confirmed.screenInfo.eventParams)
    }

    final override fun onConfigurationChanged(newConfig: Configuration) {
        // Handle back swipe dismiss onboarding callout
        if (::onboardingManager.isInitialized) {
            // Tooltips are dismissed on every configuration change, even when none is showing,
            // before the base class applies the change.
            onboardingManager.dismissShownTooltips()
        }
        super.onConfigurationChanged(newConfig)
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        // The component is created and injected before super.onCreate, so the lateinit @Inject
        // fields are set from then on.
        S1ComponentHolder.create(this)
        S1ComponentHolder.component().inject(this)

        super.onCreate(savedInstanceState)

        PermissionDisclosureHelper.registerForActivityResult(this)
        PermissionDisclosureHelper.checkPermissions(this, PermissionResultAction(14), PermissionResultAction(15))

        setContentView(R.layout.main_activity_container)

        orgNameView = findViewById(R.id.org_name)
        userTitleView = findViewById(R.id.user_name)
        userAvatarView = findViewById(R.id.user_avatar)
        splashView = findViewById(R.id.splash)
        topToolbar = findViewById(R.id.main_tool_bar)
        toolbar = findViewById(R.id.toolbar)
        bottomTabBar = findViewById(R.id.tab_bar_layout)
        // Each listener gets this activity and a distinct code. The three layouts below use safe
        // calls because findViewById can return null when the view is missing from the layout.
        userAvatarView.setOnClickListener(ActivityClickListener(this, 1))

        val switchProfileLayout = findViewById<View>(R.id.switch_profile_layout)
        val switchUserLayout = findViewById<View>(R.id.switch_user_layout)
        val accountLayout = findViewById<View>(R.id.account_layout)

        switchProfileLayout?.setOnClickListener(ActivityClickListener(this, 2))
        switchUserLayout?.setOnClickListener(ActivityClickListener(this, 3))
        accountLayout?.setOnClickListener(ActivityClickListener(this, 0))

        // Order matters here. RouterPod is given activeRoute before it is rebuilt from this
        // intent, so on a new instance it gets null. The new route is built after that.
        initialLoadPending = true
        RouterPod.cachedRouter = routerController
        RouterPod.cachedRouterState = activeRoute
        RouterPod.initialLoadPending = initialLoadPending
        activeRoute = RouteArgsBuilder().also { it.intent = intent; it.savedInstanceState = savedInstanceState }.build()

        // Enable fragment manager debugging in debuggable builds
        if (AppInfoUtils.isDebuggable(this)) {
            FragmentManager.enableDebugLogging(true)
        }

        // Restarts loader 2 with the current org and user ids. It does so only if the callbacks'
        // reference still yields an activity.
        val communityLoaderCallbacks = CommunityLoaderCallbacks(this)
        val bundle = Bundle()
        bundle.putString("orgId", CommunityState.getCurrentOrgId())
        bundle.putString("userId", CommunityState.getCurrentUserId())
        val activity = communityLoaderCallbacks.activityRef.get() as Activity?
        if (activity != null) {
            activity.loaderManager.restartLoader(2, bundle, communityLoaderCallbacks)
        }
        // The tabs are attached with the route just built, then the toolbar is set up and the
        // splash view is hidden.
        attachTabs(activeRoute)
        topToolbar.initToolbar()
        splashView.visibility = View.GONE

        val data = this.intent
        var deepLinkData = data.getParcelableExtra<DeepLink>(DeepLinkLauncher.DEEPLINK_EXTRA)

        // Ignore the deep link when the activity was launched from history
        if (Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY == data.flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) {
            deepLinkData = null
        }
        val clientInfo = enhancedClientProvider.clientInfo
        // Counts as a direct switch only when a deep link is present and flagged as userSwitched.
        // In that case the instance authority is toasted for 3500.
        val deepLinkDirectSwitch = null != deepLinkData && deepLinkData.userSwitched
        userSwitched = deepLinkDirectSwitch
        if (deepLinkDirectSwitch && null != clientInfo) {
            NetworkUtils.showToast(
                this,
                clientInfo.getInstanceUrl()?.authority,
                3500, true
            )
        }

        // Runs if either the org settings or the feature settings are not loaded. The sticky
        // UnusedMarkerOne then decides: if present, it is removed and the user is logged out with
        // the corrupt-configuration reason; if absent, this activity finishes and Chatter is
        // started again.
        if (!orgSettingsProvider.orgSettingsLoaded() || !featureManager.isSettingsLoaded) {
            val noticeEvent = eventBus.getStickyEvent(
                UnusedMarkerOne::class.java
            )

            if (noticeEvent != null) {
                AppLogger.logError("Some configuration settings could not be determined. Logging out.")
                eventBus.removeStickyEvent(noticeEvent)
                NetworkUtils.showToast(
                    this,
                    getString(R.string.error_corpstate_app_conf_settings),
                    1,
                    false
                )
                sessionManager.logout(null, true, LogoutCallback.CORRUPT_STATE_APP_CONFIGURATION_SETTINGS)
            } else {
                AppLogger.logError("Some configuration settings could not be determined, relaunching main activity")
                finish()
                startActivity(Intent(this, Chatter::class.java))
            }
        }

        // Assign an id to the toolbar navigation drawer button
        var navigationDrawerButton: ImageButton? = null
        // Finds the first ImageButton child of the toolbar. The second loop gives that same first
        // ImageButton the navigation_drawer_button id. With no ImageButton child, nothing changes.
        for (i in 0 until toolbar.childCount) {
            if (toolbar.getChildAt(i) is ImageButton) {
                navigationDrawerButton = toolbar.getChildAt(i) as ImageButton
                break
            }
        }
        if (navigationDrawerButton != null) {
            for (i in 0 until toolbar.childCount) {
                if (toolbar.getChildAt(i) is ImageButton) {
                    (toolbar.getChildAt(i) as ImageButton).id = R.id.navigation_drawer_button
                    break
                }
            }
        }

        // Setup PagePredictor
        if (featureManager.flagService.value("torneTra")) {
            PagePredictor.initialize(applicationContext)
        }

        // Sets up the image loader, using the application context rather than the activity.
        ctor(applicationContext)

        // Unless the kill-switch flag is on, a p_2 runnable built from the WorkManager instance
        // runs on WorkManager's task executor thread.
        if (!featureManager.flagService.value("WMJobsCleanUpKillSwitch")) {
            val workManager = WorkManagerImpl.getInstance(this)
            workManager.workTaskExecutor.executeOnTaskThread(p_2(workManager))
        }
    }

    /**
     * Takes the current rest client through safe calls, so a missing SDK manager, client manager
     * or rest client leaves the image loader unset. Only AccountNotFound is caught and logged. Any
     * other exception propagates to onCreate.
     */
    private fun ctor(appContext: Context) {
        try {
            val clientManager =
                SelbeDexAbstractSDKManager.instance?.salesforceClientManager
            val restClient = clientManager?.peekRestClient()

            val okHttpClient = restClient?.okHttpClient
            // Coil gets a loader that reuses the rest client's OkHttp client and auth token. This
            // happens only when that client exists.
            if (okHttpClient != null) {
                AppLogger.logDebug("Set up Coil Image Loader")
                ImageLoaderHolder.setImageLoader(
                    ChatterImageLoaderFactory(
                        appContext, okHttpClient, restClient!!.authToken
                    )
                )
            }
        } catch (e: AccountNotFound) {
            AppLogger.logErrorWithCause("Error to setup Coil image loader: " + e.message, e)
        }
    }

    final override fun onDestroy() {
        super.onDestroy()

        // Pod sync jobs are cancelled when the activity is destroyed, not when it stops, as
        // nothing starts them again when it starts.
        navigationPods.syncJobs.cancel()
        // Tabs, toolbar subscriptions, tracker listeners, tooltips and the aura panel manager are
        // released after the base class is destroyed. The Cordova interface also drops its
        // activity reference, but only when it is a BridgeCordovaInterfaceImpl.
        bottomTabBar.releaseTabs()
        topToolbar.disposeSubscriptions()

        analyticsTracker.listeners.clear()
        analyticsTracker.disposables.dispose()

        onboardingManager.tooltipRegistry?.clear()

        // The aura panel manager can be absent, so it is cleared only when present.
        if (bridgeProvider.auraPanelManager != null) {
            bridgeProvider.auraPanelManager.clear()
        }

        (bridgeProvider.cordovaProvider.cordova as? BridgeCordovaInterfaceImpl)?.setActivity(null)
    }

    // When apps are added/removed update the tab pods and the corresponding views
    @Subscribe(threadMode = ThreadMode.POSTING)
    open fun onEventUpdateApps(event: EmptyTabBarMarker) {
        // Syncs only the app navigation pod and the current navigation pod. This runs on the
        // posting thread, as does the tab re-attachment below.
        navigationPods.syncPods(
            mutableListOf<Pod>(
                navigationPods.appNavigationPod,
                navigationPods.currentLexNavigationPod
            )
        )

        // Re attach tabs to the bottom tab bar
        attachTabs(activeRoute)
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    open fun onFileClicked(fileLink: FeedLink) {
        // Opens the clicked file link with this activity as both the context and the feed
        // container.
        feedLauncher.openChatterLink(this, this, fileLink)
    }

    final override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Only keys listed in KEY_CODES are posted to the bus. Every key still reaches super, so
        // posting never consumes the key.
        if (KeyCodeEvent.KEY_CODES.contains(keyCode)) {
            val keyCodeEvent =
                KeyCodeEvent()
            keyCodeEvent.keyCode = keyCode
            eventBus.post(keyCodeEvent)
        }
        return super.onKeyDown(keyCode, event)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    open fun onLaunchCommunitySwitcherDialog(communitySwitcherDialogEvent: EventLaunchCommunitySwitcherDialog) {
        // Removing the sticky event first stops it from being delivered again at the next
        // registration.
        eventBus.removeStickyEvent(communitySwitcherDialogEvent)
        val deepLink = communitySwitcherDialogEvent.deepLink
        if (deepLink != null) {
            // The first non-null target wins, in the order org, user, community. For example, a
            // deep link with both org and user takes the org branch. Each branch passes its own
            // pair of keys ("orgId"/"parentOrgId", "userId"/"userId", "orgId"/"id"). With no
            // target, the dialog field is left as it was. Showing the dialog is left to
            // showDialog.
            when {
                deepLink.org != null ->
                    communitiesSwitchDialog = CommunitiesSwitchDialog.newShareInstance(
                        LoaderManager.getInstance(this), this,
                        SfId.abbreviateIds(communitySwitcherDialogEvent.deepLink.org.toString()),
                        "orgId", "parentOrgId", communitySwitcherDialogEvent.deepLink, false
                    )

                deepLink.user != null -> communitiesSwitchDialog =
                    CommunitiesSwitchDialog.newShareInstance(
                        LoaderManager.getInstance(this), this,
                        SfId.abbreviateIds(communitySwitcherDialogEvent.deepLink.user.toString()),
                        "userId", "userId", communitySwitcherDialogEvent.deepLink, false
                    )

                deepLink.community != null -> communitiesSwitchDialog =
                    CommunitiesSwitchDialog.newShareInstance(
                        LoaderManager.getInstance(this), this,
                        SfId.abbreviateIds(communitySwitcherDialogEvent.deepLink.community.toString()),
                        "orgId", "id", communitySwitcherDialogEvent.deepLink, false
                    )
            }
        }
    }

    final override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // The route is rebuilt from the new intent alone, without saved state, and the tabs are
        // re-attached with it.
        activeRoute = RouteArgsBuilder().also { it.intent = intent }.build()

        attachTabs(activeRoute)

        if (tabStack.currentTabFragment != null) {
            // When a tab fragment exists, the tabs are cleared with no exception kept.
            tabStack.clearTabsExcept(null)
        }

        // Worked case: a routed deep link set deepLinkPending to true, so initialLoadPending
        // becomes false and onPostResume skips the startup chain. Any other new intent sets it to
        // true and the chain runs again. Either way, deepLinkPending is reset.
        initialLoadPending = !deepLinkPending
        deepLinkPending = false
        updateOrgTitle()
        topToolbar.topToolbar.onNewIntent(intent)
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    open fun onOfflineDraftsUpdated(event: UnusedMarkerTwo) {
        // The task with code 2 runs on the io scheduler, with separate completion and error
        // callbacks.
        Completable.fromAction(ActivityTask(this, 2))
            .subscribeOn(WorkSchedulers.io)
            .subscribe(BootstrapCallback(7), BootstrapCallback(6))
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    open fun onOpenCustomTab(event: FeedbackSubmittedEvent) {
        // Opens the event's link in a custom tab.
        openCustomTabHandler.openInCustomTab(this, event.link)
    }

    final override fun onPause() {
        // Navigation is unregistered before the base pause and the tabs are paused after it.
        // onResume does the reverse.
        navigationController.unregister()

        super.onPause()
        bottomTabBar.pauseTabs()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onPluginNavigationToast(event: PluginNavigationToastEvent) {
        val actionTarget = event.target
        // An action is attached only when the target is non-null and non-empty. event.sticky fills
        // both boolean arguments.
        val action =
            if (actionTarget != null && actionTarget.isNotEmpty()) UserFollowAction(this, actionTarget) else null
        NetworkUtils.showToastWithAction(
            this,
            event.message,
            event.toastFlavor,
            event.duration,
            event.sticky,
            event.sticky,
            action
        )
    }

    final override fun onPostResume() {
        super.onPostResume()

        // A TRUE report for "Disable_network" passes a null connectivity manager to the
        // availability check instead of the system service.
        val disableNetwork =
            EventReporter.getInstance()
                .report("com.salesforce.chatter.activity.S1MainFragmentActivity", "Disable_network") as Boolean?

        val connectivityManager = if (java.lang.Boolean.TRUE == disableNetwork) null else this
            .getSystemService(
                Context.CONNECTIVITY_SERVICE
            ) as ConnectivityManager?
        if (ActivityHelpers.isNetworkAvailable(connectivityManager)) {
            FeedbackPrompt.getInstance()
            // If the success condition is pending feedback
            val sharedPrefs =
                getSharedPreferences("SuccessConditions", Context.MODE_PRIVATE)
            // The pending flag in the "SuccessConditions" preferences controls the prompt. If it
            // is set, the request is logged, the dialog is shown with the tag "dialog", the flag
            // is cleared and all conditions are completed. This block matches the one in
            // onPostSucceeded.
            if (sharedPrefs.getBoolean("SuccessConditionPending", false)) {
                val params = Collections.singletonMap("Source", "Success Condition Met")
                FeedbackTracker.logEvent(
                    "Feedback Requested",
                    params
                )
                val dialogPrompt =
                    FeedbackPrompt.getInstance()
                AppLogger.logDebug("building AlertDialog")
                dialogPrompt
                    .createDialog()
                    .show(supportFragmentManager, "dialog")

                SuccessConditions.setPending(this, false)
                SuccessConditions.completeAll(this)
            }
        }

        // Main-activity post-resume listeners are notified on every post-resume, whatever the
        // network state.
        ActivityEventsNotifier.instance.dispatchActivityEvent(
            ChatterActivityEvent.MainActivityOnPostResume
        )
        // The flag is cleared before the chain starts, so a second post-resume does not start it
        // again. The steps run in order on io: task 3, loading the router pod, push registration,
        // then task 4. An error skips the later steps. Errors that the predicate accepts end the
        // chain as complete.
        if (initialLoadPending) {
            initialLoadPending = false

            Completable.fromAction(ActivityTask(this, 3))
                .andThen(PodSyncManager.loadPods(mutableListOf<Pod>(navigationPods.routerPod)))
                .andThen(pushController.register())
                .andThen(Completable.fromAction(ActivityTask(this, 4)))
                .subscribeOn(WorkSchedulers.io)
                .onErrorComplete(BootstrapCallback(8))
                .subscribe()
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    open fun onPostSucceeded(event: PostEvent) {
        FeedbackPrompt.getInstance()
        SuccessConditions.recordProgress(
            applicationContext,
            "PostOrComment"
        )

        if (NetworkUtils.isNetworkAvailable(this)) {
            FeedbackPrompt.getInstance()
            // If the success condition is pending feedback
            val sharedPrefs =
                this.getSharedPreferences("SuccessConditions", Context.MODE_PRIVATE)
            if (sharedPrefs.getBoolean("SuccessConditionPending", false)) {
                val params = Collections.singletonMap("Source", "Success Condition Met")
                FeedbackTracker.logEvent(
                    "Feedback Requested",
                    params
                )
                val dialogPrompt =
                    FeedbackPrompt.getInstance()
                AppLogger.logDebug("building AlertDialog")
                dialogPrompt
                    .createDialog()
                    .show(
                        supportFragmentManager,
                        "dialog"
                    )

                SuccessConditions.setPending(this, false)
                SuccessConditions.completeAll(this)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onRedirectSystemNotificationSettingsEvent(redirectEvent: SettingsPlaceholder) {
        // Opens the system notification settings for channel "com.salesforce.notification.generic"
        // of this package. The action and extras are the platform's channel-settings constants,
        // which exist from Android 8.0.
        val intent = Intent("android.settings.CHANNEL_NOTIFICATION_SETTINGS")
        intent.putExtra("android.provider.extra.CHANNEL_ID", "com.salesforce.notification.generic")
        intent.putExtra("android.provider.extra.APP_PACKAGE", packageName)
        startActivity(intent)
    }

    final override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Every permission result is posted to the bus before it is checked, whatever its request
        // code.
        eventBus.post(
            EventRequestPermissionsResult(requestCode, permissions, grantResults)
        )
        val permissionHandler = FilePermissionHandler(this)

        // Codes 201 and 202 are granted only when there is exactly one result and it is
        // PERMISSION_GRANTED. An empty result array, as from a cancelled request, goes to the
        // denied branch. A grant posts an IndexHolder carrying the request code. Other codes go to
        // super.
        when (requestCode) {
            201,
            202 -> if ((grantResults.size == 1) && (
                        grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                try {
                    val grantedEvent = IndexHolder(requestCode)
                    eventBus.post(grantedEvent)
                } catch (e: Exception) {
                    FilePermissionHandler.log
                        .warning("Unable to handle permission")
                }
            } else {
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.READ_EXTERNAL_STORAGE")) {
                    // The user has denied the permission and asked not to be asked again
                    val toastMsg =
                        getString(R.string.explorer_page_permissions_denied_toast_message)
                    // Without a rationale for READ_EXTERNAL_STORAGE, an info toast with the action
                    // built with code 10 is shown for 3500.
                    val permissionAction = DeniedPermissionAction(this, 10)
                    NetworkUtils.showToastWithAction(
                        this,
                        toastMsg,
                        ToastFlavor.INFO,
                        3500,
                        false,
                        false,
                        permissionAction
                    )
                }
            }
            else -> super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    final override fun onResume() {
        super.onResume()

        // Tabs resume and navigation registers before the app is marked as being in the
        // foreground.
        bottomTabBar.resumeTabs()
        navigationController.register()
        pushController.setAppInForeground(true)

        topToolbar.applyBranding(intent)

        topToolbar.updateSearchButton()

        val scheduler = WorkSchedulers.io
        // Toolbar task 0 runs on io. Its errors go to the handler built with code 24.
        Completable.fromAction(ToolbarTask(topToolbar, 0))
            .subscribeOn(scheduler)
            .doOnError(MultiCallbackHandler(24))
            .subscribe()

        // event to mark warm start point
        analyticsTracker.logMilestone(StartupMilestone.WarmStart)

        if (userProvider.isLoggedIn()) {
            // While logged in, each resume re-runs the tooltip pipeline on io. A Single built from
            // the onboarding context is mapped with y_2 and consumed by ResultConsumer(14).
            val tooltipSingle =
                CallableSingle(SourceCallable(onboardingManager.appContext, 11), 2).subscribeOn(scheduler)
            MappedSingle(tooltipSingle, y_2(onboardingManager, 12), 4)
                .subscribeOn(scheduler)
                .subscribe(ResultConsumer(14))

            val request = PageReference("{\"type\":\"native__renbeVexOnboarding\"}", null)
            // The onboarding page opens only when the plugin center can handle the reference and
            // returns a destination. It is launched without a back-stack entry.
            if (pluginCenter.canHandle(request)) {
                val destination = pluginCenter.destinationFragment(request)
                if (destination != null) {
                    val builder = Launchable.builderForFragment(destination.fragment)
                    builder.addToBackStack = false
                    builder.build().launchAsync(this).subscribe()
                }
            }
        }
    }

    final override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // The tab bar saves its own state. TOP_BAR_VISIBLE_EXTRA stores whether the mobile tab bar
        // is enabled.
        bottomTabBar.tabBar.onSaveInstanceState(outState)

        outState.putBoolean(
            TOP_BAR_VISIBLE_EXTRA,
            featureManager.isMobileTabBarEnabled()
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onSetUserOrgTitle(setUserOrgTitleEvent: FragmentPlaceholder) {
        // Recomputes the org title whenever this event is posted.
        updateOrgTitle()
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    open fun onSetUserTitleAndAvatarUrl(userName: StringPair) {
        // The pair holds the user's name first and the avatar URL second. The same parsed URL goes
        // to both the drawer avatar and the toolbar avatar. The sticky event is not removed, so it
        // is delivered again at every registration.
        userTitleView.text = userName.first
        val avatarUrl = userName.second
        userAvatarView.setImageURI(Uri.parse(avatarUrl))
        topToolbar.setUserAvatarTopToolbar(Uri.parse(avatarUrl))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onShowingFeedToast(event: FeedToastEvent) {
        val message = event.message
        // Status codes 0 to 3 map to success, info, warning and error. Any other value, for
        // example 7, maps to INFO.
        val toastStatus = when (event.messageStatus) {
            0 -> ToastFlavor.SUCCESS
            1 -> ToastFlavor.INFO
            2 -> ToastFlavor.WARNING
            3 -> ToastFlavor.ERROR
            else -> ToastFlavor.INFO
        }
        NetworkUtils.showToastWithAction(
            this,
            message,
            toastStatus,
            event.duration,
            false,
            true,
            null
        )
    }

    // Updates the title, tabs and routing after the community has been switched
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    open fun onSoftCommunityAfterLaunch(softSwitchLaunchEvent: EventSoftCommunityAfterLaunch) {
        // The sticky event is removed first. The toolbar is reset and rebranded whether or not the
        // community changed.
        eventBus.removeStickyEvent(softSwitchLaunchEvent)

        topToolbar.reset()

        topToolbar.applyBranding(intent)

        topToolbar.updateSearchButton()

        val launchable = softSwitchLaunchEvent.launchable
        val deepLink = softSwitchLaunchEvent.deepLink

        // A changed community first runs task 1 on io with errors ignored. It then shows the
        // community name if it is known, or else restarts loader 1 with the org, user and
        // community ids.
        if (softSwitchLaunchEvent.hasCommunityChanged()) {
            val scheduler = WorkSchedulers.io
            Completable.fromAction(ActivityTask(this, 1))
                .onErrorComplete()
                .subscribeOn(scheduler)
                .observeOn(scheduler)
                .subscribe()

            val communityLoaderCallbacks = CommunityLoaderCallbacks(this)
            val currentCommunityId = CommunityState.getCommunityId()
            val currentCommunityName = CommunityState.getCommunityNameFromId(currentCommunityId)
            if (null != currentCommunityName) {
                communityLoaderCallbacks.showToast(currentCommunityName)
            } else {
                val bundle = Bundle()
                bundle.putString("orgId", CommunityState.getCurrentOrgId())
                bundle.putString("userId", CommunityState.getCurrentUserId())
                bundle.putString("communityId", currentCommunityId)
                val activity = communityLoaderCallbacks.activityRef.get() as Activity?
                if (activity != null) {
                    activity.loaderManager.restartLoader(1, bundle, communityLoaderCallbacks)
                }
            }

            // Clear route history if any
            if (tabStack.currentTabFragment != null) {
                // Pops the current tab back to its root.
                tabStack.currentTab?.popToTabRoot()
            }

            // Cordova's pending URLs are reset, then the org title is updated for the new
            // community.
            bridgeProvider.cordovaController.resetPendingUrls()

            updateOrgTitle()

            // Launch priority is a launchable, then a deep link, then the default load. A deep
            // link is routed and deepLinkPending is set so that the coming onNewIntent skips the
            // startup chain.
            if (launchable != null) {
                launchable.launchAsync(this).subscribe()
            } else if (deepLink != null) {
                // Launch into a URL.
                val newIntent = deepLinkLauncher.addDeepLinkToIntent(intent, deepLink)

                activeRoute = RouteArgsBuilder().also { it.intent = newIntent }.build()
                routerController.route(activeRoute as AutoValueRouteArgs)

                deepLinkPending = true
            } else {
                launchHandler.launch(true, null)
            }
        } else if (launchable != null) {
            // Without a community change, only a launchable is launched. A deep link is ignored.
            launchable.launchAsync(this).subscribe()
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    open fun onStageCenterNavigationLoaderEvent(loaderEvent: StageCenterNavigationLoaderEvent) {
        eventBus.removeStickyEvent(loaderEvent)
        // The isInitialized checks let this run before injection without throwing.
        var shouldLaunch = ::tabStack.isInitialized && tabStack.isAtRoot()

        if (loaderEvent.reload) {
            // Worked case: with reload true and a tab three screens deep, popToTabRoot returns
            // true, so the default load runs even though the tab was not at its root. With reload
            // false and the tab not at its root, nothing happens.
            val historyCleared = ::tabStack.isInitialized && tabStack.currentTab?.popToTabRoot() == true

            shouldLaunch = shouldLaunch or historyCleared
        }

        if (shouldLaunch) {
            launchHandler.launch(true, null)
        }
    }

    final override fun onStart() {
        // The check avoids a second registration, which the event bus rejects. Sticky main-thread
        // subscribers receive their events during this call, before the toolbar starts.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this)
        }
        topToolbar.startToolbar()

        pluginUiFragment = PluginFragmentCallbacks()
        // true also covers fragments in child fragment managers.
        supportFragmentManager.registerFragmentLifecycleCallbacks(pluginUiFragment!!, true)
        super.onStart()
    }

    final override fun onStop() {
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this)
        }
        // The order mirrors onStart: unregister from the bus and the fragment callbacks, then stop
        // the toolbar, then call the base class.
        supportFragmentManager.unregisterFragmentLifecycleCallbacks(pluginUiFragment!!)

        topToolbar.stopToolbar()
        super.onStop()
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    open fun onTooltipDismissed(event: OnboardingTooltip) {
        // Only the tooltip with this exact id logs a click interaction. It carries the app name, a
        // tooltip target and a native context. A JSON failure is only logged as a warning.
        if ("tooltop_edit_platform_nav" == event.tooltipId) {
            val user =
                AnalyticsTracker.getInstance()
            val appName = AppLabelProvider.currentAppName()
            try {
                val appAttribute =
                    JsonAttributes.tabBarJson()
                appAttribute.put("appName", appName)
                val targetId = JSONObject()
                targetId.put("devNameOrId", "Edit Navigation ToolTip")
                val clickTarget = JsonAttributes.eventTarget(
                    "tooltip",
                    "tooltip-item", targetId
                )
                val clickContext = JSONObject()
                clickContext.put(
                    "context", "native"
                )
                user.logInteraction(
                    "user", clickTarget, clickContext, appAttribute,
                    "click"
                )
            } catch (e: JSONException) {
                AppLogger.logWarning("Unable to package event: tagClickEditNavigation due to $e")
            }
        }

        // Called after every dismissal, whatever the tooltip id. The toaster can then move on now
        // that isReadyDisplay may be true.
        SFXToaster.showNext(this)
    }

    final override fun onTrimMemory(level: Int) {
        // Forwarded only after onCreate has bound the toolbar, since the system can call this
        // earlier.
        if (::topToolbar.isInitialized) {
            topToolbar.topToolbar.onTrimMemory(level)
        }
    }

    final override fun removeTopChild(top: Int, bottom: String) {
        // Both parameters are ignored. If there is no top fragment to pop, back falls to the
        // unraveling strategy (false) instead of the root strategy.
        if (!tabStack.popTopFragment()) {
            handleBackNavigation(false)
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    open fun setToastMessageEvent(toastEvent: ToastEvent) {
        // Every ToastEvent shows for a fixed 3500, with no action attached.
        NetworkUtils.showToastWithAction(
            this,
            toastEvent.message(),
            toastEvent.flavor(),
            3500,
            toastEvent.dismissible(),
            toastEvent.sticky(),
            null
        )
    }

    /**
     * Does nothing while communitiesSwitchDialog is null. It shows the dialog under the NAME tag.
     */
    final override fun showDialog() {

        // Don't manage fragments if the activity is being destroyed.
        if (!isFinishing) {
            // We don't need to display the dialog if it's already up.
            if (communitiesSwitchDialog != null && !communitiesSwitchDialog!!.isAdded) {
                communitiesSwitchDialog!!.show(supportFragmentManager, NAME)
            }
        }
    }

    companion object {
        @JvmField
        val DEFAULT_VALUE: Int = 0

        private const val NAME: String = "S1MainFragmentActivity"
        /**
         * The request code that onActivityResult checks for a reload result.
         */
        private const val TOP_BAR_LOADER_ACTIVITY_REQUEST_CODE = 101
        /**
         * Key under which onSaveInstanceState stores whether the mobile tab bar is enabled.
         */
        private const val TOP_BAR_VISIBLE_EXTRA = "show_tab_bar"
    }
}
