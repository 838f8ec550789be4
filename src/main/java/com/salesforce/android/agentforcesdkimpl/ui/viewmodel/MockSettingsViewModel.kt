/*
 * Exposes a MutableStateFlow of MockSettings that holds a default MockSettings unless a flow is
 * passed in.
 */
package com.salesforce.android.agentforcesdkimpl.ui.viewmodel

import agent.copilot.state.MockSettings
import androidx.lifecycle.ViewModel
import flows.FlowBuilders
import kotlinx.coroutines.flow.MutableStateFlow

class MockSettingsViewModel @JvmOverloads  constructor(
    private val state: MutableStateFlow<MockSettings> = FlowBuilders.mutableStateFlow<MockSettings>(
        MockSettings()
    )
) : ViewModel() {
    /** The settings flow, for callers that update it in place. */
    val uiState: MutableStateFlow<MockSettings> get() = state

    init {
        FlowBuilders.asReadOnly(this.state)
    }
}
