/*
 * Builds the response buttons for a chat message and copies text to the system clipboard.
 * buildActions starts from the caller's actions, adds the standard actions for the message kind
 * and component definition, and returns the list without repeats.
 */
package app.chat

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import app.model3.MessageKind
import copilot.ui.CopilotMessageType

object ChatActionHelper {

    /**
     * Stores the text as a plain-text clip under a fixed label, replacing whatever the clipboard
     * held.
     */
    fun copyToClipboard(context: Context, text: CharSequence) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("label", text)
        clipboard.setPrimaryClip(clip)
    }

    fun buildActions(
        messageType: MessageKind,
        componentDef: String,
        actionsList: List<ChatResponseAction>,
        recordsSize: Int = 0,
        shouldFilterSaveButton: Boolean = false
    ): List<ChatResponseAction> {
        val actions = actionsList.toMutableList()
        when (messageType) {
            MessageKind.INQUIRE -> actions.add(ChatResponseAction.INQUIRE_ACTION)
            MessageKind.INFORM -> when {
                // A list adds the "more" action only above three records: recordsSize 3 adds
                // nothing, while 4 adds LIST_MORE_ACTION.
                componentDef == CopilotMessageType.COPILOT_LIST.getDefinition() -> if (recordsSize > 3) actions.add(
                    ChatResponseAction.LIST_MORE_ACTION)

                componentDef == CopilotMessageType.COPILOT_RECORD_INFO.getDefinition() ->
                    actions.add(ChatResponseAction.RECORD_INFO_ACTION)

                componentDef == CopilotMessageType.COPILOT_RICH_TEXT.getDefinition() || componentDef == CopilotMessageType.COPILOT_EMAIL.getDefinition() || componentDef == CopilotMessageType.COPILOT_CHAT_RESPONSE.getDefinition() -> {
                    if(!shouldFilterSaveButton)actions.add(ChatResponseAction.INFORM_ACTION)
                }
            }
            // Record-info confirmations put the alternative record action between clone and
            // complete; other components get only clone and complete.
            MessageKind.CONFIRM -> if (componentDef == CopilotMessageType.COPILOT_RECORD_INFO.getDefinition()) {
                actions.add(ChatResponseAction.CONFIRM_RECORD_ACTION)
                actions.add(ChatResponseAction.CONFIRM_RECORD_ALT_ACTION)
                actions.add(ChatResponseAction.CONFIRM_ACTION)
            } else {
                actions.add(ChatResponseAction.CONFIRM_RECORD_ACTION)
                actions.add(ChatResponseAction.CONFIRM_ACTION)
            }
            else -> actions.clear()
        }
        // Repeats are dropped by data-class equality, so a CONFIRM_ACTION already in actionsList
        // is kept once, at its first position.
        return actions.distinct()
    }
}
