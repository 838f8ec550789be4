/*
 * Accepts a ConversationInputRepresentation and discards it, so any conversation input passed to
 * this handler has no effect.
 */
package ixnolio.copilot.session

import com.salesforce.android.agentforceservice.conversationservice.data.ConversationInputRepresentation
import kotlin.Unit

object ConversationInputIgnoreLambda : Function1<ConversationInputRepresentation, Unit> {
    override fun invoke(unused: ConversationInputRepresentation) {}
}
