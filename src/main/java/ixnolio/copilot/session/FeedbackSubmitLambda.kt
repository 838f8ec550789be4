/*
 * Submits feedback through the conversation manager and reports the outcome to a callback.
 */
package ixnolio.copilot.session

import com.salesforce.android.agentforcesdkimpl.IxnolioSessionClient
import com.salesforce.android.agentforceservice.conversationservice.data.CopilotFeedbackInput
import kotlinx.coroutines.CoroutineScope

internal class FeedbackSubmitLambda(
  private val client: IxnolioSessionClient,
  private val input: CopilotFeedbackInput,
  private val callback: (Boolean) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = client.conversationManager?.submitFeedback(input)
        // A missing manager and a non-true result both reach the callback as false.
        callback(result == true)
    }
}
