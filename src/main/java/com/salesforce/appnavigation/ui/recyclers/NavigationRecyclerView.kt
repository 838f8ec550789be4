/*
 * Hosts the navigation menu and takes its adapter, its data and its update subscription from a
 * pluggable RecyclerDataLoader. If nothing has assigned a loader by the end of inflation, one is
 * chosen by whether LEX mode is enabled. Setting a loader unsubscribes the previous one, rebuilds
 * the grid from the new adapter, subscribes and starts a non-forced refresh. Attach and detach
 * subscribe and unsubscribe the current loader, and becoming visible with an empty adapter
 * triggers a refresh.
 */
package com.salesforce.appnavigation.ui.recyclers

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.salesforce.appnavigation.data.loaders.RecyclerDataLoader
import com.salesforce.nitro.interfaces.NavMenuItem
import app.di3.ComponentBootstrap
import lexmode.LexModeChecks
import app.drafts2.LexNavLoader
import app.drafts2.NavMenuLoader
import app.navigation.menu.PanelType
import requests.RequestType

/**
 * Shows the navigation menu supplied by a [RecyclerDataLoader].
 */
class NavigationRecyclerView(context: Context, attrs: AttributeSet)
    : RecyclerView(context, attrs) {

    /**
     * Set either by setRecyclerDataLoader or in onFinishInflate; any read before then throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var recyclerDataLoader: RecyclerDataLoader<*>

    /**
     * Records the adapter's first item, or null when the adapter is empty, as the loader's current
     * item, then returns whatever the loader reports as the landing item.
     */
    fun getAndSetLandingNavItem(): NavMenuItem? {
        recyclerDataLoader.currentItem = if (recyclerDataLoader.adapter.itemCount > 0) {
            recyclerDataLoader.adapter.getItem(INITIAL_VALUE)
        } else {
            null
        }

        return recyclerDataLoader.landingItem()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        recyclerDataLoader.subscribe()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        recyclerDataLoader.unsubscribe()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // A loader assigned before inflation finishes is kept; otherwise LEX mode picks
        // LexNavLoader, and anything else gets NavMenuLoader.
        if (!::recyclerDataLoader.isInitialized) {
            if (LexModeChecks.isLexEnabled(ComponentBootstrap)) {
                setRecyclerDataLoader(LexNavLoader(null))
            } else {
                setRecyclerDataLoader(NavMenuLoader())
            }
        }
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)

        // If there is no adapter, itemCount is null and the comparison with 0 fails, so no refresh
        // runs.
        if (visibility == View.VISIBLE
                && adapter?.itemCount == 0) {
            refreshData(false)
        }
    }

    /**
     * Refresh the drawer of navigation options.
     *
     * @param force true if we need to make a network call for data
     */
    fun refreshData(force: Boolean) {
        // Forced refreshes go to the network; otherwise the loader uses the Automatic request
        // type.
        recyclerDataLoader.refresh(if (force) RequestType.Network else RequestType.Automatic)
    }

    /**
     * Set a new RecyclerDataLoader which will have its data output to this RecyclerView.
     */
    fun <T> setRecyclerDataLoader(dataLoader: RecyclerDataLoader<T>) {
        // The old loader is unsubscribed first so that it stops delivering updates once it is
        // replaced.
        if (::recyclerDataLoader.isInitialized) {
            recyclerDataLoader.unsubscribe()
        }
        recyclerDataLoader = dataLoader

        // The grid is rebuilt from the new adapter's span count and lookup, because loaders may
        // use different spans.
        layoutManager = GridLayoutManager(context, recyclerDataLoader.adapter.spanCount).apply {
            spanSizeLookup = recyclerDataLoader.adapter.spanSizeLookup
        }
        adapter = recyclerDataLoader.adapter
        // After subscribing, a non-forced refresh fills the new adapter.
        recyclerDataLoader.subscribe()
        refreshData(false)
    }

    /**
     * Dismisses the [promptType] prompt of the LEX menu; the other menu shows no prompts.
     */
    fun dismissPrompt(promptType: PanelType) {
        (recyclerDataLoader as? LexNavLoader)?.dismissPrompt(promptType)
    }

    companion object {
        /**
         * Position of the item read by getAndSetLandingNavItem.
         */
        const val INITIAL_VALUE = 0
    }
}
