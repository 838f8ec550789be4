package com.salesforce.easdk.impl.ui.dashboard

/**
 * Notified when the user or code moves the dashboard to another page.
 */
interface DashboardPageViewListener {
    /**
     * A new dashboard page was selected.
     *
     * @param selectedPage The 0 based index of the selected page
     */
    fun onPageSelected(selectedPage: Int)
}
