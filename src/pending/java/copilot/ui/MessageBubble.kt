/*
 * Forwards all seven parameters to richText in this order: senderType, delivered, agentName,
 * failed, sender, sentAt, message.
 */
package copilot.ui

import androidx.compose.runtime.Composable

@Composable
fun MessageBubble(
    sender: String,
    message: Boolean,
    senderType: Float,
    sentAt: String,
    failed: Boolean?,
    delivered: Int,
    agentName: Int
) {
    richText(senderType, delivered, agentName, failed, sender, sentAt, message)
}
