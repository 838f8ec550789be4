/*
 * Hosts the side navigation menu. Dependencies are injected in onCreate. onViewCreated binds the
 * swipe-refresh layout and the navigation recycler, and picks the recycler's data loader by
 * whether offline is allowed. Most refreshes go through refreshNavigation, which reloads the
 * recycler and queues the current app's request on the shared network cache. The fragment is
 * registered with that cache between onResume and onPause, and with the event bus between onStart
 * and onStop. During those windows its main-thread subscribers react to edit, prompt, home,
 * drafts, community and refresh events. onBackPressed and onNavigateHome return to the landing
 * item by posting a NavMenuItemEntry.
 */
package com.salesforce.chatter.fragment

import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import com.salesforce.chatter.fragment.FragmentTaskHandler as NavigationMenuListener
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.loader.app.LoaderManager
import androidx.loader.content.Loader
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.salesforce.android.plugins.PluginCenter
import com.salesforce.android.tabstack.OnBackKeyListener
import com.salesforce.appnavigation.ui.recyclers.NavigationRecyclerView
import com.salesforce.branding.interfaces.BrandingProvider
import com.salesforce.chatter.ChatterApp
import com.salesforce.chatter.R
import com.salesforce.chatter.navigation.LexNavigationPlan
import com.salesforce.chatter.providers.interfaces.BridgeProvider
import com.salesforce.chatterbox.lib.ui.navigation.NavigationProvider
import com.salesforce.contentproviders.ActionBarProvider
import com.salesforce.core.interfaces.OrgSettingsProvider
import com.salesforce.core.settings.FeatureManager
import com.salesforce.msdkabstraction.interfaces.UserProvider

import javax.inject.Inject

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import com.salesforce.feedsdk.ui.fragments.BaseFragment
import app.events.EditNavigationClickedEvent
import app.events.NavItemPromptClickedEvent
import app.events.NavigationEventMarker
import app.events.RefreshNavigationEvent
import app.nav.model.NavMenuItemEntry
import app.nav.model.UnusedMarkerTwo
import app.nav.model.SoftCommunityChangedEvent
import app.navigation.menu.PanelType
import app.log.AppLogger
import app.component.AppComponentHolder
import app.label.AppLabelProvider as LaunchableUtils
import app.cache.source.DataSource3 as DataSource
import app.cache.source.PrimedResultsTask
import app.cache4.CacheDefaults
import app.lex.nav.AppRequest
import app.functions.ItemsFunction
import app.drafts2.NavMenuLoader as BasicNavMenuLoader
import app.drafts2.LexNavLoader as NavMenuLoader
import app.drafts2.RefreshResult
import app.analytics.Analytics
import app.branding.EventBuilder
import navigation.NavigationRequest as CalendarRequestDestination
import app.launch.LaunchableUtils as HomePromptAction
import io.reactivex.Single
import loader.ContentLoader
import com.salesforce.chatter.aura.rule.AuraRuleHandler
import com.salesforce.chatter.activity.WeakViewHolder
import com.salesforce.chatter.navigation.NavMenuNavigationPlan
import com.salesforce.chatter.onboarding.OnboardingManager2 as OnboardingManager

