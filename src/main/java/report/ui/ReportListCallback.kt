/*
 * Handles a loaded most-recent-report list for the change-report dialog, with the behaviour chosen
 * by the case passed in at construction. Case 0 resets the search and, if a load start time was
 * recorded, sends a page-view event timed from then to now. Any other case fills the dialog's list
 * adapter or shows the info view instead. It then sends a second timed page-view event when the
 * view model says the search term should be searched. Each start time is cleared after its event,
 * so each measurement is sent once.
 */
package report.ui

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.instrumentation.InstrumentationEvent2
import app.instrumentation.Locator
import app.instrumentation.Page2
import app.instrumentation.PerfTime
import app.instrumentation.TelemetryEventType
import app.report3.MostRecentReportListWrapper
import app.report3.ReportLoadSource

class ReportListCallback(private val owner: ChangeReportDialogFragment, private val case: Int) :
  Function1<MostRecentReportListWrapper, Unit> {
  override operator fun invoke(result: MostRecentReportListWrapper) {
    when (case) {
      0 ->
        {
          // In case 0 the result argument is never read; the view model is searched with an empty
          // term instead.
          owner.viewModel?.search("")

          owner.getPlugin().contentHolder?.let { p ->
            p.lastEventMillis?.let { l ->
              InstrumentationEvent2(
                  name = "click",
                  schemaType = TelemetryEventType.PAGEVIEW,
                  perfTime = PerfTime(l, System.currentTimeMillis()),
                  page = Page2(null, null, "Report", null),
                  locator =
                      Locator(
                          "mobilehome-report-action",
                          "mobilehome-report",
                          mapOf("devNameOrId" to "ReportMRUListLoaded"),
                      ))
                  .also { p.sendEvent(it) }
              p.lastEventMillis = null
            }
          }
        }
      else ->
        {
          val mruList = result.data
          val mruState = result.state
          val searchTerm = result.searchTerm

          // on failure or with nothing in the list we show the info view
          if (mruState != ReportLoadSource.FAILURE && mruList.isNotEmpty()) {
            val adapter = owner.reportListAdapter
            // The adapter's items are replaced wholesale, and notifyDataSetChanged redraws the
            // whole list because no per-item diff is computed.
            adapter.items.clear()
            adapter.items.addAll(mruList)
            adapter.notifyDataSetChanged()
            (owner.binding!!.reportList as RecyclerView).visibility = View.VISIBLE
            (owner.binding!!.reportListInfoContainer as ConstraintLayout).visibility = View.GONE
          } else {
            // The message stays empty when there is no context or no search term. For example, a
            // failed load with term "" shows the info container but hides both its text and image.
            var message = ""
            val context = owner.context
            if (context != null && !TextUtils.isEmpty(searchTerm)) {
              message = String.format(context.getString(R.string.search_recent_reports_no_results), searchTerm)
            }
            (owner.binding!!.reportList as RecyclerView).visibility = View.GONE
            (owner.binding!!.reportListInfoContainer as ConstraintLayout).visibility = View.VISIBLE
            (owner.binding!!.reportListInfoText as TextView).text = message
            // Text and image share one visibility, so both appear only when a no-results message
            // was formatted, such as for the search term "sales".
            val infoVisibility = if (!TextUtils.isEmpty(message)) View.VISIBLE else View.GONE
            (owner.binding!!.reportListInfoText as TextView).visibility = infoVisibility
            (owner.binding!!.reportListInfoImage as ImageView).visibility = infoVisibility
          }

          // The result is compared with true, so a null view model skips the event just as a false
          // answer does.
          if (owner.viewModel?.shouldSearch(searchTerm) == true) {
            owner.getPlugin().contentHolder?.let { p ->
              p.lastViewMillis?.let { l ->
                InstrumentationEvent2(
                    name = "click",
                    schemaType = TelemetryEventType.PAGEVIEW,
                    perfTime = PerfTime(l, System.currentTimeMillis()),
                    page = Page2(null, null, "Report", null),
                    locator =
                        Locator(
                            "mobilehome-report-action",
                            "mobilehome-report",
                            mapOf("devNameOrId" to "ReportListUpdated"),
                        ))
                    .also { p.sendEvent(it) }
                p.lastViewMillis = null
              }
            }
          }
        }
    }
  }
}
