/*
 * States for a record link view; Idle is the state before any result.
 */
package com.salesforce.android.agentforcesdkimpl.ui.viewmodel

interface CopilotRecordLinkState {
    data object Idle : CopilotRecordLinkState
}
