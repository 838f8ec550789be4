/*
 * Sends a prebuilt conversation input through the client's current view model, with no attachment.
 */
package ixnolio.copilot.session

import com.salesforce.android.agentforcesdkimpl.IxnolioSessionClient
import com.salesforce.android.agentforceservice.conversationservice.data.ConversationInputRepresentation
import kotlinx.coroutines.CoroutineScope

internal class SendRepresentationLambda(
  private val client: IxnolioSessionClient,
  private val representation: ConversationInputRepresentation
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The shared primary counter is cleared to zero before every send.
        CounterHolder.primaryCounter.set(0)
        val model = client.getViewModel()
        client.sendConversationMessage(model, representation, null)
    }
}
