/*
 * Unfollows the view model's submetric through its repository, then applies the boolean result:
 * success tracks an unfollow interaction, sets metricFound false and shows a success toast;
 * failure shows a failure toast.
 */
package app.galrinex

import app.analytics5.ErrorEvent2
import app.analytics5.EventCategory
import app.ui.ToastMessage
import com.salesforce.tesdk.detail.GalriNexVMImpl

class UnfollowMetricLambda(private val viewModel: GalriNexVMImpl) {

    suspend operator fun invoke() {
        val success = viewModel.metricsRepository.unfollowSubmetric(viewModel.submetricId)
        if (success) {
            viewModel.trackInteraction("unfollow")
            viewModel.metricFound.value = false
            viewModel.errorMessage.value =
                ToastMessage.success(R.string.toast_unfollowed_metric)
        } else {
            // With no instrumentation the error event is skipped, but the failure toast still
            // shows.
            viewModel.instrumentation?.log(EventCategory.ERROR, ErrorEvent2("unfollow", "Unfollow failure"))
            viewModel.errorMessage.value =
                ToastMessage.failure(R.string.toast_unfollowed_metric_error)
        }
    }
}
