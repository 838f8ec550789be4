package briefcase.ui

import app.encoders.MessageToasts
import app.feedback.ToastFlavor
import com.salesforce.mobile.extension.sdk.api.PlatformAPI

/** How long a briefcase message stays up: SHORT goes away by itself, LONG stays until dismissed. */
enum class FeedbackPresentation {
    SHORT,
    LONG
}

/** Shows the briefcase's messages to the user as the host's toasts. */
class BriefcaseFeedback(private val api: PlatformAPI) {

    fun displayToast(message: String, presentation: FeedbackPresentation) {
        MessageToasts.showMessage(api, ToastFlavor.INFO, message, presentation == FeedbackPresentation.LONG, null)
    }
}
