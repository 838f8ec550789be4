/*
 * Runs the app's main toolbar view. initToolbar injects its dependencies, then picks a
 * TopToolbarController or a TopToolbarPresenter by whether offline is allowed and hands lifecycle,
 * drawer, title and avatar work to it. EventBus handlers react to tab stack pushes, pops and
 * clears, Aura state changes, and share, favorites and new-record events, and several of them
 * refresh the star, search or share item of the menu. The star's state is fetched on the io
 * scheduler and delivered on the main thread to ToolbarCallback, with each subscription added to
 * DisposableManager. Some actions reach the web page by loading javascript: URLs into the bridge's
 * cordovaController.
 */
package com.salesforce.chatter.tabbar

import app.services.ToolbarManager
import app.nav.model.BridgeStopEvent
import app.nav.model.NavItemHolder
import app.nav.model.RecordTypeCheckEvent
import app.nav.model.ShareUrlEvent
import app.nav.model.SessionFlowHolder
import navigation.PageReference
import app.callbacks2.FavoritesRepository
import app.branding2.ToolbarView
import app.branding2.EventFactory
import app.branding2.ToolbarTitleState
import app.branding3.BrandingHelper
import app.branding.BrandingColors
import app.tabstack.ClearFragmentsEvent
import app.events.AppEventMarker
import app.log.AppLogger
import app.di.AuraAppHolder
import app.injection.S1ComponentHolder
import app.injection.MainActivityComponentImpl
import app.launch.Launchable
import app.compliance.EntityBridgeFragment
import app.label.AppLabelProvider
import app.rx.MainThreadScheduler
import events.ShareableRequestEvent
import analytics2.AnalyticsTracker
import com.google.common.base.Strings
import com.salesforce.android.plugins.PluginCenter
import com.salesforce.android.tabstack.EventTabStackPushFragment
import com.salesforce.android.tabstack.TabStack
import com.salesforce.android.tabstack.TabStackResult
import com.salesforce.android.uicommon.toolbar.OnNavigationClickListener
import com.salesforce.androidsdk.config.AdminSettingsManager
import com.salesforce.androidsdk.selbedex.app.SelbeDexAbstractSDKManager
import com.salesforce.aura.EventAuraStateRefChange
import com.salesforce.branding.interfaces.BrandingProvider
import com.salesforce.chatter.ChatterApp
import com.salesforce.chatter.R
import com.salesforce.chatter.activity.S1MainFragmentActivity
import com.salesforce.chatter.aura.AuraNavigator
import com.salesforce.chatter.aura.AuraFragmentFactory
import com.salesforce.chatter.favorites.DataStoreProvider
import com.salesforce.chatter.favorites.DisposableManager
import com.salesforce.chatter.favorites.FavoriteDismissEvent
import com.salesforce.chatter.favorites.FavoriteFragment
import com.salesforce.chatter.favorites.FavoriteUtil
import com.salesforce.chatter.favorites.RefreshStarState
import com.salesforce.chatter.favorites.ResetFavoritesDataProviderEvent
import com.salesforce.chatter.providers.interfaces.BridgeProvider
import com.salesforce.chatter.providers.interfaces.EnhancedClientProvider
import com.salesforce.chatter.search.SearchFragment
import com.salesforce.chatter.settings.LogoutDialogFragment
import com.salesforce.chatter.tabbar.tab.TopToolbarController
import com.salesforce.chatter.tabbar.tab.handler.SameClassIgnoreHandler
import com.salesforce.chatter.tabbar.tab.handler.ShareLinkMenu
import com.salesforce.chatter.tabbar.notab.TopToolbarPresenter
import com.salesforce.core.interfaces.OrgSettingsProvider
import com.salesforce.core.settings.FeatureManager
import com.salesforce.msdkabstraction.interfaces.UserProvider
import com.salesforce.salesforceremoteapi.ConnectRemoteClient
import com.salesforce.util.OrgCommunityMapHolder
import com.salesforce.util.CommunityState
import com.salesforce.util.SearchEventTagger
import com.salesforce.util.JsonAttributes
import com.salesforce.util.AppEventTracker
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.google.common.collect.ImmutableMap

open class S1TopToolbar : ToolbarView, View.OnClickListener
{
    
    @Inject
    lateinit var auraManager: AuraNavigator
    
    @Inject
    lateinit var pluginCenter: PluginCenter
    
