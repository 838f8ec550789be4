/*
 * Hosts a BridgeFragment child that renders a record page in a web bridge, with an optional half
 * sheet of extra views below it. The init block injects dependencies. onCreate sets the child
 * fragment factory, adds the child and copies arguments into fields. onCreateView decides whether
 * the half sheet shows. While resumed, the fragment is registered on the EventBus. Its subscribers
 * turn post, deletion and quick-action events into javascript: URLs loaded through the bridge's
 * CordovaController, and pass action bar events to the aura action manager. AuraTabFragmentBuilder
 * builds instances and fills their argument Bundle.
 */
package app.compliance

import app.branding2.EventFactory
import app.component.AppComponentHolder
import app.errors.IconResolver
import analytics.InstrumentationLogger
import app.label.AppLabelProvider
import com.salesforce.android.common.logging.LogFactory
import app.log.AppLogger
import app.nav.model.BridgeStopEvent
import com.salesforce.mocha.data.ActionBarItem
import actionbar.ActionBarItem2
import actionbar.ActionBarItems
import activitytimeline.ActivityTimelineFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.appcompat.app.D_2
import androidx.fragment.app.Fragment
import com.salesforce.android.tabstack.OnBackKeyListener
import com.salesforce.android.tabstack.interfaces.TabStackSwapException
import com.salesforce.android.uicommon.halfsheet.HalfSheetContainer
import com.salesforce.aura.AuraPackage
import com.salesforce.aura.BackStackEntry
import com.salesforce.aura.CordovaController
import com.salesforce.aura.LightningPackage
import com.salesforce.aura.settings.BridgeFragmentSettings
import com.salesforce.aura.tracker.TrackerUtils
import com.salesforce.aura.ui.BridgeFragment
import com.salesforce.aura.ui.BridgeFragmentDelegate
import com.salesforce.chatter.R
import com.salesforce.chatter.aura.FeedItemEvent
import com.salesforce.chatter.aura.PostEvent
import com.salesforce.chatter.aura.ui.EntityAdditionalViewsManager
import com.salesforce.chatter.providers.interfaces.BridgeProvider
import com.salesforce.chatter.testing.OpenForTesting
import com.salesforce.chatterbox.lib.ui.FileEntryState
import com.salesforce.chatterbox.lib.ui.list.FileSelectedEvent
import com.salesforce.core.settings.FeatureManager
import com.salesforce.ui.ActionBarHelper
import com.salesforce.ui.ActionBarItemMapper
import com.salesforce.util.AppEventTracker
import timeline.CopilotTimelineEvent
import feed.events.ActionBarItemClickedEvent
import feed.events.ActionBarOverflowEvent
import feed.events.FeedPostDraft
import tabbar.TabBarVisibilityEvent
import java.util.Collections
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject

@OpenForTesting
class EntityBridgeFragment : Fragment(), BridgeFragmentDelegate, OnBackKeyListener, TabStackSwapException {

    /**
     * Unregistered from LocalBroadcastManager in onDestroy.
     */
    private val broadcastReceiver = D_2(this, 9)

    /**
     * Posted to the event bus once in onCreate.
     */
    private val eventListener = PasteListener(this)

    /**
     * entityType, entityId, actFullScreen, launchedFromNotificationCenter and pageLabel are copied
     * from the arguments in onCreate and stay null until then.
     */
    private var entityType: String? = null

    var entityId: String? = null

    private var actFullScreen: Boolean? = null

    /**
     * Set by AuraTabFragmentBuilder.build right after construction, not read from the arguments.
     */
    @JvmField internal var isRedirect = false

    /**
     * Set through onFragmentCreated and read in routeTo.
     */
    internal var backStackEntry: BackStackEntry? = null

    private var launchedFromNotificationCenter: Boolean? = null

    /**
     * Makes the requested quick action fire at most once per instance, even though action updates
     * can arrive many times.
     */
    private var quickActionHandled = false

    private var pageLabel: String? = null

    init {
        // Injection runs at construction, so the lateinit fields below are ready before onCreate.
        // If component() returns null, nothing is injected and the first read of any lateinit
        // field throws UninitializedPropertyAccessException.
        AppComponentHolder.component()?.inject(this)
    }

