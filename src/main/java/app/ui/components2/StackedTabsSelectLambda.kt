/*
 * Stores the tab id as the record id, starts tracking, then reloads the tabs, in that order.
 */
package app.ui.components2

import com.salesforce.android.salescloudmobile.components.viewmodel.StackedTabsViewModel

suspend fun StackedTabsSelectLambda(viewModel: StackedTabsViewModel, tabId: String) {
    viewModel.recordId = tabId
    viewModel.startTracking(false)
    viewModel.loadTabs()
}
