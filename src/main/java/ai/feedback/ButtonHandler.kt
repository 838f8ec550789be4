/*
 * Routes a button press to one of two behaviors chosen by the constructor used. The model
 * constructor forwards the press to the button model's handlers and then runs a back navigation
 * action. The fragment constructor records a negative-feedback analytics event and hands the
 * pressed properties to a feedback selection handler. Fields of the unused path stay null.
 */
package ai.feedback

import com.salesforce.mobilecustomization.components.base.ButtonModel
import com.salesforce.mobilecustomization.components.data.DialogButton
import com.salesforce.mobilecustomization.components.data.MCFButtonHandling

class ButtonHandler : MCFButtonHandling {
    override fun buttonPressed(id: String, properties: Map<String, Any>) {
        val handler = handler
        val selectionHandler = selectionHandler
        val fragment = fragment
        if (kind == 0){
            // Each handler gets the model's own id and properties, not the pressed ones, and back
            // navigation runs once after all handlers. With no handlers, nothing runs.
            val handlers = buttonModel!!.handlers
            handlers?.forEach { mcfbtnhndler ->
                mcfbtnhndler.buttonPressed(buttonModel!!.id, buttonModel!!.properties)
            }
            if (handlers?.any() == true) handler!!.invoke()
        } else {
            // Without a selection handler the press is ignored and no event is tracked.
            selectionHandler?.let { handle ->
                val responseProperties = mapOf("responseId" to fragment!!.feedbackId)
                // The event is tracked before the handler runs; fragment must be non-null, but a
                // null instrumentation skips the event.
                fragment!!.instrumentation?.trackEvent(
                    "genai-field-feedback",
                    mapOf("feedback_type" to "negative-submit-button"),
                    responseProperties
                )
                // The id comes from the pressed properties and falls back to an empty string when
                // absent; a non-String value makes the cast throw.
                handle.invoke(
                    properties.getOrDefault("aiConversationFeedbackId", "") as String,
                    DialogButton.NEGATIVE,
                    properties
                )
            }
        }

    }

    // 0: forwards to the button model's handlers, otherwise submits negative feedback
    private val kind: Int
    private val buttonModel: ButtonModel?
    private val handler: BackNavigationAction?
    private val selectionHandler: FeedbackSelectionHandler?
    private val fragment: FeedbackFragment?

    constructor(model: ButtonModel?, backHandler: BackNavigationAction?) {
        kind = 0
        buttonModel = model
        handler = backHandler
        selectionHandler = null
        fragment = null
    }

    constructor(feedbackFragment: FeedbackFragment?, feedbackSelectionHandler: FeedbackSelectionHandler?) {
        kind = 1
        selectionHandler = feedbackSelectionHandler
        fragment = feedbackFragment
        buttonModel = null
        handler = null
    }
}
