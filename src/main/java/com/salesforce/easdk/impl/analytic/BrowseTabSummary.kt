package com.salesforce.easdk.impl.analytic

import androidx.annotation.UiThread

/**
 * Tracks user interactions with a Browse tab.
 */
@UiThread
interface BrowseTabSummary {
    /**
     * Name of the event these interactions are reported under.
     */
    val eventName: String

    /**
     * Begins tracking; pair each call with end.
     */
    fun start()

    fun end()

    fun onTabSelected(tabName: String)

    fun onPerformedSearch()

    fun onBrowsedApp()

    fun onBrowsedFolder()

    fun onOpenedAsset()
}