    @Inject
    lateinit var bridgeProvider: BridgeProvider

    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var entityAdditionalViewsManager: EntityAdditionalViewsManager

    @Inject
    lateinit var actionBarHelper: ActionBarHelper

    @Inject
    lateinit var trackerUtils: TrackerUtils

    @Inject
    lateinit var featureManager: FeatureManager

    /**
     * Kept only when onCreateView finds the additional view is an ActivityTimelineFragment.
     * onUpdateActions and onShowCopilotCompatibleActivityTimeline depend on this field.
     */
    private var additionalViewsFragment: ActivityTimelineFragment? = null

    val bridgeWebview: WebView?
        get() = bridgeProvider.cordovaProvider?.cordovaWebView?.let { it.view as WebView }

    override fun onBackPressed(): Boolean {
        // Back handling is given to the first BridgeFragment child only. It returns false when no
        // such child exists, so the host handles back itself.
        for (fragment in childFragmentManager.fragments) {
            if (fragment is BridgeFragment) {
                return fragment.onBackPressed()
            }
        }
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Each bridge option comes from a feature flag. hasLightningOnMobile and hasPageRef both
        // follow isOfflineAllowed. Screen tracking is only ever switched on here, never off.
        val bridgeFragmentSettings = BridgeFragmentSettings().apply {
            hasLightningOnMobile = featureManager.isOfflineAllowed()
            hasCustomTabBarOnMobile = featureManager.isPlatformNavEnabled()
            hasPageRef = featureManager.isOfflineAllowed()
            hasDisplayWebviewFullWidthEnabled = featureManager.isTabletUiBlocked()
            hasNativeWebViewScrolling = featureManager.isLightningMobileEnabled()
            if (trackerUtils.isEspEnabled()) {
                enableScreenTracking = true
            }
        }

        // Set before super.onCreate so that child fragments restored from saved state are built
        // through this factory as well as the one added below.
        childFragmentManager.setFragmentFactory(BridgeFragmentFactory(
                this, AppComponentHolder.component()?.screenshotCache(), actionBarHelper, bridgeFragmentSettings, GestureTouchListener(this)))

        // Add the BridgeFragment to its container only on first creation
        if (savedInstanceState == null) {
            val fragmentTransaction = androidx.fragment.app.a_2(childFragmentManager)
            fragmentTransaction.h(R.id.container_bridge_fragment,
                    fragmentTransaction.f(BridgeFragment::class.java, arguments), null, 1)
            fragmentTransaction.o(false)
        }

        // Missing arguments leave the Boolean fields null rather than false. Later checks compare
        // them with true, so null acts as false.
        pageLabel = arguments?.getString("pageLabel", null)
        entityType = arguments?.getString("fragment_argument_key_entity", null)
        entityId = arguments?.getString("entityId", null)
        actFullScreen = arguments?.getBoolean("actFullScreen", false)
        launchedFromNotificationCenter = arguments?.getBoolean("launchedFromNotificationCenter", false)

        // This post comes before super.onCreate, so it happens before the child fragments are
        // restored.
        eventBus.post(eventListener)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(R.layout.fragment_entity_bridge, null)
        val halfSheetContainer = rootView.findViewById<ViewGroup>(R.id.chatter_entity_half_sheet_container)
        val overlayView = rootView.findViewById<View>(R.id.chatter_entity_view_all_activities_overlay)

        // The pair's first value says whether the entity has additional views. The second is the
        // fragment that displays them, if any.
        val viewPair = entityAdditionalViewsManager.displayAdditionalViewsForEntity(
                halfSheetContainer,
                childFragmentManager,
                entityType,
                entityId,
                featureManager
        )
        var hasAdditionalViews = viewPair.first

        val fragment = viewPair.second
        // When Copilot is enabled, the timeline stays off the half sheet. It is reached through
        // the copilot action bar item that onUpdateActions adds and shown by
        // onShowCopilotCompatibleActivityTimeline.
        if (fragment is ActivityTimelineFragment) {
            additionalViewsFragment = fragment
            hasAdditionalViews = hasAdditionalViews && !featureManager.isCopilotEnabled()
        }

        // The half sheet and its overlay are always shown or hidden together.
        if (hasAdditionalViews) {
            halfSheetContainer.visibility = View.VISIBLE
            overlayView.visibility = View.VISIBLE
        } else {
            halfSheetContainer.visibility = View.GONE
            overlayView.visibility = View.GONE
        }

        return rootView
    }

