/*
 * Ties a browse tab summary to a lifecycle and navigation. While started, each destination change
 * starts a summary for destinations in browseDestIds and ends it for any other. Stopping ends the
 * summary and detaches the listener, and destruction unregisters this observer.
 */
package com.salesforce.easdk.impl.ui.browse.tabs

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import androidx.navigation.NavHostController

import com.salesforce.easdk.impl.analytic.BrowseTabSummary
import com.salesforce.easdk.impl.analytic.EventConstants

import sdk.EventSource
import sdk.SdkManager

/**
 * Starts and stops a summary for a set of top-level browse tab destinations.
 */
internal class TabSummaryManager(

    private val lifecycle: Lifecycle,
    navController: NavHostController,
    private val browseDestIds: Set<Int>,

    ) : DefaultLifecycleObserver {

    private val navController: NavController = navController
    private val tabSummary: BrowseTabSummary = SdkManager.instance.eventProvider(EventSource.CRMA).provideTabSummary()
    /**
     * One listener instance is shared by onStart and onStop, so the removal matches the earlier
     * addition.
     */
    private val destinationListener by lazy {
        NavController.OnDestinationChangedListener { _, destination, _ ->
            with(destination.id) { startOrStopSummaryForId(this) }
        }
    }

    init {
        lifecycle.addObserver(this)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        lifecycle.removeObserver(this)
    }

    override fun onStart(owner: LifecycleOwner) {
        val listener = destinationListener
        navController.addOnDestinationChangedListener(listener)
    }

    override fun onStop(owner: LifecycleOwner) {
        // Ends any running summary before the listener is detached, since no later destination
        // change will arrive to end it.
        tabSummary.end()
        val listener = destinationListener
        navController.removeOnDestinationChangedListener(listener)
    }

    private fun startOrStopSummaryForId(destId: Int) {
        if (destId in browseDestIds) start(destId) else tabSummary.end()
    }

    private fun start(destId: Int) {
        // The destination id as a string is the control name; for example, id 42 gives "42".
        tabSummary.start(
            component = EventConstants.TABS,
            controlName = destId.toString()
        )
    }
}
