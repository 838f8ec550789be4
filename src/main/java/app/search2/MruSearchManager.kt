/*
 * Filters a held list of recent-item rows by the current term, pushes the matches into a groupie
 * section, and posts an event telling the screen which empty state to show. search reads term and
 * results, refills the mruResults buffer, and hands off to publishResults. publishResults replaces
 * the caller's group list, updates the section with it, and chooses the event.
 */
package app.search2

import analytics.SearchAnalytics
import analytics2.Analytics
import androidx.recyclerview.widget.GridLayoutManager
import app.cache.source.DataSource3
import app.cache.source.DataSourceBuilder
import app.di3.ComponentBootstrap
import app.encoding2.EventBusFactory
import app.listdata.ListResult
import app.listdata.TypeAheadDataSource2
import app.log.Diagnostics
import app.text2.StringHelper
import com.xwray.groupie.Group
import com.xwray.groupie.m_2
import events.ToggleEmptySearchEvent
import listitems.RecentItemBinder

class MruSearchManager(original: ArrayList<Any?>, val layoutManager: GridLayoutManager) {

    val searchManager = DataSourceBuilder(false)
        .setRequestType(DataSource3.Network)
        .setDataSource(TypeAheadDataSource2())
        .listenFor(ListResult())
        .setMaxAgeMillis(300L)
        .build()
    val eventBus = EventBusFactory.eventBus(ComponentBootstrap.holder)
    var results: List<Any?> = original
    var term = ""
    var objectLabel = ""
    var apiName = ""
    /**
     * Cleared at the start of every search and refilled with new RecentItemBinder rows for the
     * matches.
     */
    val mruResults = ArrayList<Any>()

    fun search(mruSection: m_2, mruCollection: MutableList<Group>, useServer: Boolean) {
        mruResults.clear()

        // With an empty term no filtering happens. The full results list is published, or, if it
        // is empty, only an OFF empty-state event is posted.
        if (StringHelper.isEmpty(term)) {
            if (results.isEmpty()) {
                val event = ToggleEmptySearchEvent(EmptyState.OFF)
                eventBus.post(event)
            } else {
                publishResults(results, mruCollection, mruSection, useServer)
            }
            return
        }

        Diagnostics.logDebug("Object home search initiated. Term: $term")
        Analytics.getInstance().startEvent("MRUSearch", "performance", SearchAnalytics.performanceAttributes(false))

        // Only RecentItemBinder entries with a non-null title are matched, so other rows in
        // results never appear in the filtered output.
        val recentItems = results.filterIsInstance<RecentItemBinder>()
        val filteredRecentItems = recentItems.filter { it.item.title != null }
        for (result in filteredRecentItems) {
            // Matching is a case-sensitive substring test on the title, then on the subtitle, and
            // an item matching both is added once. For example, term "Acme" matches "Acme Corp"
            // but not "acme corp".
            if (result.item.title!!.contains(term)) {
                mruResults.add(RecentItemBinder(result.item, term, this))
            } else if (result.item.subtitle?.contains(term) == true) {
                mruResults.add(RecentItemBinder(result.item, term, this))
            }
        }

        publishResults(mruResults, mruCollection, mruSection, useServer)
        // The performance event is ended only on this path, pairing with the start above; the
        // empty-term return skips both.
        Analytics.getInstance().endEvent("MRUSearch", SearchAnalytics.performanceAttributes(false), null, null, "performance")
    }

    fun publishResults(
        results: List<Any?>,
        items: MutableList<Group>,
        adapter: m_2,
        useServer: Boolean,
    ) {
        // The caller's list is cleared and refilled in place, so anyone sharing it sees the new
        // contents; the cast assumes every result is a Group.
        items.clear()
        // The results are the section's groupie items.
        @Suppress("UNCHECKED_CAST")
        items.addAll(results as List<Group>)
        adapter.o(items)

        // With useServer set, no empty-state event is posted. Otherwise an empty result posts
        // LOCAL_SEARCH and a non-empty one posts OFF.
        if (useServer) return
        if (results.isEmpty()) {
            eventBus.post(ToggleEmptySearchEvent(EmptyState.LOCAL_SEARCH))
            return
        }

        val event = ToggleEmptySearchEvent(EmptyState.OFF)
        eventBus.post(event)
    }
}
