/*
 * Models modal state, where Empty is the value for no modal.
 */
package com.salesforce.android.agentforcesdkimpl.components

interface CopilotModalState {

    data object Empty : CopilotModalState

}
