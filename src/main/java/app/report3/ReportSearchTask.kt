/*
 * Computes report search results as a Callable, with kind choosing between filtering the list the
 * view model already holds and querying the repository. Callers always get ReportItemWrapper
 * items, or an empty list when there is nothing to search.
 */
package app.report3

import android.text.TextUtils
import io.reactivex.Observable
import com.salesforce.report.viewmodel.ChangeReportViewModel
import java.util.concurrent.Callable
import report.data.ChangeReportParams
import com.salesforce.nitro.data.model.ReportListItem
import report.data.ReportCallbacks as ReportListMapper
import report.data.ReportRequestSubscriber as ReportSearchSource

class ReportSearchTask(
	private val viewModel: ChangeReportViewModel,
	private val searchTerm: String,
	private val kind: Int
) : Callable<List<ReportItemWrapper>> {

	override fun call(): List<ReportItemWrapper> {
		return when (kind) {
			0 -> {
				// Filters the already loaded reports by name
				val current = viewModel.searchResults.value as MostRecentReportListWrapper?
				if (current == null) {
					ArrayList()
				} else if (TextUtils.isEmpty(searchTerm)) {
					current.data
				} else {
					// Matches anywhere in the name and ignores case, so term "sal" keeps
					// "Quarterly Sales"; items with a null name are dropped.
					current.data.filter { item ->
						val name = item.data.name
						name != null && name.contains(searchTerm, ignoreCase = true)
					}
				}
			}
			else -> if (viewModel.shouldSearch(searchTerm)) {
				// blockingFirst blocks the calling thread until the first mapped list arrives, and
				// throws if the source completes without one.
				val params = viewModel.repository as ChangeReportParams
				(Observable.create(ReportSearchSource(searchTerm, params, 1) as io.reactivex.ObservableOnSubscribe<Any?>)
						.map(ReportListMapper(params, 1))
						.blockingFirst() as List<ReportListItem>).map { r -> ReportItemWrapper(r) }

			} else ArrayList()
		}
	}

}
