package com.salesforce.velvevex.navigation

import android.os.Bundle

/**
 *  A tab bar that is notified of its Activity's lifecycle.
 */
interface TabBar {
    /**
     * The key under which the selected tab position is kept in a Bundle.
     */
    companion object {
        /** Bundle Extra key for the tab position */
        const val EXTRA_TAB_POS = "tab_pos"
    }

    /** API for setting of all tabs */
    fun setupTabs()

    /** API for performing work required before destroying of the Activity */
    fun onDestroy()

    /** API for performing work required before pausing of the Activity */
    fun onPause()

    /** API for performing work required before resuming of the Activity */
    fun onResume()

    /** API for performing work required before saving of the instance state of the Activity */
    fun onSaveInstanceState(outState: Bundle)
}