    override fun onDestroy() {
        context?.let { androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(it).unregisterReceiver(broadcastReceiver) }
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Removes the additional views that displayAdditionalViewsForEntity added to
        // childFragmentManager.
        entityAdditionalViewsManager.removeViews(childFragmentManager)
        super.onDestroyView()
    }

    override fun onFragmentCreated(pageEntry: BackStackEntry) {
        backStackEntry = pageEntry
    }

    override fun onPause() {
        // Pairs with register in onResume, so subscribers only receive events while the fragment
        // is resumed.
        eventBus.unregister(this)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // The bridge is reloaded before this fragment registers for events, so the handlers that
        // call cordovaController meet a loaded bridge.
        if (bridgeProvider.cordovaController.isUnloaded) {
            AppLogger.logWarning("Bridge is not loaded, lets reloadBridge")
            bridgeProvider.cordovaController.reloadBridge()
        }

        // Registration delivers any pending sticky PostEvent, FeedItemEvent, FileEntryState or
        // FileSelectedEvent at once. Each of those handlers removes its event so the next resume
        // does not deliver it again.
        eventBus.register(this)

        val actionBarEventBuilder = EventFactory.builder()
        // Because of the != true checks, null counts as false. With actFullScreen null and no
        // panel shown, show is true and lock is false. Full screen or a displayed panel hides the
        // bars.
        actionBarEventBuilder.show = actFullScreen != true && bridgeProvider.auraPanelManager?.isPanelDisplayed != true
        actionBarEventBuilder.title = pageLabel
        eventBus.post(actionBarEventBuilder.build())

        val tabBarEventBuilder = TabBarVisibilityEvent.newBuilder()
        tabBarEventBuilder.show = actFullScreen != true && bridgeProvider.auraPanelManager?.isPanelDisplayed != true
        // lock is always the opposite of show, so hidden bars cannot be brought back by other
        // events.
        tabBarEventBuilder.lock = actFullScreen == true || bridgeProvider.auraPanelManager?.isPanelDisplayed == true
        eventBus.post(tabBarEventBuilder.build())

        val halfSheetContainer: HalfSheetContainer? = activity?.findViewById(R.id.chatter_entity_half_sheet_container)
        if (halfSheetContainer != null && halfSheetContainer.visibility == View.VISIBLE) {
            // Keep the bridge content clear of the half sheet header
            view?.findViewById<ViewGroup>(R.id.flipper_bridge)?.apply {
                // Sets the bottom padding to the header height rather than adding to it, so
                // repeated resumes do not make the padding grow.
                setPadding(paddingLeft, paddingTop, paddingRight, halfSheetContainer.headerHeight)
            }
            entityAdditionalViewsManager.configureHalfSheetContainer(
                    bridgeWebview,
                    halfSheetContainer,
                    entityType,
                    entityId
            )
        }
    }

    override fun onStop() {
        super.onStop()
        // The event is posted after super.onStop and carries a null argument.
        eventBus.post(BridgeStopEvent(null))
    }

