/*
 * Feedback handler that ignores the CopilotFeedbackInput and calls the result callback with false
 * before returning. Every submission is therefore reported as not completed, whatever its content.
 */
package ixnolio.copilot.session

import com.salesforce.android.agentforceservice.conversationservice.data.CopilotFeedbackInput
import kotlin.Unit

object FeedbackCompletionLambda : Function2<CopilotFeedbackInput, Function1<Boolean, Unit>, Unit> {
    override fun invoke(
        feedback: CopilotFeedbackInput,
        onResult: Function1<Boolean, Unit>
    ) {
        onResult(false)
    }
}
