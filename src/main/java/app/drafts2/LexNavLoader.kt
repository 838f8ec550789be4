/*
 * Loads the navigation menu of the current app into a single-column Groupie adapter and keeps it
 * in step with two request coordinators. subscribe clears the adapter, adds a divider header, and
 * registers both coordinators: app-list events go to NavEventHandler.handleAppEvent, app events to
 * handleLexEvent, and both completions to refreshComplete. It then calls refresh, which asks the
 * app-list coordinator for an empty request when there is no current app id and the app
 * coordinator for an AppRequest otherwise. loadNavMenu maps an app's items to rows off the main
 * thread and hands them to NavSectionBuilder on the main thread. unsubscribe detaches from both
 * coordinators.
 */
package app.drafts2

import analytics2.AnalyticsTracker
import app.cache.source.DataSource3
import app.cache.source.DataSourceBuilder
import app.cache.source.RequestCoordinator
import app.di3.AuraAppHolder
import app.events.DataListResult
import app.events.LexAppResult
import app.cache4.AppLauncherContext.buildAppContext
import app.cache4.AppLauncherContext.buildErrorContext
import app.lex.nav.LexStageLeftSource
import app.lex.labels.AppLabelProvider
import app.lex.labels.ListMapper
import app.lex.nav.AppRequest
import app.data.source.AppsSource
import app.lex.nav.DispatchingCallback
import app.log.Diagnostics
import app.navigation4.NavSectionBuilder
import app.outcome.Outcome
import com.salesforce.appnavigation.data.loaders.RecyclerDataLoader
import app.navigation.menu.DividerItem
import app.navigation.menu.LexAppMenuItem as LexNavItemRow
import app.navigation.menu.NavSectionItem as NavItemPromptRow
import app.navigation.menu.PanelType
import com.salesforce.branding.interfaces.BrandingProvider
import com.salesforce.core.interfaces.OrgSettingsProvider
import com.salesforce.core.settings.FeatureManager
import com.salesforce.nitro.data.model.LexApp
import com.salesforce.nitro.interfaces.NavMenuItem
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import com.xwray.groupie.OnItemClickListener
import com.xwray.groupie.Section
import java.util.concurrent.TimeUnit

class LexNavLoader(val branding: BrandingProvider? = null) : RecyclerDataLoader<LexApp> {

    /**
     * dismissPrompt removes the prompt row from this section only when the section is non-null and
     * promptRow has been assigned.
     */
    var promptSection: Section? = null
    /**
     * Reading this before assignment throws, which is why dismissPrompt checks isInitialized
     * first.
     */
    lateinit var promptRow: NavItemPromptRow
    override var currentItem: Item<*>? = null
    override var draft: NavMenuItem? = null

    /**
     * App-list coordinator backed by AppsSource; refresh uses it only when there is no current app
     * id.
     */
    val cacheRequests: RequestCoordinator = DataSourceBuilder(false).apply {
        requestType = DataSource3.Automatic
        listenFor(DataListResult())
        dataSource = AppsSource()
        maxAgeMillis = 300L
        setTimeout(30L, TimeUnit.MINUTES)
    }.build()

    /**
     * Same builder settings as cacheRequests, but fed by LexStageLeftSource and listening for
     * LexAppResult, with twice the max age; refresh uses it whenever a current app id exists.
     */
    val remoteRequests: RequestCoordinator = DataSourceBuilder(false).apply {
        requestType = DataSource3.Automatic
        listenFor(LexAppResult())
        dataSource = LexStageLeftSource()
        maxAgeMillis = 600L
        setTimeout(30L, TimeUnit.MINUTES)
    }.build()

    override var refreshComplete: (RefreshResult) -> Unit = {}
    /**
     * dismissPrompt builds its prompt key from this app's id and does nothing while the id is
     * null.
     */
    var currentApp = LexApp()
    /**
     * landingItem reads the first row of this section.
     */
    var navSection = Section()
    val featureManager: FeatureManager = AuraAppHolder.featureManager()
    val orgSettings: OrgSettingsProvider = AuraAppHolder.component().org()
    /**
     * Adapter clicks go through this callback, which is handed this loader.
     */
    override val clickListener: OnItemClickListener = DispatchingCallback(this, 12)

    override val adapter = GroupAdapter<GroupieViewHolder>().apply {
        spanCount = 1
        setOnItemClickListener(clickListener)
    }

