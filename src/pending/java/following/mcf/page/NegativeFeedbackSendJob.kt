/*
 * Sends negative feedback for the shown summary. A feedback built from its generationId, the form
 * text and the tags' labels goes to the repository, followed by a success toast and the Negative
 * status.
 */
package following.mcf.page

import app.ui.ToastMessage
import com.google.android.gms.internal.mlkit_vision_barcode.m8_2
import com.salesforce.tesdk.R
import com.salesforce.tesdk.data.model.FeedbackStatus
import com.salesforce.tesdk.data.model.GAIFeedback
import com.salesforce.tesdk.data.model.NegativeFeedbackForm
import com.salesforce.tesdk.following.FollowingViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/** This is a job to send the negative feedback *

 @param viewModel [FollowingViewModel] instance
 @param form [NegativeFeedbackForm] with feedback tags and text

 **/
suspend fun CoroutineScope.sendNegativeFeedback(viewModel: FollowingViewModel, form: NegativeFeedbackForm) {
 kotlin.runCatching {
  // With no summary, the function returns silently. Because runCatching is inline, this return
  // leaves the whole function.
  val summary = viewModel.extractSummary() ?: return
  val feedback = GAIFeedback.negativeFeedback(
   generationId = summary.gaiSummary.generationId,
   feedbackText = form.feedbackText,
   tags = form.tags.mapNotNull { tagLabels[it] }
  )

  viewModel.repository.sendGAIFeedback(feedback)
  viewModel.selection.showToast(toast = ToastMessage.successToast(R.string.feedback_acknowledge))
  viewModel.feedbackStatus.value = FeedbackStatus.Negative
 }.onFailure { error -> if (error is CancellationException) throw error }
  .onFailure { error -> m8_2.g(this, "sendNegativeFeedback", error.message, error) }.onFailure {
  // This runs for every failure except cancellation, which the first onFailure rethrows so the
  // coroutine still cancels.
  viewModel.selection.showToast(toast = ToastMessage.errorToast(R.string.error_message_generic))
 }
}
