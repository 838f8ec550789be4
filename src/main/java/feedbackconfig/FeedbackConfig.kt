package feedbackconfig

import android.net.Uri

/**
 * The feedback settings the app sets at start: the address that "No" feedback emails go to.
 */
class FeedbackConfig {
    var emailUri: Uri? = null
}
