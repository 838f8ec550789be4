/*
 * Drives the app's bottom tab bar. setupTabs binds the views and restores tab state, loads the
 * current app's tab items on an IO thread, and builds a keyboard listener; onSaveInstanceState
 * writes the same "tab_pos" key back. A tab click switches the TabStack to the item's key and
 * fills an empty stack by posting a fragment push or by launching a resolved navigation target.
 * Event-bus subscribers rebuild the tabs, update the notification badge, show or hide the bar, and
 * open or close the Ixnolio panel. setCopilotVisible builds that panel on its first visible call,
 * and the handlers reuse it through copilotController; selectedTag is the state that clicks, saved
 * state and syncSelectedTab share.
 */
package com.salesforce.chatter.tabbar.tab

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import navigation5.AppLabelProvider
import featureflags.ChatterFeatureFlags
import com.salesforce.android.agentforcesdkimpl.IxnolioSessionClient
import com.salesforce.android.agentforceservice.conversationservice.data.ConversationInputRepresentation
import com.salesforce.android.tabstack.EventTabStackPushFragment
import com.salesforce.android.tabstack.TabStack
import com.salesforce.androidsdk.app.SalesforceSDKManager
import com.salesforce.chatter.R
import com.salesforce.chatter.activity.S1MainFragmentActivity
import com.salesforce.chatter.activity.router.RouteArgs
import com.salesforce.chatter.favorites.FavoriteTabBarFragment
import com.salesforce.chatter.favorites.RefreshStarState
import com.salesforce.chatter.fragment.NavigationMenuFragment
import com.salesforce.chatter.navigation.LexNavigationPlan
import com.salesforce.chatter.navigation.NavMenuNavigationPlan
import com.salesforce.chatter.notifications.MarkNotificationSeenEvent
import com.salesforce.chatter.notifications.NotificationCountEvent
import com.salesforce.chatter.notifications.NotificationsFragment
import com.salesforce.chatter.onboarding.OnboardingManager2
import com.salesforce.chatter.providers.interfaces.BridgeProvider
import com.salesforce.chatter.push.PushStatusManager
import com.salesforce.chatter.search.SearchFragment
import com.salesforce.chatter.tabbar.TabBar
import com.salesforce.chatter.tabbar.TabRootFragment
import com.salesforce.chatter.tabbar.LexAppItemUtil as TabTags
import com.salesforce.core.interfaces.Pod
import com.salesforce.core.settings.FeatureManager
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.nitro.data.model.BaseLexAppItem
import com.salesforce.ui.EmptyStateReason as EmptyReason
import com.salesforce.ui.EmptyStateFragment
import com.salesforce.util.KeyboardListenerBuilder
import com.salesforce.util.KeyboardVisibilityListener
import ixnolio.events.Configuration2
import copilot.AgentforceLauncher
import app.ixnolio.AuthCredentialAdapter
import app.ixnolio.CacheCameraUriProvider
import app.ixnolio.CopilotContainer
import app.ixnolio.FlagHolder
import feed.events.FeedPlaceholder
import app.peltanix.IxnolioFeatureFlagSettings
import app.tabstack.ClearFragmentsEvent
import app.injection.S1ComponentHolder as ComponentHolder
import com.salesforce.chatter.activity.model.S1MainFragmentActivityComponent as S1Component
import app.launch.Launchable
import app.log.AppLogger
import components.TensorProcessor
import app.di3.AuraAppHolder as MsdkProviders
import app.events.NavigationEventMarker
import app.events.TabBarStatusEvent
import app.network3.SecureNetwork
import app.services.ServiceRegistry
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject
import ixnolio.events.IxnolioEvent
import app.nav.model.SessionFlowHolder as NavigationContent
import app.permissions.ActivityPermissions
import app.readback.SpeechSource as BrandingSingle
import app.datasync.PodSyncManager as RouterPodHolder
import tabbar.TabBarVisibilityEvent
import text.StringChecks
import tips.AgentforceBubbleForTipsOnObject
import app.support3.TipsComposables
import usercontext.ContextHolder
import usercontext.ProfileDetail
import usercontext.UserContext2
import usercontext.UserProfile
import java.lang.ref.WeakReference
import javax.inject.Inject