    /**
     * Marks the mobile home prompt of the current app as handled and removes its row from the menu.
     */
    fun dismissPrompt(
        promptType: PanelType,
        userDismissed: Boolean? = true,
        analytics: AnalyticsTracker? = AnalyticsTracker.getInstance()
    ) {
        // Only mobile home prompts of an app with an id are handled; any other case returns
        // without recording, removing or tracking anything.
        if (promptType == PanelType.MOBILE_HOME && currentApp.appId != null) {
            // Example: appId "A1" gives key "mobilehome_prompt_A1", so the handled state is
            // recorded per app under that group name.
            val promptKey = "mobilehome_prompt_" + currentApp.appId!!
            val context = AuraAppHolder.component().app()
            ListMapper.updatePrompt(context, "com.salesforce.mobilehome.prompt", promptKey)
            // The record above is written even when the row cannot be removed here.
            promptSection?.let { section ->
                if (::promptRow.isInitialized) {
                    section.remove(promptRow)
                }
            }
            // Tracking happens only for an explicit true; null or false dismissals, or a null
            // tracker, skip it.
            if (userDismissed == true && analytics != null) {
                analytics.trackEvent("user", "click",
                        "mobilehome-end-user-prompt", "mobilehome", buildErrorContext("MobileHomeEndUserPromptCancel"),
                        "native:mobilehome", buildAppContext(AppLabelProvider.mobileHomeAppId(), null))
            }
        }
    }

    fun loadNavMenu(app: LexApp, promptToShow: Boolean) {
        val context = AuraAppHolder.component().app()
        // Only the currently selected app (or the synthetic app when none has an id) is laid out
        val isSyntheticApp = app.appId == null && AppLabelProvider.currentAppId() == "SYNTHETIC_APP_ID"
        // Example: appId "A" with current id "B" returns without layout; a null appId with current
        // id "SYNTHETIC_APP_ID" proceeds; a null appId with current id "B" returns.
        if (!isSyntheticApp && app.appId != AppLabelProvider.currentAppId()) {
            return
        }

        Diagnostics.logDebug("Laying out lex menu")
        // Items are read on the io scheduler, with a null list treated as empty; rows are built on
        // the main thread because the builder changes the adapter's sections. Errors are logged,
        // and the subscription is not kept.
        io.reactivex.Observable.fromCallable { app.items.orEmpty() }
                .doOnError { Diagnostics.logError(it) }
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnNext { items ->
                    // The builder lays out the app's sections (its header and Edit row, the items,
                    // the footer) and sets currentApp when it rebuilds them, so it always matches
                    // the rows shown.
                    NavSectionBuilder(this, context, false, app)(items.map { LexNavItemRow(it, it.label) }.toMutableList())
                }
                .subscribe()
    }

    override fun landingItem(): NavMenuItem? {
        // With no rows there is no landing target, so callers get null.
        if (navSection.itemCount == 0) {
            return null
        }
        val item = navSection.getItem(0)
        // Assumes the first row is a LexNavItemRow; any other item type makes this cast throw.
        return (item as LexNavItemRow).item as NavMenuItem
    }

    override fun layout(sections: LexApp) {
        // The prompt flag is always false on this path.
        loadNavMenu(sections, false)
    }

    override fun refresh(requestType: DataSource3) {
        val appId = AppLabelProvider.currentAppId()
        // Example: an empty current id enqueues an empty request on cacheRequests; "A1" enqueues
        // AppRequest("A1") on remoteRequests.
        if (appId.isEmpty()) {
            cacheRequests.enqueueEmpty(requestType)
            return
        }
        remoteRequests.enqueueRequest(AppRequest(appId), requestType)
    }

    override fun subscribe() {
        // Clearing first keeps repeated subscribe calls from stacking divider headers.
        adapter.clear()
        val headerSection = Section()
        headerSection.add(DividerItem())
        adapter.add(headerSection)

        // Each event gets a new NavEventHandler on this loader; the casts throw if a coordinator
        // emits anything other than Outcome or RefreshResult.
        cacheRequests.register(this, io.reactivex.schedulers.Schedulers.io(),
                { event -> NavEventHandler(this).handleAppEvent(event as Outcome) },
                { result -> refreshComplete(result as RefreshResult) })

        remoteRequests.register(this, io.reactivex.schedulers.Schedulers.io(),
                { event -> NavEventHandler(this).handleLexEvent(event as Outcome) },
                { result -> refreshComplete(result as RefreshResult) })
        // Runs only after both coordinators are registered, so whichever one refresh picks already
        // has this loader's handlers.
        refresh(DataSource3.Automatic)
    }

    override fun unsubscribe() {
        // Pairs with subscribe; both coordinators must be released.
        remoteRequests.unregister(this)
        cacheRequests.unregister(this)
    }
}
