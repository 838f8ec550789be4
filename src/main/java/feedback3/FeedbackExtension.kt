/*
 * Sets up the feedback plugin by installing a FeedbackNavigation on its base class at
 * construction, and holds the page type and the dialog and form keys that the navigation looks up
 * in page-reference JSON.
 */
package feedback3

import com.salesforce.mobile.extension.sdk.api.PlatformAPI

import app.plugin.base.PluginBase

class FeedbackExtension(api: PlatformAPI) : PluginBase(api) {

    init {
        pluginNavigation =
            FeedbackNavigation(
                api
            )
    }

    companion object Constants {
        const val FEEDBACK_DIALOG = "feedbackDialog"
        const val TYPE_REQUEST_FEEDBACK = "native__requestFeedback"
        const val FEEDBACK_FORM = "feedbackForm"
    }

    override val name: String
        get() = throw NullPointerException()
}
