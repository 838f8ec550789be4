/*
 * Sends one implicit feedback input through the AI service. Nothing is sent when the service is
 * null, and any error is logged through the owner's logger instead of being rethrown.
 */
package ai.feedback

import com.salesforce.android.aiservice.models.EinsteinLlmFeedbackInputRepresentation
import com.salesforce.android.aiservice.service.AIServiceRequesting

class ImplicitFeedbackSender(
    private val requesting: AIServiceRequesting?,
    private val feedbackInput: EinsteinLlmFeedbackInputRepresentation,
    private val owner: FieldGenerationFragment
) {

    suspend fun run() {
        try {
            requesting?.feedback(feedbackInput)
        } catch (error: Throwable) {
            owner.platformApi?.logger?.e("Failed to send implicit feedback", error)
        }
    }
}
