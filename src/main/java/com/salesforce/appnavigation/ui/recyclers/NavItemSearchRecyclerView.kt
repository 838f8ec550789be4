/*
 * Shows nav items that match a search term in a one-column grid, with results delivered into a
 * single Section. One request coordinator over NavItemsDataSource is registered on attach under
 * the view's context and unregistered on detach under that same context. Each attach, refresh or
 * search queues a request carrying searchTerm. Attach and search use the default or Cache request
 * type, while refresh forces Network.
 */
package com.salesforce.appnavigation.ui.recyclers

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Section
import app.log.AppLogger
import app.di3.ComponentHolder
import app.calendar.CallbackAdapter
import app.calendar.ItemMapper as DispatchLambda
import app.events.NavItemListResult
import app.navigation2.NavItemSearchEventHandler
import app.navigation.menu.SearchCountRow
import app.nav.NavItemsDataSource
import app.cache.source.DataSourceBuilder
import app.cache.source.RequestCoordinator
import requests.RequestType
import schedulers.BackgroundSchedulers
import app.data.source.AppSearchParameters
import java.util.concurrent.TimeUnit

class NavItemSearchRecyclerView(context: Context, attrs: AttributeSet)
    : RecyclerView(context, attrs), BaseRecyclerView {

    /**
     * Nav item data for the current search term.
     */
    val pageCollector: RequestCoordinator
    /**
     * The only group added to the adapter, so every row shown comes from this section.
     */
    val itemGroup = Section()
    private val keyboardHelper = ComponentHolder.getComponent().keyboard()
    /**
     * Current search term.
     */
    var searchTerm: CharSequence = ""
    val contextHelper: SearchCountRow

    init {
        pageCollector = DataSourceBuilder(true)
                .setRequestType(RequestType.Automatic)
                .listenFor(NavItemListResult())
                .setDataSource(NavItemsDataSource())
                .setMaxAgeMillis(400)
                .setTimeout(30, TimeUnit.MINUTES)
                .build()

        contextHelper = SearchCountRow(context)

        // The adapter is local and can be reached later only through RecyclerView's adapter
        // property.
        val adapter = GroupAdapter<GroupieViewHolder>().apply {
            spanCount = 1
            setOnItemClickListener(CallbackAdapter(this@NavItemSearchRecyclerView, 27))
        }

        layoutManager = GridLayoutManager(context, adapter.spanCount).apply {
            spanSizeLookup = adapter.spanSizeLookup
        }
        setAdapter(adapter)

        adapter.add(itemGroup)
    }

    /**
     * Registers for nav item results and requests them for the current search term.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        AppLogger.logDebug("Attaching all items recycler")
        // Registered under the context rather than the view, so onDetachedFromWindow must
        // unregister with the same context.
        pageCollector.register(context, BackgroundSchedulers.io, { NavItemSearchEventHandler(this, 0)(it) }, DispatchLambda(26) as (Any?) -> Unit)
        // Uses the stored searchTerm, so a term entered before a detach is searched again when the
        // view reattaches.
        pageCollector.enqueueRequest(AppSearchParameters(searchTerm, false), pageCollector.defaultRequestType)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Uses the same context key that onAttachedToWindow registered with.
        pageCollector.unregister(context)
    }

    override fun refresh() {
        // Re-runs the current term over the network with the flag true, while search sends false.
        pageCollector.enqueueRequest(AppSearchParameters(searchTerm, true), RequestType.Network)
    }

    /**
     * New search events are input into the system.
     */
    override fun search(term: CharSequence) {
        searchTerm = term
        // The stored term is also what attach and refresh reuse later.
        pageCollector.enqueueRequest(AppSearchParameters(term, false), RequestType.Cache)
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
