/*
 * Follows the view model's submetric through its repository with the current context state, then
 * applies the boolean result: success tracks a follow interaction, sets metricFound true and shows
 * a success toast; failure shows a failure toast.
 */
package app.galrinex

import app.analytics5.ErrorEvent2
import app.analytics5.EventCategory
import app.ui.ToastMessage
import com.salesforce.tesdk.detail.GalriNexVMImpl

class FollowMetricLambda(private val viewModel: GalriNexVMImpl) {

    suspend operator fun invoke() {
        val success = viewModel.metricsRepository.followSubmetric(viewModel.submetricId, viewModel.contextStateLazy.value)
        if (success) {
            viewModel.trackInteraction("follow")
            viewModel.metricFound.value = true
            viewModel.errorMessage.value =
                ToastMessage.success(R.string.toast_followed_metric)
        } else {
            // With no instrumentation the error event is skipped, but the failure toast still
            // shows.
            viewModel.instrumentation?.log(EventCategory.ERROR, ErrorEvent2("follow", "Follow failure"))
            viewModel.errorMessage.value =
                ToastMessage.failure(R.string.toast_followed_metric_error)
        }
    }
}
