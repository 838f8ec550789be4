/*
 * Loads navigation menu sections through a request coordinator and renders them into a Groupie
 * adapter. subscribe registers for outcomes and starts an automatic request; each outcome is
 * rendered and then reported through refreshComplete with the section count. Rendering builds the
 * groups on an IO thread and installs them on the main thread through NavMenuBuilder, which also
 * sets draft. unsubscribe drops the registration, and getItemTitle supplies row titles for the
 * builder.
 */
package app.drafts2

import app.cache.source.DataSource3
import app.cache.source.DataSourceBuilder
import app.cache.source.RequestCoordinator
import app.functions.ItemsFunction as SearchResultsValueSerializer
import app.di3.ComponentHolder
import app.events.ItemListResult as NavMenuItemFactory
import app.lex.nav.DispatchingCallback
import navigation4.NavigationDataSource
import app.navigation.menu.MenuItemRow
import app.navigation.menu.NavItemBase as NavItemRow
import app.outcome.Outcome
import com.salesforce.appnavigation.data.loaders.RecyclerDataLoader
import com.salesforce.nitro.data.model.BaseNavMenuItem
import com.salesforce.nitro.data.model.NavMenuSection
import com.salesforce.nitro.interfaces.NavMenuItem
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import com.xwray.groupie.OnItemClickListener
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

internal class NavMenuLoader : RecyclerDataLoader<Any> {

    private val requests: RequestCoordinator

    /**
     * The coordinator is built in init, so requests exists before subscribe or refresh can use it.
     */
    init {
        val builder = DataSourceBuilder(true)
        builder.setRequestType(DataSource3.Automatic)
        builder.listenFor(NavMenuItemFactory())
        builder.dataSource = NavigationDataSource()
        builder.maxAgeMillis = 600L
        builder.setTimeout(30L, TimeUnit.MINUTES)
        requests = builder.build()
    }

    override val clickListener: OnItemClickListener = DispatchingCallback(this, 4)

    override var refreshComplete: (RefreshResult) -> Unit = {}

    /**
     * The adapter shows a single column; row clicks go to clickListener, which is built around
     * this loader.
     */
    override val adapter = GroupAdapter<GroupieViewHolder>()
        .apply {
            spanCount = 1
            setOnItemClickListener(clickListener)
        }

    override var currentItem: Item<*>? = null
        set(item) {
            field = item
        }

    override var draft: NavMenuItem? = null

    override fun subscribe() {
        // Outcomes arrive on an IO scheduler, and rendering later moves the adapter work to the
        // main thread.
        requests.register(
            this,
            Schedulers.io(),
            { onNewOutcome(it as Outcome) },
            SearchResultsValueSerializer(23) as (Any?) -> Unit
        )

        // The handler is registered before the first request is queued, so it is already in place
        // when that request's outcome arrives.
        requests.enqueueEmpty(DataSource3.Automatic)
    }

    override fun unsubscribe() {
        requests.unregister(this)
    }

    private fun onNewOutcome(dataEvent: Outcome) {

        // count is the number of sections, not items. A null payload renders nothing and reports
        // 0.
        var count = 0

        (dataEvent.data as List<NavMenuSection>?)?.also { sections ->
            renderSections(sections)
            count = sections.size
        }

        refreshComplete.invoke(RefreshResult(count, dataEvent.result))
    }

    override fun refresh(requestType: DataSource3) {
        requests.enqueueEmpty(requestType)
    }

    override fun layout(data: Any) {
        renderSections(data as List<NavMenuSection>)
    }

    override fun landingItem(): NavMenuItem? {

        // Scans adapter positions for the first MenuItemRow, skipping section headers and any
        // other row types; -1 means none was found.
        val indexOfFirstVisibleGroup =
            (0 until adapter.itemCount).firstOrNull { position ->
                if (adapter.getItem(position) is MenuItemRow) return@firstOrNull true
                false
            } ?: -1

        if (indexOfFirstVisibleGroup == -1) return null

        // For example, with a header at position 0 and a row at position 1, the menu item of the
        // row at 1 is returned.
        return (adapter.getItem(indexOfFirstVisibleGroup) as NavItemRow<*, *>).item as NavMenuItem
    }

    private fun renderSections(sections: List<NavMenuSection>) {
        // buildSections runs on the IO thread set by subscribeOn, and a failure there is replaced
        // with a fallback before observeOn. buildLanding then runs on the main thread, where it
        // changes the adapter. Each step uses a fresh NavMenuBuilder, and the two share state only
        // through this loader.
        Observable.just(sections)
            .map(DispatchingCallback(NavMenuBuilder(this)::buildSections, 5))
            .onErrorReturn(DispatchingCallback(SearchResultsValueSerializer(25), 6))
            .observeOn(AndroidSchedulers.mainThread())
            .map(DispatchingCallback(NavMenuBuilder(this)::buildLanding, 7))
            .subscribeOn(Schedulers.io())
            .subscribe()
    }

    companion object {

        fun getItemTitle(item: BaseNavMenuItem): String {

            val context = ComponentHolder.getComponent().app()

            return when (item.itemType) {
                // A null type gives an empty title. The fixed footer types use string resources,
                // and any other type falls back to its label or an empty string.
                null -> ""
                "OfflineDrafts" -> context.getString(R.string.offline_drafts)
                "Feedback" -> context.getString(R.string.feedback_label)
                "Settings" -> context.getString(R.string.settings_label)
                "Logout" -> context.getString(R.string.logout_label)
                "Help" -> context.getString(R.string.help)
                else -> item.label ?: ""
            }
        }
    }
}
