/*
 * Posts a user message, optionally with an image attachment, into a Copilot conversation. When a
 * URI is present, its string becomes the payload's icon, and the URI is wrapped in an
 * ImageAttachment whose MIME type comes from the content resolver or the file extension. A
 * user-message view with a random id is appended to the view model first, and only then are the
 * text and attachment sent through the session client.
 */
package ixnolio.copilot.session

import android.net.Uri
import android.webkit.MimeTypeMap
import com.salesforce.android.agentforcesdkimpl.IxnolioSessionClient
import com.salesforce.android.agentforcesdkimpl.ui.viewmodel.CopilotViewModel
import com.salesforce.android.agentforceservice.IxnolioAttachment
import com.salesforce.android.agentforceservice.ImageAttachment
import com.salesforce.android.agentforceservice.conversationservice.data.ConversationInputRepresentation
import com.salesforce.uemservice.models.UVMRegions
import com.salesforce.uemservice.models.UVMView
import copilot.ui.CopilotMessageType
import kotlinx.coroutines.CoroutineScope
import java.util.Locale
import java.util.UUID

internal class AttachmentMessageLambda(
  private val client: IxnolioSessionClient,
  private val text: String,
  private val uri: Uri?,
  private val model: CopilotViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Without a conversation manager nothing is appended or sent.
        client.conversationManager ?: return
        val payload = mutableMapOf<String, Any>("text" to text)
        val attachment = if (uri != null) {
            payload["icon"] = uri.toString()
            val data = IxnolioAttachment.AttachmentData(sourceUri = uri)
            // content resolver type first, then a guess from the file extension
            val mime = client.api.contextHolder?.context?.let { ctx ->
                ctx.contentResolver.getType(uri) ?: MimeTypeMap.getSingleton()
                    .getMimeTypeFromExtension(
                        MimeTypeMap.getFileExtensionFromUrl(uri.toString()).lowercase(Locale.ROOT))
            }
            ImageAttachment(attachmentData = data, mimeType = mime)
        } else null

        val id = "CopilotResponse_${UUID.randomUUID()}"
        val defn = CopilotMessageType.COPILOT_USER_MESSAGE.definition
        val regions = UVMRegions(null)
        val views = listOf(UVMView(defn, id, payload, regions))
        model.appendMessages(views, false)

        val rep = ConversationInputRepresentation.fromText(text)
        client.sendConversationMessage(model, rep, attachment)
    }
}
