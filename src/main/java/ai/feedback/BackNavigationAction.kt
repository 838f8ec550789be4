/*
 * Acts as a back or dismiss callback. Kinds 0 and 1 each record a negative-back-button feedback
 * event tagged with the fragment's response id and then pop the back stack. Any other kind only
 * pops.
 */
package ai.feedback

class BackNavigationAction(
    private val fragment: FeedbackFragment,
    private val type: Int,
) : () -> Unit {
    override fun invoke() {
        when (type) {
            0 -> fragment.instrumentation?.apply {
                trackEvent(
                    "genai-field-feedback",
                    mapOf(
                        "feedback_type" to "negative-back-button"
                    ),
                    mapOf("responseId" to fragment.feedbackId)
                )
            }.also {
                // Here `also` is not safe-called, so the pop runs even when instrumentation is
                // null and no event is tracked.
                fragment.parentFragmentManager.popBackStack()
            }
            1 -> fragment.instrumentation?.apply {
                trackEvent(
                    "genai-field-feedback",
                    mapOf(
                        "feedback_type" to "negative-back-button"
                    ),
                    mapOf("responseId" to fragment.feedbackId)
                )
            }.also {
                fragment.parentFragmentManager.popBackStack()
            }
            else -> fragment.parentFragmentManager.popBackStack()
        }
    }
}