    override fun localDevEnabledBannerClosed() {
        // Once booted is true, AuraTabFragmentBuilder.build sets local-dev to false for every
        // fragment built later.
        AppComponentHolder.component()?.chatterApp()?.booted = true
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    fun onPostCreated(event: PostEvent) {
        // Removes the sticky event from the component's bus, not from the injected eventBus field.
        AppComponentHolder.component()?.eventBus()?.removeStickyEvent(event)

        // Also send it to Lightning
        val cordovaController = bridgeProvider.cordovaController
        val feedItemId: String = event.feedItemId
        // feedItemId is read before this check, so a missing controller drops the event silently
        // after the read.
        if (cordovaController == null) return
        val contextId: String = cordovaController.currentEntity

        val jsonObject = JSONObject()
        // If a put fails, the error is logged and the command is still sent with whatever the
        // object holds.
        try {
            jsonObject.put("feedItemId", feedItemId)
            jsonObject.put("contextId", contextId)
        } catch (e: JSONException) {
            AppLogger.logErrorWithCause("Failed to create POST json: ", e)
        }

        // The JSONObject's string form is inserted as a JavaScript literal, then stringified and
        // URI-encoded on the page side before fireEvent receives it.
        val command = String.format("javascript:window.native.fireEvent(\"native:handleEvent\", {\"eventParams\":encodeURI(JSON.stringify(%s)),\"eventName\":\"forceChatter:postCreated\"})", jsonObject)
        cordovaController.loadUrl(command)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    fun onPostDeleted(event: FeedItemEvent) {
        AppComponentHolder.component()?.eventBus()?.removeStickyEvent(event)
        val feedItemId: String = event.feedItemId
        val cordovaController = bridgeProvider.cordovaController ?: return
        // The id goes between escaped quotes as a plain string, unlike the post-created command,
        // which embeds a JSON object.
        val command = String.format("javascript:window.native.fireEvent(\"forceChatter:feedItemDeleted\", {\"feedItemId\":\"%1\$s\"});", feedItemId)
        cordovaController.loadUrl(command)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    @Throws(JSONException::class)
    fun onUpdateActions(response: FileEntryState) {
        eventBus.removeStickyEvent(response)

        // The cast assumes entries holds ActionBarItem elements. The mapped list must be mutable,
        // because the copilot item is appended to it below.
        val actionList = ActionBarItemMapper.convertItems(Collections.unmodifiableList(response.entries as List<ActionBarItem>))

        // Marks the record as copilot-compatible through an extra action bar item
        if (featureManager.isCopilotEnabled() && additionalViewsFragment != null) {
            // The copilot item is always the last in the list. Its icon is 32 by 32 and its color
            // is hex without a leading hash.
            val copilotCompatibleAction = ActionBarItem2().apply {
                apiName = "IS_COPILOT_COMPATIBLE"
                iconUrl = IconResolver.resolve(R.drawable.copilot_logo_icon).toString()
                primaryColor = "5867E8"
                iconHeight = "32"
                iconWidth = "32"
                label = context?.resources?.getString(R.string.chatter_entity_additional_information)
            }

            actionList.add(copilotCompatibleAction)
        }

        // Updated on every FileEntryState event. The quick action step below runs only on the
        // first one.
        bridgeProvider.auraActionManager.updateActions(actionList, response.title)

        if (!quickActionHandled) {
            quickActionHandled = true
            // The builder stores QuickActionName and QuickActionTargetObject only when a quick
            // action name was given, so for other fragments this is null and nothing fires.
            val quickActionName = arguments?.getString("QuickActionName")
            if (quickActionName != null) {
                val jsonObject = JSONObject()
                jsonObject.put("devNameOrId", quickActionName)
                val quickActionTargetObject = arguments?.getString("QuickActionTargetObject")
                // The target object is sent only if some action's apiName contains the name and
                // has a non-blank actionTargetType. For example, name "NewTask" matches apiName
                // "Account.NewTask" with type "Task". apiName!! throws on an action with a null
                // apiName.
                val quickActionHasTargetObject = actionList.any { action ->
                    action.apiName!!.contains(quickActionName) && !action.actionTargetType.isNullOrBlank()
                }

                if (quickActionHasTargetObject) {
                    jsonObject.put("targetObject", quickActionTargetObject)
                }
                val formattedString = String.format("javascript:window.native.fireEvent(\"native:invokeAction\", %s);", jsonObject)
                // Unlike the post handlers, this call has no null guard on cordovaController.
                bridgeProvider.cordovaController.loadUrl(formattedString)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowActionsOverflow(response: ActionBarItems?) {
        response?.let {
            // Each of the three action bar handlers ignores a null event and passes the rest to
            // auraActionManager along with childFragmentManager where it is needed.
            bridgeProvider.auraActionManager.showActionsOverflow(childFragmentManager, it)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onActionBarItemClicked(itemClickedEvent: ActionBarItemClickedEvent?) {
        itemClickedEvent?.let {
            bridgeProvider.auraActionManager.actionBarItemClicked()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onActionBarOverflowClicked(overflowEvent: ActionBarOverflowEvent?) {
        overflowEvent?.let {
            bridgeProvider.auraActionManager.actionBarOverflowItemClicked(childFragmentManager)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowCopilotCompatibleActivityTimeline(copilotTimelineEvent: CopilotTimelineEvent?) {
        copilotTimelineEvent?.let {
            additionalViewsFragment?.apply {
                // The isAdded check stops a second copy from being shown while the timeline is
                // already attached. Nothing happens if onCreateView stored no timeline fragment.
                if (!isAdded) {
                    show(this@EntityBridgeFragment.childFragmentManager, "ChatterEntityAdditionalViews")
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onPublisherEvent(feedPostDraft: FeedPostDraft?) {
        feedPostDraft?.let {
            // POSTING mode runs the publisher call on the thread that posted the draft.
            AppComponentHolder.component()?.feedSdkEvents()?.openPublisher(it)
        }
    }

    override fun setRefreshFlag() {
        bridgeProvider.setRefreshFlag()
    }

    override fun takeRefreshFlag(): Boolean = bridgeProvider.takeRefreshFlag()

    override fun onPullToRefresh() {
        // Pull-to-refresh reloads only the additional views. It does not reload the bridge page.
        entityAdditionalViewsManager.refreshViewsData(childFragmentManager)
    }

    override fun onActionBarVisibility(visible: Boolean) {
        val halfSheetContainer: HalfSheetContainer? = activity?.findViewById(R.id.chatter_entity_half_sheet_container)
        val overlayView = activity?.findViewById<View>(R.id.chatter_entity_view_all_activities_overlay)
        // Nothing happens unless the activity layout holds both views.
        if (halfSheetContainer == null || overlayView == null) return

        val halfSheetContainerCopy: HalfSheetContainer? = activity?.findViewById(R.id.chatter_entity_half_sheet_container)
        // The additional-views decision is recomputed on every call with the same Copilot rule as
        // onCreateView. The result does not update additionalViewsFragment.
        val hasAdditionalViews = if (halfSheetContainerCopy == null) false else {
            val viewPair = entityAdditionalViewsManager.displayAdditionalViewsForEntity(
                    halfSheetContainerCopy,
                    childFragmentManager,
                    entityType,
                    entityId,
                    featureManager
            )
            val fragment = viewPair.second

            var additionalViews = viewPair.first

            if (fragment is ActivityTimelineFragment) {
                additionalViews = additionalViews && !featureManager.isCopilotEnabled()
            }
            additionalViews
        }
        if (hasAdditionalViews) {
            halfSheetContainer.visibility = if (visible) View.VISIBLE else View.GONE
            overlayView.visibility = if (visible) View.VISIBLE else View.GONE

            // Keep the bridge content clear of the half sheet header
            view?.findViewById<ViewGroup>(R.id.flipper_bridge)?.apply {
                if (visible) {
                    setPadding(paddingLeft, paddingTop, paddingRight, halfSheetContainer.headerHeight)
                } else if (paddingBottom >= halfSheetContainer.headerHeight) {
                    setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom - halfSheetContainer.headerHeight)
                }
            }
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    fun onFileSelectedEvent(event: FileSelectedEvent?) {
        // The sticky event is removed before the attachment opens, so it will not be delivered
        // again on the next resume.
        eventBus.removeStickyEvent(event)
        AppComponentHolder.component()?.feedSdkEvents()?.openFileAttachment(event)
    }

    class AuraTabFragmentBuilder internal constructor() {
        private var auraPackage: AuraPackage? = null
        private var lightningPackage: LightningPackage? = null
        var actAsFullscreen = false
        @JvmField var isRedirect = false
        @JvmField var entityId: String? = null
        var entityName: String? = null
        var componentEvent: String? = null
        var pageType: String? = null
        var quickActionName: String? = null
        var quickActionTargetObject: String? = null
        @JvmField var pageLabel: String? = null
        private var hostFragment: EntityBridgeFragment? = null

        /**
         * Each call creates a new fragment from the builder's current values. The local-dev flag
         * is true only when the app has non-empty cordova URL parameters and has not been booted.
         */
        fun build(): EntityBridgeFragment {
            val fragment = EntityBridgeFragment()
            val arguments = BridgeFragment.ArgumentBuilder()
                    .setAuraPackage(auraPackage)
                    .setLightningPackage(lightningPackage)
                    .setActAsFullscreen(actAsFullscreen)
                    .setIsRedirect(isRedirect)
                    .setEntityID(entityId)
                    .setEntityName(entityName)
                    .setComponentEvent(componentEvent)
                    .setPageType(pageType)
                    .setAppLabel(AppLabelProvider.getAppLabel())
                    .setPageLabel(pageLabel)
                    .setLocalDevEnabled(AppComponentHolder.component()?.chatterApp()?.let { chatterApp ->
                        chatterApp.cordovaUrlParams?.isEmpty() == false && !chatterApp.booted
                    } == true)
                    .build()
            fragment.arguments = arguments
            // The quick action keys are added after the BridgeFragment arguments are built.
            // onUpdateActions reads them there.
            if (quickActionName != null) {
                fragment.arguments?.apply {
                    putString("QuickActionName", quickActionName)
                    putString("QuickActionTargetObject", quickActionTargetObject)
                }
            }

            // The fragment is only a redirect when a host EntityBridgeFragment was set. Then it is
            // one if the host was full screen or isRedirect is true. Without a host it is false
            // even when isRedirect is true, though the true value still goes into the arguments.
            fragment.isRedirect = hostFragment?.let { it.actFullScreen == true || isRedirect } ?: false
            return fragment
        }

        fun setAuraPackage(auraPackage: AuraPackage) {
            this.auraPackage = auraPackage
        }

        fun setLightningPackage(lightningPackage: LightningPackage) {
            this.lightningPackage = lightningPackage
        }

        fun setHostFragment(fragment: Fragment) {
            // Hosts that are not EntityBridgeFragment are ignored, so any host set earlier is
            // kept.
            if (fragment is EntityBridgeFragment) {
                hostFragment = fragment
            }
        }

        fun setParentFragment(fragment: Fragment) = setHostFragment(fragment)

        fun setActFullScreen(actFullScreen: Boolean) {
            actAsFullscreen = actFullScreen
        }
    }

    override fun runtimeStateChanged(runtimeState: CordovaController.States) {
        // Adds nothing beyond the inherited BridgeFragmentDelegate behavior.
        super.runtimeStateChanged(runtimeState)
    }

    override fun routeTo(controller: CordovaController): Boolean {
        // Tracking needs a back stack entry from onFragmentCreated that holds a lightning package.
        if (null != backStackEntry && null != backStackEntry!!.lightningPackage) {
            try {
                val pageReference = JSONObject(backStackEntry!!.lightningPackage.pagereference)
                val aura = if (pageReference.has("attributes")) pageReference.getJSONObject("attributes") else null
                // optString returns an empty string, never null, for a missing key. So flexiPage
                // is non-null whenever attributes exist, and the check really depends on
                // attributes being present.
                val flexiPage = aura?.optString("apiName")
                if ("standard__navItemPage" == pageReference.optString("type") && flexiPage != null) {
                    val tracker: AppEventTracker = AppEventTracker.instance
                    // The shared tracker is reset before the attribute is set, so attributes from
                    // the previous page are cleared.
                    tracker.reset()
                    tracker.putAttribute("Record Type", "FlexiPage")
                }
            } catch (e: JSONException) {
                // Malformed page reference JSON only logs a warning. It does not stop routing.
                AppLogger.logWarningWithCause("Flexipage could not be determined", e)
            }
        }

        if (launchedFromNotificationCenter == true) {
            // Ends the timer named "NotificationsItemSelected" only for pages opened from the
            // notification center.
            InstrumentationLogger.endTimer(System.currentTimeMillis(), "NotificationsItemSelected")
        }
        // Always returns false, whatever tracking happened above.
        return false
    }

    companion object {
        @JvmField val logger = LogFactory.getLogger(EntityBridgeFragment::class.java)

        fun newBuilder(): AuraTabFragmentBuilder = AuraTabFragmentBuilder()

        /**
         * Alias of newBuilder. Both return a new, unconfigured builder.
         */
        fun newAuraTabBuilder(): AuraTabFragmentBuilder = newBuilder()
    }
}
