package app.memory

import android.content.Context
import androidx.fragment.app.FragmentActivity
import app.context.PageReference2
import app.instrumentation.InstrumentationEvent2
import com.salesforce.feedbackengine.ui.FeedbackDialogListener
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import feedback3.FeedbackExtension
import org.json.JSONObject

/**
 * The answers to a feedback dialog that a page reference asked for: each answer is logged under
 * [instrumentationEventName]; a yes or a no leads on to the reference's feedback form when its
 * flag says so. The form opens through the same page reference without its dialog part.
 */
class PipelineManager(
    val api: PlatformAPI,
    val isDisplayFeedbackFormWhenClickYes: Boolean,
    val isDisplayFeedbackFormWhenClickNo: Boolean,
    val instrumentationEventName: String,
    val jsonData: JSONObject,
) : FeedbackDialogListener {

    override fun onClickYesToFeedback(fragmentActivity: FragmentActivity?) {
        log("yes")
        if (isDisplayFeedbackFormWhenClickYes) openForm()
    }

    override fun onClickNoToFeedback(context: Context?) {
        log("no")
        if (isDisplayFeedbackFormWhenClickNo) openForm()
    }

    override fun onBackToSnoozeFeedback(context: Context?) {
        log("dismissed")
    }

    private fun log(answer: String) {
        api.instrumentation?.logEvent(InstrumentationEvent2(instrumentationEventName, mapOf("response" to answer)))
    }

    private fun openForm() {
        val form = JSONObject(jsonData.toString())
        form.optJSONObject("attributes")?.remove(FeedbackExtension.Constants.FEEDBACK_DIALOG)
        api.navigation?.goto(PageReference2(form.toString()))
    }
}
