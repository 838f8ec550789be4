/*
 * Sends positive feedback for the shown summary unless the status is already Positive, then shows
 * a success toast and records the Positive status. Failures other than cancellation end in an
 * error toast.
 */
package following.mcf.page

import app.ui.ToastMessage
import com.google.android.gms.internal.mlkit_vision_barcode.m8_2
import com.salesforce.tesdk.R
import com.salesforce.tesdk.data.model.FeedbackStatus
import com.salesforce.tesdk.data.model.GAIFeedback
import com.salesforce.tesdk.following.FollowingViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/** This is a job to send the positive feedback *

 * @param viewModel [FollowingViewModel] instance

 **/
suspend fun CoroutineScope.sendPositiveFeedback(viewModel: FollowingViewModel) {
 kotlin.runCatching {
  val summary = viewModel.extractSummary() ?: return
  val status = viewModel.feedbackStatus.value
  // A repeated tap after a successful send does nothing, because the status becomes Positive only
  // once the send returns.
  if (status == FeedbackStatus.Positive) return
  val feedback = GAIFeedback.positiveFeedback(summary.gaiSummary.generationId)
  viewModel.repository.sendGAIFeedback(feedback)
  viewModel.selection.showToast(toast = ToastMessage.successToast(R.string.feedback_acknowledge))
  viewModel.feedbackStatus.value = FeedbackStatus.Positive
 }.onFailure { error -> if (error is CancellationException) throw error }
  .onFailure { error -> m8_2.g(this, "sendPositiveFeedback", error.message, error) }.onFailure {
  // Cancellation never reaches this handler, because the first onFailure rethrows it.
  viewModel.selection.showToast(toast = ToastMessage.errorToast(R.string.error_message_generic))
 }
}
