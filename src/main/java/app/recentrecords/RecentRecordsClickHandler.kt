/*
 * Provides the fragment's two callbacks, chosen by kind. Kind 0 handles a tapped record by
 * navigating to it and tracking the selection. Any other kind handles a load result by logging a
 * page-view event and replacing the adapter's records. Both kinds cast the argument without checks
 * and return Unit.
 */
package app.recentrecords

import app.instrumentation.InstrumentationEvent2
import app.instrumentation.Locator
import app.instrumentation.Page2
import app.instrumentation.PerfTime
import app.instrumentation.TelemetryEventType
import app.recent.RecentRecordData
import app.recent.LoadSource
import com.salesforce.nitro.data.model.NativeRecentRecord
import plugin.recentrecords.RecentRecordPlugin

class RecentRecordsClickHandler(val fragment: RecentRecordsFragment, val kind: Int) : ((Any?) -> Any) {
    override fun invoke(arg: Any?): Any {
        when (kind) {
            0 -> {
                val recentRecord = arg as NativeRecentRecord
                val plugin = RecentRecordPlugin.pluginRegistry.get(fragment.getRecentRecordPluginName()) as RecentRecordPlugin?
                RecentRecordActions.navigateToRecord(plugin?.api?.navigation, recentRecord)
                fragment.getPlugin().pageNavigation?.trackRecordSelection(recentRecord.id, recentRecord.objectType, "All Recent Records")
            }
            else -> {
                val data = arg as RecentRecordData
                // Other states and null data leave the list as it is, and a cache result followed
                // by a network result logs two events and replaces the list twice.
                if (data.state == LoadSource.NETWORK || data.state == LoadSource.CACHE) {
                    data.data?.let { records ->
                        val tracker = fragment.getPlugin().pageNavigation
                        if (tracker != null) {
                            val eventType = TelemetryEventType.PAGEVIEW
                            // Measured from lastEventTime, which the fragment sets in
                            // onViewCreated, to now.
                            val perfTime = PerfTime(tracker.lastEventTime, System.currentTimeMillis())
                            val page = Page2(null, null, "RecentRecords", null)
                            val locator = Locator("mobilehome-recentrecords-action", "mobilehome-recentrecords",
                                mapOf("devNameOrId" to "AllRecentRecordsScreen"))
                            tracker.logEvent(InstrumentationEvent2("click", null, eventType, null, perfTime, page, locator))
                        }
                        // Replacing the contents in place keeps the adapter's own list object,
                        // which it reads for counts and binding.
                        fragment.adapter.records.clear()
                        fragment.adapter.records.addAll(records as List<NativeRecentRecord>)
                        fragment.adapter.notifyDataSetChanged()
                    }
                }
            }
        }
        return Unit
    }
}
