/*
 * Holds mock settings in a state flow that callers read through a read-only view and change only
 * through setFlag, which stores a copy with mockRecordSelector replaced.
 */
package com.salesforce.android.copilotsdkimpl.ui.viewmodel

import androidx.lifecycle.ViewModel

import agent.copilot.state.MockSettings

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * The backing flow can be passed in and shared; by default it starts from MockSettings().
 */
class MockSettingsViewModel(
    private val state: MutableStateFlow<MockSettings> = MutableStateFlow(MockSettings())
) : ViewModel() {
    val settingsFlow = state.asStateFlow()

    fun setFlag(value: Boolean) {
        // update re-applies the copy if another writer changed the value in between, so fields set
        // concurrently are kept.
        state.update { settingsState ->
            settingsState.copy(mockRecordSelector = value)
        }
    }
}