    @Inject
    lateinit var activity: S1MainFragmentActivity
    
    @Inject
    lateinit var eventBus: EventBus
    
    @Inject
    lateinit var tabStack: TabStack
    
    @Inject
    lateinit var userProvider: UserProvider
    
    @Inject
    lateinit var brandingProvider: BrandingProvider
    
    @Inject
    lateinit var toolbarState: ToolbarManager
    
    @Inject
    lateinit var enhancedClientProvider: EnhancedClientProvider
    
    @Inject
    lateinit var chatterApp: ChatterApp
    
    
    // Not injected: it is set only at the end of initToolbar, so updateSearchButton throws
    // UninitializedPropertyAccessException if it runs before initToolbar finishes.
    lateinit var adminSettingsManager: AdminSettingsManager
    
    
    // Not injected. While it is null, updateFavoriteState returns at once and the star keeps
    // whatever icon it has.
    var updateFavService: FavoritesRepository? = null
    
    @Inject
    lateinit var bridgeProvider: BridgeProvider
    
    
    // Assigned once in initToolbar. The hamburger getters and the drawer, title and avatar calls
    // all delegate to it, so they need initToolbar to have run.
    @get:VisibleForTesting
    lateinit var topToolbar: TopToolbar
    
    
    var connectRemoteClient: ConnectRemoteClient? = null
    
    // Set to true by reset and by ResetFavoritesDataProviderEvent; nothing in this class sets it
    // back to false.
    var favDataStale = false
    
    @Inject
    lateinit var orgSettingsProvider: OrgSettingsProvider
    
    @Inject
    lateinit var disposableManager: DisposableManager
    
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onUpdateShareVisibility(shareEvent: ShareableRequestEvent)
    {
        // Does nothing when the event has no page reference or the bridge has no web controller.
        val uri = shareEvent.pageRef
        val controller = bridgeProvider.cordovaController
        
        if (uri == null || controller == null) return
        
        try
        {
            // The page reference must be a JSON object string. Anything else throws JSONException,
            // and only a warning is logged.
            val ref = JSONObject(uri)
            // Wraps the reference as {"pageReference": ...} and formats it into the script, e.g. a
            // reference {"type":"x"} gives
            // javascript:window.native.fireEvent("native:getSharableUrl",
            // {"pageReference":{"type":"x"}});
            controller.loadUrl(
                java.lang.String.format(
                    "javascript:window.native.fireEvent(\"native:getSharableUrl\", %s);",
                    JSONObject().put("pageReference", ref)
                )
            )
        }
        catch (e: JSONException)
        {
            AppLogger.logWarning("Unable to request a shareable url for native pages $e")
        }
    }
    
    // Overload for BridgeStopEvent; EventBus picks the handler by parameter type. This one shows
    // or hides the share item for the current tab fragment from the event's shareVisible flag.
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onUpdateShareVisibility(bridgeStop: BridgeStopEvent)
    {
        tabHandler.updateShareMenuItem(bridgeStop.shareVisible, tabStack.currentTabFragment)
    }
    
