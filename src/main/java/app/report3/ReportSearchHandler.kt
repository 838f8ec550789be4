/*
 * Handles the outcome of a report search or recent-report load for a ChangeReportViewModel, with
 * kind choosing the branch. Kinds 0 and 1 log the error, and kind 1 also posts a FAILURE result;
 * any other kind posts the given items as CACHE and may start a background refresh.
 */
package app.report3

import app.ui.callbacks.LambdaSwitch2
import com.salesforce.nitro.data.model.ReportListItem
import com.salesforce.report.viewmodel.ChangeReportViewModel
import features.FeatureToggles
import report.data.ChangeReportParams
import io.reactivex.schedulers.Schedulers

class ReportSearchHandler(
	private val viewModel: ChangeReportViewModel,
	private val kind: Int
) : (Any?) -> Unit {

	override fun invoke(value: Any?) {
		when (kind) {
			0 -> {
				val error = value as Throwable?
				viewModel.plugin.api.logger?.w("Error searching report ", error!!)
			}
			1 -> {
				val error = value as Throwable?
				viewModel.plugin.api.logger?.e("Getting recent report list failed", error!!)
				// Posts an empty FAILURE list to searchResults even when no logger is set.
				viewModel.searchResults.postValue(MostRecentReportListWrapper(emptyList(), ReportLoadSource.FAILURE))
			}
			else -> {
				val result = value as List<ReportListItem>?
				if (result != null) {
					// A null result skips this post but does not skip the refresh below.
					viewModel.searchResults.postValue(
							MostRecentReportListWrapper(data = result.map { i -> ReportItemWrapper(i) }, state = ReportLoadSource.CACHE)
					)
				}
				// Refreshes the recent reports in the background when the feature is on
				if (FeatureToggles.current.isEnabled()) {
					// Runs on the io scheduler and takes only the first emission, or an error if
					// there is none; either goes to LambdaSwitch2 with kind 15.
					val disposable = (viewModel.repository as ChangeReportParams).getRecentReportList()
							.subscribeOn(Schedulers.io())
							.firstOrError()
							.subscribe { reports, error -> LambdaSwitch2(viewModel, 15).invoke(reports, error) }
					// Keeps the subscription in viewModel.disposables instead of dropping it.
					viewModel.disposables.add(disposable)
				}
			}
		}
	}

}
