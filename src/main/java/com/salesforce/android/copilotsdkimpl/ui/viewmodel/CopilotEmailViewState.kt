/*
 * Marker type for the states that CopilotEmailViewModel publishes through its state flow.
 */
package com.salesforce.android.copilotsdkimpl.ui.viewmodel

interface CopilotEmailViewState {
}
