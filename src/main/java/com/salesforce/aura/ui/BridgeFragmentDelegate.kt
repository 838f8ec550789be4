package com.salesforce.aura.ui

import com.salesforce.aura.BackStackEntry
import com.salesforce.aura.CordovaController

/**
 * Only onActionBarVisibility must be implemented; every other member has a default that does
 * nothing or returns false.
 */
interface BridgeFragmentDelegate {
    /**
     * Called when a new bridge fragment is created. Provides the current page entry to the delegate.
     *
     * @param pageEntry The current page entry of the fragment being created.
     */
    fun onFragmentCreated(pageEntry: BackStackEntry) {}

    /**
     * Called when the action bar is being shown or hidden.
     *
     * @param visibility A flag indicating the action bar visibility.
     */
    fun onActionBarVisibility(visibility: Boolean)

    /**
     * Routes using the given cordova controller.
     *
     * @param controller The cordova controller.
     * @return true if the routing was handled by the delegate, false otherwise.
     */
    fun routeTo(controller: CordovaController): Boolean {
        // Returning false by default means the delegate leaves routing to the caller unless it
        // overrides this.
        return false
    }

    /**
     * Sets the refresh flag.
     */
    fun setRefreshFlag() {}

    /**
     * Returns the refresh flag.
     */
    fun takeRefreshFlag(): Boolean {
        // With no override, no refresh is ever reported as pending, even after setRefreshFlag,
        // whose default stores nothing.
        return false
    }

    /**
     * Called when user pulls to refresh
     */
    fun onPullToRefresh() {}

    /**
     * Runtime state changed
     *
     * @param state the runtime state flag
     */
    fun runtimeStateChanged(state: CordovaController.States) {}

    /**
     * Local dev banner is closed
     */
    fun localDevEnabledBannerClosed() {}

}