    /*
     * Called when a ClearFragmentsEvent happened,
     * updates the favorite state of the current fragment
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun clearFragment(event: ClearFragmentsEvent): Boolean
    {
        // Skips only EntityBridgeFragment. Unlike popFragment and pushFragment, a
        // LogoutDialogFragment on top still gets a star refresh. The Boolean result tells whether
        // a refresh was started; EventBus ignores it.
        if (tabStack.currentTabFragment !is EntityBridgeFragment)
        {
            updateFavoriteState(tabStack.currentTabFragment, null, null)
            return true
        }
        
        return false
    }
    
    
    fun updateSearchButton()
    {
        // Throws if the menu lacks the search item, so this must not run before initToolbar has
        // inflated s1_menu_offline.
        val searchItem = menu.findItem(R.id.s1_menu_search)
        ?: throw IllegalStateException("The search button was expected in the toolbar but not found.")
        
        // The variable true == you should remove the search menu item.
        val actualOrgId = CommunityState.getCurrentOrgId()
        val expectedCommunityId = CommunityState.getCommunityId()
        
        // These are the admin settings for the cached current user. GLOBAL_SEARCH_DISABLED is
        // parsed as a boolean string, and a missing map, a missing key or any value other than
        // "true" counts as not disabled.
        val adminSettings = adminSettingsManager.c(SelbeDexAbstractSDKManager.getInstance().userAccountManager.cachedCurrentUser).all
        
        // Chooses how the first check decides. If the current org is missing from the
        // org-community map, or maps to a non-empty community other than the current one, the
        // admin setting decides. If it maps to an empty community or to the current one, search is
        // hidden outright. E.g. with map {A: "c2"} and org A, community "c1" defers to
        // GLOBAL_SEARCH_DISABLED, while community "c2" hides search.
        var searchDisabled = if (OrgCommunityMapHolder.orgCommunityMap.containsKey(actualOrgId))
        {
            if (!OrgCommunityMapHolder.orgCommunityMap[actualOrgId].isNullOrEmpty() && OrgCommunityMapHolder.orgCommunityMap[actualOrgId] != expectedCommunityId)
            {
                adminSettings != null && adminSettings.containsKey("GLOBAL_SEARCH_DISABLED") && java.lang.Boolean.parseBoolean(
                    adminSettings["GLOBAL_SEARCH_DISABLED"] as String?)
            }
            else
            {
                true
            }
        }
        else
        {
            adminSettings != null && adminSettings.containsKey("GLOBAL_SEARCH_DISABLED") && java.lang.Boolean.parseBoolean(
                adminSettings["GLOBAL_SEARCH_DISABLED"] as String?)
        }
        
        if (searchDisabled)
        {
            searchItem.setVisible(false)
            return
        }
        // For the second check, the connected app setting is split on commas and each entry is
        // trimmed, so " AppA , AppB" becomes ["AppA", "AppB"]. A missing setting gives an empty
        // list, which never hides search.
        val removeSearchForAppsString =
            (AuraAppHolder.component().connectedAppSettings().cache)["HIDE_SEARCH_ICON_FOR_LIGHTNING_APP"] as String?
        
        val appsListToRemoveSearch = removeSearchForAppsString?.let { name -> name.split(",").map { it.trim() } }
                                     ?: emptyList()
        
        // Drops the first "standard__" from the current app's developer name, so "standard__AppA"
        // is compared as "AppA".
        val currentStandardDevName = AppLabelProvider.currentDevName().replaceFirst("standard__", "")
        
        // Reassigned, not combined: the method has already returned if the first check disabled
        // search. Now search is hidden only if the app is listed and the
        // HideSearchIconForLightningApp flag is on.
        searchDisabled = appsListToRemoveSearch.contains(currentStandardDevName) && featureManager.flagService
            .value("HideSearchIconForLightningApp")
        
        if (searchDisabled)
        {
            searchItem.setVisible(false)
        }
        else
        {
            // When offline is not allowed, the item is always shown. When it is allowed, the item
            // is shown only if platform navigation is enabled.
            searchItem.setVisible(if (featureManager.isOfflineAllowed()) featureManager.isPlatformNavEnabled() else true)
            // Clicks are taken on the action view and reach onClick. The item must have an action
            // view, or this throws.
            searchItem.actionView!!.setOnClickListener(this)
        }
    }
    
    
    @Inject
    lateinit var featureManager: FeatureManager
    @Inject
    lateinit var tabHandler: ShareLinkMenu
    
    @Inject
    lateinit var dataStoreProvider: DataStoreProvider
    
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    
    /**
     * Initializes the toolbar, its menu, the hamburger and the favorite button
     * considering offline Mode
     */
    fun initToolbar()
    {
        (S1ComponentHolder.getComponent() as MainActivityComponentImpl).inject(this)
        
        // The inject call above must come first, because every @Inject field read below and by the
        // handlers is lateinit and throws until it is filled.
        val toolbar = findViewById<Toolbar>(R.id.s1_toolbar)
        
        // The same isOfflineAllowed flag also switches the star titles, the star visibility, the
        // search visibility and the search launch handler elsewhere in this class.
        topToolbar = if (featureManager.isOfflineAllowed()) TopToolbarController(
            toolbar
        )
        else TopToolbarPresenter(toolbar)
        
        toolbarState.toolbar = toolbar
        toolbarState.menu = toolbar.menu
        
        // One app developer name gets a fresh BrandingColors override, and every other app clears
        // it. applyBranding later tells BrandingHelper whether an override is set.
        if ("RenbeVexMobile" == AppLabelProvider.currentDevName())
        {
            brandingProvider.appBrandingOverride = BrandingColors()
        }
        else
        {
            brandingProvider.appBrandingOverride = null
        }
        
        // Registers without an isRegistered check, unlike startToolbar. So initToolbar must not
        // run while this view is already registered, or EventBus throws.
        eventBus.register(this)
        
        // Runs the startup callback on a background scheduler
        io.reactivex.Completable.fromAction(ToolbarCallback(this, 1)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe()
        
        // The startup callback above is fire-and-forget: its work runs on an io thread and may
        // finish after the steps below.
        topToolbar.onCreate()
        
        // Inflating must come before the steps below, which look up the star and search items in
        // this menu.
        inflateMenu(R.menu.s1_menu_offline)
        
        hamburgerClickListener?.let { listener ->
            
            setOnNavigationClickListener(listener)
            
            
        }
        // Sets the icon on the same s1_toolbar view found above and enables the navigation button,
        // which onEnableNavigationEvent can also re-enable later.
        hamburgerIcon?.let { icon ->
            
            val toolbar = findViewById<Toolbar>(R.id.s1_toolbar)
            
            toolbar.navigationIcon = icon
            val navButtonView = navButtonView
            navButtonView?.isEnabled = true
        }
        topToolbar.setupToolbar()
        updateFavoriteButton()
        
        topToolbar.setupDrawerLayout()
        
        // Throws if the SDK manager returns no admin settings manager.
        adminSettingsManager = SelbeDexAbstractSDKManager.getInstance().getAdminSettingsManager()!!
        
    }
    
    // Open so subclasses can supply their own listener. By default the active TopToolbar provides
    // it, and a null result leaves the navigation click listener unset in initToolbar.
    open val hamburgerClickListener: OnNavigationClickListener?
        
        get()
        {
            return topToolbar.getHamburgerClickListener()
        }
    
    // A null icon leaves the toolbar's navigation icon and the button state untouched in
    // initToolbar.
    open val hamburgerIcon: Drawable?
        
        get()
        {
            return topToolbar.getHamburgerIcon()
        }
    
    /**
     * Readies the toolbar for the community just switched to: the favorites it holds are the last
     * community's, so they are fetched again with a fresh client.
     */
    fun reset()
    {
        // Only sets favDataStale, the same flag onResetFavoritesDataProviderEvent sets; no fetch
        // or client change happens in this method.
        favDataStale = true
    }
    
    fun disposeSubscriptions()
    {
        // Hands disposal to DisposableManager, which holds the subscriptions added in
        // updateFavoriteState.
        disposableManager.dispose()
    }
    
    fun startToolbar()
    {
        // The isRegistered checks let startToolbar and stopToolbar be called repeatedly without
        // EventBus throwing on a double registration.
        if (!eventBus.isRegistered(this))
        {
            eventBus.register(this)
        }
        topToolbar.onStart()
    }
    
    fun stopToolbar()
    {
        // Once unregistered, no bus event reaches this view until startToolbar runs again,
        // favorite resets included.
        if (eventBus.isRegistered(this))
        {
            eventBus.unregister(this)
        }
        topToolbar.onStop()
    }
    
    /**
     * Shows the favorite button when the favorites feature is enabled
     * and updates its state, hides it otherwise.
     */
    fun updateFavoriteButton()
    {
        
        val favIcon = menu.findItem(R.id.star_menu_ID)
        // FavoriteUtil decides from the current user and the org settings; the same check guards
        // updateFavoriteState.
        if (FavoriteUtil.isFavoritesEnabled(userProvider, orgSettingsProvider))
        {
            favIcon.isVisible = true
            
            // A new listener is set on every call and replaces the previous one on this menu item.
            favIcon.setOnMenuItemClickListener(FavoritesStarClickListener(this))
            // Reads the bridge's current entity and component event, as refreshStarState does. The
            // web controller must be present here, because it is read without a null check.
            updateFavoriteState(
                tabStack.currentTabFragment,
                bridgeProvider.cordovaController.currentEntity,
                bridgeProvider.cordovaController.componentEvent
            )
        }
        else
        {
            favIcon.isVisible = false
        }
        
    }
    
    /**
     * Set the drawable of the favorite icon according to its state
     * and the title exactly the opposite since we will add a fav
     * when the icon is empty and remove one when it is full
     *
     * @param isFavorite true if the icon should be in its filled state
     */
    fun setFavoriteIcon(isFavorite: Boolean)
    {
        
        val favIcon = menu.findItem(R.id.star_menu_ID)
        val iconRes = if (isFavorite) R.drawable.fs_star else R.drawable.fs_empty_star
        
        
        favIcon.icon = activity.getDrawable(iconRes)
        // Only offline-allowed mode gets the add and remove titles. In any other mode the title is
        // show_filter_options whatever the state.
        if (featureManager.isOfflineAllowed())
        {
            if (isFavorite)
            {
                favIcon.setTitle(R.string.remove_fav_btn)
            }
            else
            {
                favIcon.setTitle(R.string.add_fav_btn)
            }
        }
        else
        {
            favIcon.setTitle(R.string.show_filter_options)
        }
        
        // Branding was possibly already loaded into the Intent.
        // We must re-apply, since the icon probably got swapped.
        applyBranding(activity.intent)
    }
    
    /**
     * Update the favorite button in order to know whether the current page
     * is already inside the favorites collection or not.
     *
     * @param fragment  An S1Fragment to ensure this is not a favorite item
     * @param json1     The current entity for this page [optional]
     * @param json2     The event js object for this page [optional]
     */
    fun updateFavoriteState(fragment: Fragment?, json1: String?, json2: String?)
    {
        // Returns with the star untouched when there is no favorites service, favorites are off or
        // nobody is logged in.
        if (updateFavService == null ||
            !FavoriteUtil.isFavoritesEnabled(userProvider, orgSettingsProvider) ||
            !userProvider.isLoggedIn())
        {
            return
        }
        
        // to check if the right fragment is loaded
        val target = FavoriteUtil.getTargetFromState(fragment, json1, json2)
        // getTargetFromState yields a pair. If either part is missing, the page is treated as one
        // that cannot be a favorite.
        val json3 = target.first
        val target1 = target.second
        // In that case the star is shown empty, and in offline-allowed mode it is also hidden. In
        // any other mode it stays visible but empty.
        if (json3 == null || target1 == null)
        {
            setFavoriteIcon(false)
            if (featureManager.isOfflineAllowed())
            {
                menu.findItem(R.id.star_menu_ID).setVisible(false)
            }
            return
        }
        
        // Shown again before the fetch, so the star keeps its old icon until the result arrives.
        if (featureManager.isOfflineAllowed())
        {
            menu.findItem(R.id.star_menu_ID).setVisible(true)
        }
        
        // Fetches on an io thread and delivers on the main thread. Success goes to the
        // ToolbarCallback built with 3 and errors to the one built with 4. The !! holds because of
        // the null check at the top.
        val disposable = updateFavService!!.fetchFavoriteByTarget(json3, target1)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(MainThreadScheduler.mainThread())
            .subscribe(ToolbarCallback(this, 3), ToolbarCallback(this, 4))
        
        // Each call adds another subscription to disposableManager; earlier ones are not disposed
        // here.
        disposableManager.add(disposable)
    }
    
    /**
     * set the appropriate branding colors based on the current intent for this window.
     */
    fun applyBranding(intent: Intent)
    {
        BrandingHelper.populateBrandingForIntent(brandingProvider, intent)
        // The last argument is true only when initToolbar has set an app branding override.
        BrandingHelper.applyToolbarBranding(
            this,
            activity,
            null != brandingProvider.appBrandingOverride
        )
    }
    
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onAuraStateChanged(event: EventAuraStateRefChange)
    {
        // Unlike refreshStarState, this takes the entity and the component event from the Aura
        // event itself rather than from the web controller.
        updateFavoriteState(tabStack.currentTabFragment, event.entity, event.componentEvent)
    }
    
    // Launches the search when the search button is clicked
    final override fun onClick(v: View)
    {
        
        // searchObject is the current tab fragment's entity argument. It stays null when there is
        // no fragment, no arguments or no such key.
        var searchObject: String? = null
        val fragment = tabStack.currentTabFragment
        if (fragment != null && fragment.arguments != null)
        {
            searchObject = fragment.arguments!!
                .getString("fragment_argument_key_entity")
        }
        val eventLogger = AnalyticsTracker.getInstance()
        // For analytics only, a missing entity falls back to the fragment's class simple name,
        // e.g. a MyFragment with no entity argument is tagged with scope "MyFragment". With no
        // fragment at all, scopeName is left out.
        val objectOfSearch = searchObject ?: fragment?.javaClass?.simpleName
        // Stored before tagging, so it is set even if packaging the event below fails.
        SearchEventTagger.searchQuery = objectOfSearch
        try
        {
            val entityAttributes = JSONObject().apply {
                put("devNameOrId", "search-input")
                objectOfSearch?.let {
                    put("scopeName", objectOfSearch)
                }
            }
            SearchEventTagger.sendTagEvent(eventLogger, "click", "search-input", "search-input-mobile", entityAttributes, null, JsonAttributes.tabBarJson())
        }
        catch (e: JSONException)
        {
            // Only logged; the launch below still runs.
            AppLogger.logErrorWithCause("Unable to package event: tagSearchMagnifyingGlass", e)
        }
        
        // When this feature flag is on, the plugin page takes the place of SearchFragment. The
        // method returns whether or not a plugin can handle the page, so nothing opens when none
        // can.
        if (featureManager.flagService.value("lanmeRaMobile"))
        {
            val ref = PageReference("{\"type\":\"native__sentOS\"}", null)
            if (pluginCenter.canHandle(ref))
            {
                val dest = pluginCenter.destinationFragment(ref)
                if (dest != null)
                {
                    try
                    {
                        // Publishes the same page reference as a JSON object. A parse failure is
                        // only logged, and the launch still goes ahead.
                        SessionFlowHolder.emitPageRef(JSONObject("{\"type\":\"native__sentOS\"}"))
                    }
                    catch (e: JSONException)
                    {
                        AppLogger.logWarning("Exception when parsing page reference")
                    }
                    
                    // Pushed without swapping out the current fragment.
                    val launchable = Launchable.builderForFragment(dest.fragment)
                        .setSwapFragmentCurrent(false)
                        .build()
                    launchable.launchAsync(activity).subscribe()
                }
            }
            return
        }
        
        // On the default path, SearchFragment receives the raw searchObject, which may be null,
        // not the class-name fallback used for analytics. It opens on the "mru" tab.
        val searchFragment = SearchFragment()
        val bundle = Bundle()
        bundle.putString("search_object", searchObject)
        searchFragment.arguments = bundle
        searchFragment.currentTab = "mru"
        
        // Launched with the back stack and with the slide up and slide down animations.
        val launchable = Launchable.builderWithBackStack(searchFragment)
            .setInAnimation(R.anim.slide_up)
            .setOutAnimation(R.anim.slide_down)
        if (featureManager.isOfflineAllowed())
        {
            // Offline-allowed mode attaches SameClassIgnoreHandler to the builder; no other mode
            // sets one.
            launchable.withIgnoreIfPresentsHandler(SameClassIgnoreHandler())
        }
        
        // Both launch paths subscribe without handlers, so completion and errors are not observed
        // here.
        launchable.build().launchAsync(activity).subscribe()
    }
    
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onDrawerClosed(navItemHolder: NavItemHolder)
    {
        topToolbar.onDrawerClosed(navItemHolder)
    }
    
    /**
     * Re-enables the navigation button
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onEnableNavigationEvent(event: AppEventMarker)
    {
        val navButton = navButtonView
        navButton?.isEnabled = true
    }
    
    /**
     * Whenever a FavoriteDismissEvent is posted from a Tab,
     * dismises the FavoriteFragment
     *
     * @param favoriteDismissEvent the EventBus event to catch
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onFavoriteDismiss(favoriteDismissEvent: FavoriteDismissEvent)
    {
        
        
        // The tagged fragment is cast to DialogFragment, so a fragment of another type under
        // FavoriteFragment.TAG would throw. With no fragment, no dialog or a dialog that is not
        // showing, nothing is dismissed.
        val favFragment =
            activity.supportFragmentManager.findFragmentByTag(FavoriteFragment.TAG) as DialogFragment?
        if (favFragment != null && favFragment.dialog != null && favFragment.dialog!!.isShowing)
        {
            favFragment.dismiss()
        }
    }
    
    /**
     * This function checks if the click on the toolbar for new record was for Event
     * and whether the calendar view for events is enabled.
     *
     * If so and a date is selected, shows the new Event creation Fragment with the
     * selected date filled in.
     * Otherwise the old pencil icon dialog is shown.
     *
     * @param newRecordEvent event of record type check
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onNewButtonClicked(newRecordEvent: RecordTypeCheckEvent)
    {
        // Only Event records with the calendar view enabled take this path. Every other case, and
        // any Event case that falls through, fires the web createRecord event at the end.
        if ("Event" == newRecordEvent.entityApiName && featureManager.isEventsCalendarViewEnabled())
        {
            val eventLogger = AnalyticsTracker.getInstance()
            val appName = AppLabelProvider.appName()
            try
            {
                // Analytics for the click. A JSONException is only logged, and the flow continues.
                val appAttributes = JsonAttributes.tabBarJson().apply {
                    put("appName", appName)
                }
                val entityAttributes = JSONObject().apply {
                    put("devNameOrId", "New Event")
                }
                
                val target = JsonAttributes.eventTarget(
                    "event-calendar-item",
                    "event-calendar",
                    entityAttributes
                )
                
                val contextAttributes = JSONObject().apply {
                    put("entityType", "Event")
                    put("context", "native:calendarView")
                }
                
                eventLogger.logEvent(
                    "user",
                    target,
                    contextAttributes,
                    appAttributes,
                    "click"
                )
            }
            catch (e: JSONException)
            {
                AppLogger.logError("Unable to package event: tagClickNewCalendarEvent due to $e")
            }
            
            // get SELECTED_DATE from the current fragment's arguments
            val currentFragment = tabStack.currentTabFragment
            // Needs a current tab fragment that has arguments; if either is null, this throws. An
            // empty or missing SELECTED_DATE skips to the web event.
            val selectedDate = currentFragment!!.arguments!!.getString("SELECTED_DATE")
            if (!Strings.isNullOrEmpty(selectedDate))
            {
                try
                {
                    // The date string is read as a calendar day at UTC midnight, so day D becomes
                    // D plus T00:00:00+00:00. A malformed value throws DateTimeParseException,
                    // which is logged before falling through.
                    val selectDateTime = selectedDate + "T00:00:00+00:00"
                    val dateCalendar =  OffsetDateTime.parse(selectDateTime)
                    if (dateCalendar != null)
                    {
                        
                        // deviceTimeZone holds the org's userTimeZone, and the current hour is
                        // taken in that zone.
                        val org = AuraAppHolder.component().org()
                        val deviceTimeZone = org.userTimeZone
                        val timeNow = ZonedDateTime.now(deviceTimeZone)
                        // The start is the selected day at local midnight in that zone plus the
                        // current hour plus 1, and the end is that midnight plus the hour plus 2;
                        // both are then converted to UTC. E.g. in a UTC+2 zone at 14:xx, the start
                        // is 15:00 local, which is 13:00 UTC, and the end is 14:00 UTC. At hour 23
                        // the start rolls over to 00:00 of the next day.
                        val hour = timeNow.hour.toLong()
                        
                        //This is converting current date to Salesforce date format
                        val startDate = dateCalendar.atZoneSimilarLocal(deviceTimeZone).plusHours(hour + 1).withZoneSameInstant(ZoneOffset.UTC)
                        val endDate = dateCalendar.atZoneSimilarLocal(deviceTimeZone).plusHours(hour + 2).withZoneSameInstant(ZoneOffset.UTC)
                        // The X pattern prints a zero offset as Z, so the values end like
                        // T13:00:00.000Z.
                        val dateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSX")
                        val sdfDate = startDate.format(dateTimeFormatter)
                        val edfDate = endDate.format(dateTimeFormatter)
                        val defaultFieldValues = JSONObject()
                        defaultFieldValues.put("StartDateTime", sdfDate)
                        // accumulate on a fresh key acts like put and stores a plain string.
                        defaultFieldValues.accumulate("EndDateTime", edfDate)
                        
                        // The two times reach the new record fragment as default field values.
                        val eventFragment = AuraFragmentFactory.createNewRecordFragment(newRecordEvent.entityApiName, defaultFieldValues)
                        if (eventFragment != null)
                        {
                            AppEventTracker.recordStartTime = System.currentTimeMillis()
                            val eventBuilder = EventTabStackPushFragment.builderFor(
                                eventFragment
                            )
                            
                            // We need to set the swap fragment flag based on if the fragment can be classified as a redirect.
                            eventBuilder.swapFragment = eventFragment.isRedirect
                            eventBus.post(eventBuilder.build())
                        }
                        // Returns even when no fragment was created, so a date that parses never
                        // falls back to the web dialog.
                        return
                    }
                }
                catch (e: DateTimeParseException)
                {
                    AppLogger.logErrorWithCause("Not able to create new event with selected date", e)
                }
                catch (e: JSONException)
                {
                    AppLogger.logErrorWithCause("Not able to create new event with selected date", e)
                }
                //Show old pencil icon dialog even if date parse is unsuccessful
            }
        }
        
        // ImmutableMap rejects null values, so a null entityApiName throws here.
        val eventPayload = ImmutableMap.Builder<String, Any>()
            .put("entityApiName", newRecordEvent.entityApiName)
            .buildOrThrow()
        
        // The payload JSON is percent-encoded with Uri.encode, so its quotes cannot close the
        // eventParams string literal. For example, {"entityApiName":"Event"} becomes
        // %7B%22entityApiName%22%3A%22Event%22%7D.
        val script = "javascript:window.native.fireEvent(\"native:handleEvent\", {\"eventName\": \"force:createRecordWithRecordTypeCheck\", \"eventParams\":\"" +
            Uri.encode(JSONObject(eventPayload).toString()) +
            "\"});"
        bridgeProvider.cordovaController.loadUrl(script)
    }
    
    /**
     * Marks the favorites data as stale
     *
     * @param resetDataEvent the EventBus event to catch
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    open fun onResetFavoritesDataProviderEvent(resetDataEvent: ResetFavoritesDataProviderEvent)
    {
        // POSTING mode runs on whatever thread posts the event, not on main; this handler only
        // writes the flag.
        favDataStale = true
    }
    
    /**
     * A method that will request a share of one url when instructed
     *
     * @param shareUrl the EventBus event to catch
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onShareUrl(shareUrl: ShareUrlEvent)
    {
        // The current account's instanceServer is passed as userId, and it is null when there is
        // no current account.
        val userId = userProvider.currentUserAccount?.instanceServer
        val pageRef = shareUrl.url
        tabHandler.shareLink(tabStack.currentTabFragment, pageRef, userId)
    }
    
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onUpdateTopToolbarEvent(event: EventFactory)
    {
        // Lets the active TopToolbar apply the event first. It then re-brands from the activity's
        // intent, not the event's, and only when the event carries an intent. The search item is
        // re-checked on every update.
        topToolbar.updateTopToolbar(this, event)
        if (event.intent != null)
        {
            applyBranding(activity.intent)
        }
        updateSearchButton()
    }
    
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onUpdateTopToolbarEventTitle(event: ToolbarTitleState)
    {
        topToolbar.updateTopToolbarTitle(this, event)
    }
    
    /*
     * Called when a fragment was popped,
     * updates the favorite state of the current fragment
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun popFragment(popFrag: TabStackResult): Boolean
    {
        // Skips the refresh when an EntityBridgeFragment or a LogoutDialogFragment is on top. The
        // Boolean result tells whether a refresh was started.
        if (tabStack.currentTabFragment !is EntityBridgeFragment && tabStack.currentTabFragment !is LogoutDialogFragment)
        {
            updateFavoriteState(tabStack.currentTabFragment, null, null)
            return true
        }
        
        return false
    }
    
    /*
     * Called when a fragment was pushed,
     * updates the favorite state of the pushed fragment
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun pushFragment(popFrag: EventTabStackPushFragment): Boolean
    {
        // Checks the fragment carried by the event rather than the tab stack's current one.
        if (popFrag.fragment !is EntityBridgeFragment && popFrag.fragment !is LogoutDialogFragment)
        {
            updateFavoriteState(popFrag.fragment, null, null)
            return true
        }
        
        return false
    }
    
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun refreshStarState(star: RefreshStarState)
    {
        // Uses the same inputs as updateFavoriteButton, without touching the star's visibility or
        // its click listener.
        updateFavoriteState(
            tabStack.currentTabFragment,
            bridgeProvider.cordovaController.currentEntity,
            bridgeProvider.cordovaController.componentEvent
        )
    }
    
    open fun setUserAvatarTopToolbar(uri: Uri)
    {
        topToolbar.setUserAvatarTopToolbar(uri)
    }
    
    companion object
    {
        const val NO_FLAGS = 0
    }
}