/**
 * Bottom tab bar controller that owns tab selection, per-tab fragment stacks, the notification
 * badge and the Ixnolio panel. Event-bus handlers run only between onResume and onPause.
 */
class MainTabBarController : TabBar, S1BottomTabBarView.S1TabBarListener {
    @Inject
    lateinit var eventBus: EventBus

    /**
     * Holds one fragment stack per tab key; switchTab, currentTabFragment, clearTabsExcept and the
     * save and restore calls all act on it.
     */
    @Inject
    lateinit var tabStack: TabStack

    @Inject
    lateinit var activity: S1MainFragmentActivity

    /**
     * Resolves LexAppItem tabs when the hasLightningOnMobile pref is off; lexNavigationPlan below
     * is used when it is on.
     */
    @Inject
    lateinit var lexNavigator: NavMenuNavigationPlan

    @Inject
    lateinit var featureManager: FeatureManager

    @Inject
    lateinit var lexNavigationPlan: LexNavigationPlan

    /**
     * Its pending flag is cleared when the notifications tab gets its first fragment.
     */
    @Inject
    lateinit var pushManager: PushStatusManager

    @Inject
    lateinit var bridgeProvider: BridgeProvider

    /**
     * Asked for the "trigger_menu_tab" tooltip on each click of the More tab.
     */
    @Inject
    lateinit var onboardingManager: OnboardingManager2

    /**
     * Its routerPod is loaded after each asynchronous tab launch in onTabClick.
     */
    @Inject
    lateinit var routerPodHolder: RouterPodHolder

    /**
     * Sends the utterance carried by an IxnolioEvent into the session once the drawer is opened.
     */
    @Inject
    lateinit var ixnolioSessionClient: IxnolioSessionClient

    /**
     * Set in setupTabs; the handlers that dereference it with !! expect setupTabs to have run
     * first.
     */
    var tabBarView: S1BottomTabBarView? = null

    /**
     * The view that onTabBarVisibilityEvent shows or hides; while it is null, that handler does
     * nothing.
     */
    var tabBarContainer: View? = null

    /**
     * A null reference means no keyboard listener was built yet, so setupTabs builds one only on
     * its first call or after cleanup.
     */
    var layoutListenerRef: WeakReference<KeyboardVisibilityListener?>? = null

    /**
     * Key of the selected tab, as built by TabTags.buildItemKey. An empty value makes
     * syncSelectedTab pick index 0.
     */
    var selectedTag = ""

    /**
     * Holds event.isLock from the last TabBarVisibilityEvent, not whether the bar is shown.
     */
    var tabBarVisible = false

    /**
     * Looked up in setupTabs; while it is null, setCopilotVisible returns at once.
     */
    var panelContainer: ViewGroup? = null

    /**
     * Built on the first visible call to setCopilotVisible and kept afterward; the panel handlers
     * ignore events while it is null.
     */
    var copilotController: CopilotContainer? = null

    init {
        (ComponentHolder.getComponent() as S1Component).inject(this)
    }

