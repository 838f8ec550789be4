/*
 * Failure state for a record link that holds the exception and prints itself as
 * Error(throwable=...).
 */
package agent.copilot.state

import com.salesforce.android.agentforcesdkimpl.ui.viewmodel.CopilotRecordLinkState

data class RecordLinkError(val throwable: IllegalStateException) :
    CopilotRecordLinkState {
    override fun toString(): String = "Error(throwable=$throwable)"
}
