/*
 * Implements refresh for five summary sources, picked by resultShort: 0 is calendar, 1 is tasks, 2
 * is a report fragment, 3 is a report representation, and any other value is a list view. Each
 * branch casts resultText to the matching type, so a mismatched pair throws ClassCastException,
 * and then asks that source's view model to reload.
 */
package app.calendar.ui

import android.text.TextUtils
import app.listview.ListViewSummary
import app.listview2.SearchTermConsumer
import app.reactive.ListViewRepository
import com.salesforce.android.uicommon.halfsheet.HalfSheetHeader
import com.salesforce.mobile.extension.sdk.spi.capability.Refreshable
import com.salesforce.report.ui.ReportSummaryView
import report.ui.ReportSummaryFragment
import report.ui.ReportSummaryRepresentation2
import task.summary.ui.TaskSummaryRepresentation
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class SummaryRefresher(val resultText: Any, val resultShort: Int) : Refreshable {

    override fun refresh() {
        when(resultShort){
            0 -> {
                val b = resultText as CalendarSummaryRepresentation
                // Reloads with the calendar IDs last stored by CalendarChangeObserver.
                b.changeCalendarViewModel.loadEvents(b.context, b.items)
            } 1 -> {
                val representation = resultText as TaskSummaryRepresentation
                val b = representation.viewModel
                // Today's date as year, month and day joined with hyphens, fixed to Locale.US so
                // the text does not depend on the device locale.
                val format = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
                b.loadTasks(representation.userId, format, true)
            } 2 -> {
                val reportSummaryFragment = resultText as ReportSummaryFragment
                val string = reportSummaryFragment.arguments?.getString("ReportIdArgKey")
                // Without a report ID nothing happens, not even the loading UI.
                if (!string.isNullOrEmpty()) {
                    val activityRouteBinding = reportSummaryFragment.binding!!
                    (activityRouteBinding.cardContainer as ReportSummaryView).showLoading()
                    (activityRouteBinding.summaryHeader as HalfSheetHeader).setProgressSpinnerVisible(true)
                    reportSummaryFragment.viewModel?.fetchReportFromNetwork(
                        string!!
                    )
                }
            } 3 -> {
                val b = resultText as ReportSummaryRepresentation2
                // A null or empty resolvedReportId falls back to loadSummary instead of a network
                // fetch by ID.
                if (TextUtils.isEmpty(b.resolvedReportId)) {
                    b.viewModel.loadSummary()
                } else {
                    b.viewModel.fetchReportFromNetwork(b.resolvedReportId!!)
                }
            } else -> {
            val b = resultText as ListViewSummary
            // No list view ID reloads the list of list views; an ID without a filter loads object
            // info through a new ListViewRepository; an ID with a filter refreshes that summary.
            if (TextUtils.isEmpty(b.listViewId)) {
                b.listViewSummaryModel.loadListViews()
            } else {
                val model = b.listViewSummaryModel
                val listId = b.listViewId!!
                val filterName = b.filterName
                if (filterName == null) {
                    ListViewRepository(model.plugin.api).loadObjectInfo(listId, SearchTermConsumer(model, listId, 1))
                } else {
                    model.refreshSummary(listId, filterName)
                }
            }
        }
        }
    }
}