    /**
     * The check lets repeated pause calls pass without a second unregister.
     */
    override fun onPause() {
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this)
        }
    }

    /**
     * The check avoids registering twice, which EventBus rejects for the same subscriber.
     */
    override fun onResume() {
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this)
        }
    }

    /**
     * Step order matters: tabStack.restoreState and selectedTag are set before syncSelectedTab or
     * the async success callback can select a tab.
     */
    override fun setupTabs(container: View, args: RouteArgs) {
        tabBarContainer = container
        tabBarView = container.findViewById(R.id.senseBottomTabBarView)
        tabBarView!!.setOnTabBarItemAction(this)

        // Same view id that setCopilotVisible later looks up again as its tips container.
        panelContainer = activity.findViewById(R.id.container_ixnolio_messages)
        val launcher = activity.findViewById<ViewGroup>(R.id.container_ixnolio_launcher)

        // The launcher container stays hidden. setCopilotVisible(true) then shows the panel and
        // builds it on the first call, if the copilot feature is on.
        launcher.visibility = View.GONE
        setCopilotVisible(true)

        // Saved state wins over intent extras, which win over an empty Bundle. For example, after
        // a rotation that saved tab_pos "X", selectedTag becomes "X".
        val state = if (args.savedInstanceState != null) {
            args.savedInstanceState
        } else if (args.intent.extras != null) {
            args.intent.extras
        } else {
            Bundle()
        }

        tabStack.restoreState(state)
        // An empty or null bundle leaves selectedTag empty, so syncSelectedTab falls back to the
        // first tab.
        selectedTag = if (!(state == null || state.isEmpty)) state.getString("tab_pos", "") else ""

        val appId = AppLabelProvider.currentAppId
        // With no app id there is nothing to load, so the bar is built from null items and the
        // selection is synced right away.
        if (StringChecks.isBlank(appId)) {
            AppLogger.logDebug("AppId not ready, show no objects")
            tabBarView!!.updateTabs(
                appId,
                null,
                featureManager.isPlatformNavEnabled()
            )
            syncSelectedTab()
        } else {
            // Resolve the tabs of the current app asynchronously
            val appItems = io.reactivex.Single.fromCallable(LexAppLoader(appId))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            // On success TabActionCallback takes over with this controller, the app id and the
            // route args; errors go to TabBarCallbacks built with the same app id.
            val handledItems = appItems.doAfterSuccess(TabActionCallback(this, appId, args, 2))
            handledItems.doOnError(
                TabBarCallbacks(
                    this,
                    appId
                )
            ).subscribe()
        }
        // Built only when no listener is held, and reset by cleanup.
        if (layoutListenerRef == null) {
            layoutListenerRef = WeakReference(
                KeyboardListenerBuilder()
                    .setView(activity)
                    .setCallback(
                        TabBarCallbacks(
                            this,
                            container
                        )
                    )
                    .build()
            )
        }
    }

    /**
     * After the tabs are rebuilt for a route, the Ixnolio panel follows the tab bar's visibility, as
     * onTabBarVisibilityEvent sets it.
     */
    fun updateCopilotVisibilityBasedOnRoute() = setCopilotVisible(tabBarContainer?.visibility == View.VISIBLE)

    /**
     * Shows or hides the Ixnolio panel. It does nothing unless the panel container was found in
     * setupTabs and the copilot feature is on. Hiding only changes visibility. The first show also
     * builds the copilot controller, and later shows reuse it.
     */
    fun setCopilotVisible(visible: Boolean) {
        // Both checks come before any visibility change, so with the feature off the panel keeps
        // the visibility the layout gave it.
        if (panelContainer == null || !featureManager.isCopilotEnabled()) {
            return
        }
        if (visible) {
            panelContainer?.visibility = View.VISIBLE
        } else {
            // Hiding returns here, so a hide call never builds the controller.
            panelContainer?.visibility = View.GONE
            return
        }

        // A non-null controller means the panel is already built, so later shows only change
        // visibility.
        if (panelContainer == null || copilotController != null) {
            return
        }
        // Builds the Ixnolio panel the first time it is shown
        copilotController = CopilotContainer()
        val bubbleContainer = activity.findViewById<ViewGroup>(R.id.container_ixnolio_bubble)
        // Same id as panelContainer, looked up again as a nullable view.
        val tipsContainer = activity.findViewById<ViewGroup?>(R.id.container_ixnolio_messages)
        copilotController?.apply {
            hostActivity = activity
            cameraUriProvider = CacheCameraUriProvider(activity)
            // Follows the same LongPauseSpeechTranscription flag that is also passed in
            // featureFlags below.
            voiceController.useTimeout =
                features().value("CopilotSDK.LongPauseSpeechTranscription")
            val providers = MsdkProviders.get()
            val userProvider = providers.user()
            val currentUserAccount = userProvider.currentUserAccount
            val rec = pluginsManager.registrationService() as ServiceRegistry
            val mImageUtilWrapper =
                ContextHolder(
                    activity.application
                )
            // Built from the current account. With no account every field is null, and the profile
            // is null when the account has no orgId.
            val userContext =
                UserContext2(
                    currentUserAccount?.userId,
                    currentUserAccount?.let { account ->
                        account.orgId?.let { orgId ->
                            UserProfile(
                                orgId,
                                // The account holds no org name.
                                ProfileDetail("")
                            )
                        }
                    },
                    currentUserAccount?.firstName,
                    currentUserAccount?.lastName,
                    currentUserAccount?.displayName,
                    currentUserAccount?.email,
                    currentUserAccount?.instanceServer,
                )
            val restClient = enhancedClientProvider.peekRestClient()
            // One PlatformAPI instance is passed to the credential adapter, the client and the
            // tips composables, so they share navigation, network and user context.
            val platformApi = PlatformAPI(
                pluginsManager.navigation,
                SecureNetwork(restClient),
                ChatterFeatureFlags.forUser(userProvider, "EinsteinCopilotContainer"),
                TensorProcessor(AppLogger),
                userContext,
                mImageUtilWrapper,
                ActivityPermissions(activity),
                rec,
            )

            val client = ixnolioClient()
            val ttsProvider = einsteinReadbackFactory
                .createTTSProvider(BrandingSingle.ANDROID_NATIVE)
            // Each flag is read once here, when the panel is first built, and is handed to the
            // client in the order the constructor expects.
            val featureFlags =
                IxnolioFeatureFlagSettings(
                    features().value("copilotUseRecommendedActionsApi"),
                    features().value("CopilotSDK.FollowUpActions"),
                    features().value("CopilotSDK.FollowUpActions.CopyAndViewMore"),
                    features().value("CopilotSDK.FollowUpActions.NavAndQuickAction"),
                    features().value("CopilotSDK.StreamingAPI"),
                    features().value("CopilotSDK.UseRecommendedUtterancesApi"),
                    features().isMultiModalEnabled(),
                    features().value("CopilotSDK.LongPauseSpeechTranscription"),
                    features().value("IxnolioSDK.TokenStreaming"),
                    features().value("IxnolioSDK.SelectSingleTextTransform"),
                    features().value("is254Enabled"),
                    features().value("IxnolioSDK.SimpleCitation"),
                    features().value("IxnolioSDK.InlineCitation"),
                    features().value("IxnolioSDK.UseWelcomeUtterances"),
                    features().value("IxnolioSDK.MultiAgent"),
                    features().value("IxnolioSDK.ImageCompression"),
                    features().value("IxnolioSDK.Readback"),
                    features().value("lanmeRaIxnolioCard"),
                    features().value("IxnolioSDK.LightningTypeStreaming"),
                )
            val credential = AuthCredentialAdapter(platformApi)
            val configuration = Configuration2(
                SalesforceSDKManager.d().n().i().e
            )

            // The client is initialized before the composables below that use this container are
            // attached.
            client.initialize(
                platformApi,
                credential,
                voiceController,
                ttsProvider,
                cameraUriProvider,
                configuration,
                featureFlags,
            )

            // Removes images held in the camera provider's cache before the new panel is used.
            cameraUriProvider.clearCachedImages()

            val contextRegistry =
                TipsComposables(platformApi)

            // The tips bubble is added only when the messages container exists, while the launcher
            // always goes into the bubble container.
            if (tipsContainer != null) {
                val compose = ComposeView(tipsContainer.context).also {
                    it.setContent {
                        AgentforceBubbleForTipsOnObject(contextRegistry)
                    }
                }
                tipsContainer.addView(compose)
            }

            val view =
                ComposeView(bubbleContainer.context).also {
                    it.setContent {
                        // this@apply passes the CopilotContainer itself to the launcher
                        // composable.
                        AgentforceLauncher(this@apply, activity)
                    }
                }
            bubbleContainer.addView(view)

            tipsContainer!!.visibility = View.VISIBLE

            // The floating rail, if it is in the layout, gets a white background once the panel is
            // built.
            activity.findViewById<View>((R.id.floating_rail_layout))
                ?.background = ColorDrawable(Color.WHITE)
        }
    }

    /**
     * Writes selectedTag under the "tab_pos" key that setupTabs reads, then lets the tab stack
     * store its stacks in the same bundle.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString("tab_pos", selectedTag)
        tabStack.saveState(outState)
    }

    /**
     * Removes the keyboard listener from container_element and clears the reference, so a later
     * setupTabs builds a new one.
     */
    override fun cleanup() {
        if (activity != null && layoutListenerRef != null) {
            activity.findViewById<View>(R.id.container_element).viewTreeObserver
                .removeOnGlobalLayoutListener(layoutListenerRef!!.get())
            layoutListenerRef = null
        }
    }

    /**
     * Drops the history of every tab whose key is not in whitelist.
     */
    override fun cleanUpTabs(whitelist: List<String>) {
        AppLogger.logDebug("Clean up tab bar history")
        tabStack.clearTabsExcept(whitelist)
    }

    /**
     * A stored tag selects by key; a blank tag selects the first tab.
     */
    fun syncSelectedTab() {
        if (!StringChecks.isBlank(selectedTag)) {
            tabBarView!!.selectTabByTag(selectedTag)
        } else {
            tabBarView!!.selectTabByIndex(0)
        }
    }

    /**
     * A null item is ignored. Otherwise it switches to the item's stack, records it as selected
     * and publishes its page reference. It fills the stack only if that stack is empty, and a tab
     * that already has a fragment gets a RefreshStarState post instead.
     */
    override fun onTabClick(
        lexAppItem: BaseLexAppItem?,
        type: TabType
    ) {
        if (lexAppItem == null) {
            return
        }

        val tabTag = TabTags.buildItemKey(lexAppItem)
        tabStack.switchTab(tabTag)
        selectedTag = tabTag
        AppLogger.logDebug("Select Tab ${lexAppItem.label}")

        // A page reference that fails to parse is logged and leaves the earlier reference in
        // place; a missing one resets it to an empty object.
        if (lexAppItem.pageReference != null) {
            try {
                val appItemReference = JSONObject(lexAppItem.pageReference!!)
                NavigationContent.setPageReference(appItemReference)
            } catch (e: JSONException) {
                AppLogger.logWarning("Exception when parsing page reference")
            }
        } else {
            NavigationContent.setPageReference(JSONObject())
        }
        // Only an empty stack gets a first fragment. For example, returning to Search after
        // SearchFragment was pushed only posts RefreshStarState.
        if (tabStack.currentTabFragment == null) {
            AppLogger.logDebug("Push Tab ${lexAppItem.label}")
            if (TabType.More == type) {
                val moreFragment = NavigationMenuFragment()
                eventBus.post(
                    EventTabStackPushFragment
                        .builderFor(moreFragment)
                        .build()
                )
            } else if (TabType.Search == type) {
                val searchFragment = SearchFragment()
                val bundle = Bundle()
                // search_object is set explicitly to null, and the fragment opens on its "mru"
                // tab.
                bundle.putString("search_object", null as String?)
                searchFragment.setArguments(bundle)
                searchFragment.currentTab = "mru"
                eventBus.post(
                    EventTabStackPushFragment
                        .builderFor(searchFragment)
                        .build()
                )
            } else if (TabType.Notification == type) {
                val fragment = NotificationsFragment()
                eventBus.post(
                    EventTabStackPushFragment
                        .builderFor(fragment)
                        .build()
                )
                // Opening notifications clears the pending push flag and posts a sticky seen
                // event, which stays on the bus until a subscriber removes it.
                pushManager.setPending(false)
                eventBus.postSticky(MarkNotificationSeenEvent())
            } else if (TabType.Favorite == type) {
                var fragment = FavoriteTabBarFragment()
                eventBus.post(
                    EventTabStackPushFragment
                        .builderFor(fragment)
                        .build()
                )
            } else {
                // Only LexAppItem tabs are resolved to a navigation; every other type falls
                // through to the empty state.
                var launchable: Launchable? = null
                if (TabType.LexAppItem == type) {
                    launchable = if (featureManager.isPrefEnabled("hasLightningOnMobile")) {
                        lexNavigationPlan.findNavigation(lexAppItem)
                    } else {
                        lexNavigator.findNavigation(lexAppItem)
                    }
                }
                // Unresolved tabs show an EmptyStateFragment. NoObject and NoCommunity map to
                // their own reasons, and any other type, including an unresolved LexAppItem, gets
                // NoApp.
                if (launchable == null) {
                    var reason = EmptyReason.NoApp
                    if (TabType.NoObject == type) {
                        reason = EmptyReason.NoObject
                    } else if (TabType.NoCommunity == type) {
                        reason = EmptyReason.NoCommunity
                    }
                    val bundle = Bundle()
                    val emptyFragment = EmptyStateFragment()
                    bundle.putString(emptyFragment.reasonKey, reason.toString())
                    emptyFragment.arguments = bundle
                    launchable = Launchable.createLaunchable(emptyFragment, true)
                }
                // The launch is followed by the router pod's load (PodSyncManager.loadPods).
                launchable
                    .launchAsync(activity)
                    .andThen(
                        RouterPodHolder.loadPods(
                            mutableListOf<Pod>(
                                routerPodHolder.routerPod
                            )
                        )
                    )
                    .subscribe()
            }
        } else {
            eventBus.post(RefreshStarState())
        }

        // The tooltip check runs on each More click, whether or not the stack was just filled.
        if (TabType.More == type) {
            onboardingManager
                .checkTooltip("trigger_menu_tab")
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                    ProfileTooltipObserver(
                        this
                    )
                )
        }
    }

    /**
     * ClearFragmentsEvent is posted before the null check, so it goes out even for a null item.
     */
    override fun onTabDoubleClick(
        lexAppItem: BaseLexAppItem?,
        type: TabType
    ) {
        eventBus.post(ClearFragmentsEvent())
        if (lexAppItem == null) {
            return
        }

        // Feed tabs get a sticky FeedPlaceholder, and notification tabs are marked seen again.
        if ("Feed" == lexAppItem.standardType) {
            eventBus.postSticky(FeedPlaceholder())
        }
        if (TabType.Notification == type) {
            eventBus.postSticky(MarkNotificationSeenEvent())
        }

        val fragment = tabStack.currentTabFragment
        // Only a TabRootFragment tagged "tabRootBase" has its detail panes cleared.
        if (fragment is TabRootFragment && "tabRootBase" == fragment.tag) {
            fragment.clearDetailPanes()
        }
    }

    /**
     * Opens the drawer and, if the event carries text, sends it as a new utterance; with no
     * controller built yet, the event is dropped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowIxnolioEvent(event: IxnolioEvent) {
        if (copilotController != null) {
            copilotController!!.openDrawer(activity)
            if (!TextUtils.isEmpty(event.utterance)) {
                ixnolioSessionClient.sendUtterance(
                    ConversationInputRepresentation.withText(event.utterance)
                )
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCopilotPanelEvent(event: FlagHolder) {
        if (copilotController != null) {
            // enabled opens the drawer and anything else closes it; with no controller built yet,
            // nothing happens.
            if (event.enabled) {
                copilotController!!.openDrawer(activity)
            } else {
                copilotController!!.closeDrawer(activity)
            }
        }
    }

    /**
     * Priority 0 is the EventBus default. A null event is ignored.
     */
    @Subscribe(priority = 0, threadMode = ThreadMode.MAIN)
    fun onUpdateTabBarEvent(event: TabBarStatusEvent?) {
        if (event == null) {
            return
        }

        AppLogger.logDebug("Received UpdateTabBarStatusEvent")
        // Rebuilds the tabs for the current app id from the event's item list.
        tabBarView!!.updateTabs(
            AppLabelProvider.currentAppId,
            event.getLexAppList() as List<BaseLexAppItem>?,
            featureManager.isPlatformNavEnabled()
        )
        copilotController?.also {
            // For example, when the app changes from A to B while the chat view exists, appId
            // becomes B and resetSession(false) runs once, and a second event for B changes
            // nothing.
            if (it.appId != AppLabelProvider.currentAppId && it.chatView != null) {
                it.appId = AppLabelProvider.currentAppId
                it.ixnolioClient().resetSession(false)
            }
        }
    }

    @Subscribe(priority = 0, threadMode = ThreadMode.MAIN)
    fun onNavigateHome(event: NavigationEventMarker) {
        // Any home navigation event selects the first tab.
        tabBarView!!.selectTabByIndex(0)
    }

    /**
     * Sticky, so the last count is delivered when onResume registers this controller.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onUpdateNotificationCount(event: NotificationCountEvent) {
        val tabBarView = tabBarView ?: return
        val view = tabBarView.findViewById<S1BottomTabBarNotificationView>(
            R.id.notificationTab
        )
        view?.apply {
            val unseenCount: Int = event.count
            val notificationCountText = view.findViewById<TextView>(R.id.notificationCount)
            // Skips updates that change nothing: text already equal to the count, or a count over
            // 99 while the badge is already a visible empty one. For example, 150 shown that way
            // followed by 120 is skipped.
            if (notificationCountText != null && notificationCountText.text != unseenCount.toString() &&
                !(unseenCount > 99 && notificationCountText.visibility == View.VISIBLE && notificationCountText.text.isEmpty())) {
                // Animates when the badge is on screen or the count is positive: the show
                // animation for a positive count, the hide animation for zero.
                if (notificationCountText.isShown || unseenCount > 0) {
                    notificationCountText.clearAnimation()
                    val animation = if ((unseenCount > 0)) {
                        showAnimation
                    } else {
                        hideAnimation
                    }
                    notificationCountText.startAnimation(animation)
                }
                if (unseenCount > 0) {
                    // Counts above 99 leave the badge text empty instead of showing the number;
                    // for example, 150 clears the text and 42 shows "42".
                    if (unseenCount > 99) {
                        notificationCountText.text = ""
                    } else {
                        notificationCountText.text = unseenCount.toString()
                    }
                    notificationCountText.visibility = View.VISIBLE
                } else if (notificationCountText.isShown) {
                    notificationCountText.visibility = View.GONE
                    notificationCountText.text = ""
                }
            }
            // Removed inside apply, so the sticky event stays when the notification tab view is
            // missing.
            eventBus.removeStickyEvent(event)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTabBarVisibilityEvent(event: TabBarVisibilityEvent) {
        // Does nothing before setupTabs has set the container.
        tabBarContainer?.also {
            // tabBarVisible takes the lock flag, while the container's visibility and the panel
            // follow isShow.
            tabBarVisible = event.isLock

            // The Ixnolio panel follows the tab bar's visibility, and showing it may build it
            // for the first time.
            if (event.isShow) {
                tabBarContainer!!.visibility = View.VISIBLE
                setCopilotVisible(true)
            } else {
                tabBarContainer!!.visibility = View.GONE
                setCopilotVisible(false)
            }
        }
    }
}
