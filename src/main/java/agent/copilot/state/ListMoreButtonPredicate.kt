/*
 * Predicate that is true only when a button's action equals the list-more action.
 */
package agent.copilot.state

import app.chat.ChatResponseAction

internal val isListMoreButton: (CopilotButtonInfo) -> Boolean = {
    it.action == ChatResponseAction.LIST_MORE_ACTION
}
