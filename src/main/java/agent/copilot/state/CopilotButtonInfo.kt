package agent.copilot.state

import app.chat.ChatResponseAction

import com.salesforce.android.agentforcesdkimpl.data.ActionConfig

/**
 * enabled and checked are mutable, so a button can be toggled in place without copying; onClick
 * receives this same instance.
 */
public data class CopilotButtonInfo(
    val action: ChatResponseAction,
    val followUpActionConfig: ActionConfig? = null,
    var enabled: Boolean = true,
    var checked: Boolean = false,
    val visibility: Boolean = true,
    val onClick: (CopilotButtonInfo) -> Unit
) {
    /** Whether the user chose this button; the same flag as [checked]. */
    var clicked: Boolean
        get() = checked
        set(value) {
            checked = value
        }

    /** Moves the button to done once its step of the conversation is over: it takes no more taps. */
    fun transferToDone() {
        enabled = false
    }
}
