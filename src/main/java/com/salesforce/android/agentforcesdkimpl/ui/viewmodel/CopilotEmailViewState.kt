package com.salesforce.android.agentforcesdkimpl.ui.viewmodel

/**
 * Represents the state of the Copilot email view.
 */
interface CopilotEmailViewState {

    /**
     * The state where the email view contains no email content.
     */
    object EmptyEmailState : CopilotEmailViewState
}
