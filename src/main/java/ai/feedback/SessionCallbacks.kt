package ai.feedback

/**
 * What the field generation session reports back to its host fragment: feedback on a generated
 * value, generate and regenerate requests, a reject, and whether a tooltip is shown for a message.
 */
interface SessionCallbacks {
    fun onFeedbackAccepted(messageText: String, feedbackId: String)

    fun onFeedbackRejected(messageText: String, feedbackId: String)

    fun onGenerateClicked(promptText: String)

    fun onRegenerateClicked(promptText: String?)

    fun onRejectClicked()

    fun onTooltipShown(messageId: String?): Boolean
}
