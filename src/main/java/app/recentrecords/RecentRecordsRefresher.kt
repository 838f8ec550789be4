/*
 * Forces a reload of the owning card's recent records through its view model, and does nothing
 * once the card's plugin is no longer registered.
 */
package app.recentrecords

import com.salesforce.mobile.extension.sdk.spi.capability.Refreshable
import plugin.recentrecords.RecentRecordPlugin

class RecentRecordsRefresher(val owner: RecentRecordsSummaryView) : Refreshable {
    override fun refresh() {
        val registry = RecentRecordPlugin.pluginRegistry
        val view = owner
        if (registry.get(view.pluginUUID) as RecentRecordPlugin? == null) {
            return
        }
        view.viewModel.refreshRecords(true)
    }
}