open class NavigationMenuFragment : BaseFragment(), NavigationProvider,
    LoaderManager.LoaderCallbacks<Any>, OnBackKeyListener {

    @Inject
    lateinit var userProvider: UserProvider

    @Inject
    lateinit var orgSettingsProvider: OrgSettingsProvider

    @Inject
    lateinit var navigationManager: NavMenuNavigationPlan

    @Inject
    lateinit var navigationPlan: LexNavigationPlan

    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var bridgeProvider: BridgeProvider

    @Inject
    lateinit var chatterApp: ChatterApp

    @Inject
    lateinit var featureManager: FeatureManager

    @Inject
    lateinit var onboardingManager: OnboardingManager

    @Inject
    lateinit var pluginCenter: PluginCenter

    @Inject
    lateinit var brandingProvider: BrandingProvider

    /**
     * Set in onViewCreated; the methods below dereference the views with !!, so they must not run
     * before the view exists.
     */
    var swipeRefreshLayout: SwipeRefreshLayout? = null

    var navigationRecyclerView: NavigationRecyclerView? = null

    var placeholderView: View? = null

    /**
     * Captured from featureManager.isOfflineAllowed() in onActivityCreated.
     */
    var isFeatureEnabled: Boolean = false

    /**
     * Refreshes the navigation menu, unless the user is logging out.
     *
     * @param useNetwork passed on to the navigation list refresh
     */
    fun refreshNavigation(useNetwork: Boolean) {
        // While logging out, this returns before touching the recycler or the cache.
        if(chatterApp.isLoggingOut()) {
            AppLogger.logDebug("Suppressing navigation menu refresh due to user logging out.")
            return
        }

        val extras = Bundle()
        extras.putBoolean("REFRESH_CACHE", useNetwork)
        // Requires onViewCreated to have bound the recycler; a null recycler throws here.
        navigationRecyclerView!!.refreshData(useNetwork)
        // The current app's request is issued on every refresh and always goes to the network,
        // whatever useNetwork says.
        CacheDefaults.networkCache.enqueueRequest(AppRequest(LaunchableUtils.getAppId()), DataSource.Network)
    }

    override fun getEnteringAnimationId(): Int {
        return R.anim.nav_edit_item_in
    }

    override fun getExitingAnimationId(): Int {
        return R.anim.nav_edit_item_out
    }

    override fun getIntermediateAnimationId(): Int {
        return R.anim.pull_in_from_left
    }

    /**
     * The feed base class renders only for a fragment with a feed manager, which this menu never
     * gets; its view is built in onViewCreated and its state reloaded from the loaders.
     */
    override fun renderView(view: View?) {
    }

    override fun restoreState(savedInstanceState: Bundle?) {
    }

    /**
     * restartLoader discards any earlier loader with the same id, so each activity creation starts
     * a fresh ContentLoader from onCreateLoader.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        isFeatureEnabled = featureManager.isOfflineAllowed()

        loaderManager.restartLoader(FETCH_DESKTOP_NAV_ITEMS_ID, Bundle(), this)
    }

    /**
     * Back is consumed only when the menu is not at its root. Take current item 3, whose id
     * differs from adapter item 0: the landing item is posted and true is returned. A null current
     * item, an empty adapter, or a current item equal to the root returns false and lets back
     * propagate.
     */
    override fun onBackPressed(): Boolean {
        if (featureManager.isOfflineAllowed()) {
            // only do the top of nav if the feature is not enabled
            return false
        }

        val recyclerView = navigationRecyclerView!!
        val current = recyclerView.recyclerDataLoader.currentItem
        if (recyclerView.recyclerDataLoader.adapter.itemCount == 0) {
            return false
        }
        val rootSection = recyclerView.recyclerDataLoader.adapter.getItem(0)
        if (current != null) {
            if (rootSection.id != current.id) {
                val item = navigationRecyclerView!!.getAndSetLandingNavItem()
                if (item != null) {
                    eventBus.post(NavMenuItemEntry(item, null));
                    return true
                }
            }
        }
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before any lifecycle step that reads the @Inject fields; onCreate
        // precedes onActivityCreated, onStart and onResume.
        AppComponentHolder.component().inject(this)
    }

    /**
     * Only FETCH_DESKTOP_NAV_ITEMS_ID gets a loader, a ContentLoader on the action bar's
     * force-update URI; any other id yields null.
     */
    override fun onCreateLoader(id: Int, args: Bundle?): Loader<Any>? {
        val context = activity
        when (id) {

            FETCH_DESKTOP_NAV_ITEMS_ID -> return ContentLoader(
                context, ActionBarProvider.FORCE_UPDATE_URI, null as Array<String>?, null, null
            ) as Loader<Any>
            else -> return null
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.nitro_sidenav, null)
    }

    /**
     * Acts only if the plugin center handles the navigation-edit destination and returns a
     * fragment for it. The args carry the app id, the app name and the org's maximum nav item
     * count. PrimedResultsTask runs on an io thread, and its result reaches EditNavigationObserver
     * on the main thread, together with the args and the plugin fragment.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEditNavigationClickedEvent(event: EditNavigationClickedEvent) {
        val dest =
            CalendarRequestDestination(Uri.parse("s1://navigationedit/plugin"))

        if (pluginCenter.canHandle(dest)) {
            pluginCenter.destinationFragment(dest)?.let {
                val args = Bundle()
                args.putString("ARGS_APP_ID", LaunchableUtils.getAppId())
                args.putString("ARGS_APP_NAME", LaunchableUtils.getAppName())
                args.putInt("MAX_DESKTOP_NAV_ITEMS", orgSettingsProvider.maxUserNavItems)
                val source = onboardingManager.appContext
                Single.fromCallable(PrimedResultsTask(source, 11))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        EditNavigationObserver(
                            this, args, it.fragment
                        )
                    )
            }
        }
    }

    override fun onLoadFinished(loader: Loader<Any>, data: Any?) {
        val cursor = data as Cursor?
    }

    override fun onLoaderReset(loader: Loader<Any>) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNavItemPromptClickedEvent(event: NavItemPromptClickedEvent) {
        // Only MOBILE_HOME prompts are handled; other prompt types are ignored.
        if (event.promptType == PanelType.MOBILE_HOME) {
            val ruleHandler = AuraRuleHandler(HomePromptAction())
            // The action runs on io and is observed on main. Completion runs the mode 2 listener.
            // An error is offered to the mode 3 listener as the onErrorComplete predicate, which
            // decides whether it is swallowed.
            val prompt = Completable.fromAction(ruleHandler)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(NavigationMenuListener(this, 2)).onErrorComplete(NavigationMenuListener(this, 3))
            val listener = NavigationMenuListener(this, 4)
            // The mode 4 listener runs in doFinally, so it follows completion, error or disposal
            // alike.
            prompt.doFinally(listener).subscribe()
        }
    }

    /**
     * Priority 1 delivers this ahead of default-priority subscribers of the same event. A null
     * landing item posts nothing.
     */
    @Subscribe(priority = 1, threadMode = ThreadMode.MAIN)
    fun onNavigateHome(event: NavigationEventMarker) {
        val item = navigationRecyclerView!!.getAndSetLandingNavItem()
        if (item != null) {
            eventBus.post(NavMenuItemEntry(item, null));
        }
    }

    /**
     * Being sticky, this is also delivered when the fragment registers after the event was posted.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onOfflineDraftsUpdated(event: UnusedMarkerTwo) {
        refreshNavigation(false)

        // Flag the drafts label for update
        LaunchableUtils.getPreferences().edit().putBoolean("UPDATE_DRAFT_LABEL", true).apply()

        // Removing the sticky event stops it from replaying, and from refreshing again, at the
        // next onStart registration.
        eventBus.removeStickyEvent(event)
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the register call in onResume, so cache results are not delivered while the
        // fragment is paused.
        CacheDefaults.networkCache.unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshNavigationEvent(refreshNavigationEvent: RefreshNavigationEvent) {
        refreshNavigation(refreshNavigationEvent.useNetwork)
    }

    override fun onResume() {
        super.onResume()
        val recyclerView = navigationRecyclerView!!
        // The refresh-complete callback is reset on every resume; ResultHandler mode 1 receives
        // each RefreshResult.
        recyclerView.recyclerDataLoader.refreshComplete = ResultHandler(this, 1) as (RefreshResult) -> Unit

        val cache = CacheDefaults.networkCache
        // Registered before the request below is enqueued, so its response reaches this fragment's
        // callbacks on the io scheduler.
        cache.register(
            this,
            Schedulers.io(),
            ResultHandler(this, 0) as (Any?) -> Unit,
            ItemsFunction(23) as (Any?) -> Unit
        )

        // Uses the cache's default request type. The refreshNavigation call that follows enqueues
        // the same app request again, this time as a network request.
        cache.enqueueRequest(AppRequest(LaunchableUtils.getAppId()), cache.defaultRequestType)

        refreshNavigation(false)
    }

    override fun onStart() {
        // Registration comes first, so the sticky drafts and community events are delivered as
        // soon as the fragment starts.
        eventBus.register(this)
        if (featureManager.isOfflineAllowed()) {
            val builder = EventBuilder.newBuilder()
            builder.feedbackType = resources.getString(R.string.label_toast_offline_connection_error)
            eventBus.post(builder.build())
        }
        super.onStart()
    }

    override fun onStop() {
        eventBus.unregister(this)
        super.onStop()
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onSoftCommunityChanged(event: SoftCommunityChangedEvent) {
        // Remove the sticky event
        eventBus.removeStickyEvent(SoftCommunityChangedEvent::class.java)

        refreshNavigation(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With offline allowed, page telemetry is restarted under the name MoreTab, timed from
        // now.
        if (featureManager.isOfflineAllowed()) {
            // page telemetry for the More tab
            val analytics = Analytics.getInstance()
            analytics.reset()
            analytics.pageName = "MoreTab"
            analytics.startTime = System.currentTimeMillis()
        }

        swipeRefreshLayout = view.findViewById(R.id.swipe_container) as SwipeRefreshLayout
        // The swipe gesture is handled by the mode 1 NavigationMenuListener.
        swipeRefreshLayout!!.setOnRefreshListener(NavigationMenuListener(this, 1))
        navigationRecyclerView = view.findViewById(R.id.nav_recycler_view) as NavigationRecyclerView
        placeholderView = view.findViewById(R.id.no_connection_placeholder)
        // The offline-capable loader takes the branding provider; otherwise the basic loader is
        // used. It must be set before refreshNavigation below uses the recycler.
        if (featureManager.isOfflineAllowed()) {
            navigationRecyclerView!!.recyclerDataLoader = NavMenuLoader(brandingProvider)
        } else {
            navigationRecyclerView!!.recyclerDataLoader = BasicNavMenuLoader()
        }
        eventBus.post(WeakViewHolder(navigationRecyclerView))
        refreshNavigation(false)
    }

    companion object {

        /**
         * The only id onCreateLoader answers; onActivityCreated restarts the loader under it.
         */
        private val FETCH_DESKTOP_NAV_ITEMS_ID = 2
    }
}
