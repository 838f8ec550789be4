/*
 * Predicate that is true only when a button's action equals the inform action.
 */
package agent.copilot.state

import app.chat.ChatResponseAction

internal val isInformButton: (CopilotButtonInfo) -> Boolean = {
    it.action == ChatResponseAction.INFORM_ACTION
}
