/*
 * ViewModel holding one modal state that starts hidden; showModal stores a shown state that
 * carries the composable content, and hideModal resets it to hidden.
 */
package com.salesforce.android.copilotsdkimpl.components

import androidx.lifecycle.ViewModel
import androidx.compose.runtime.Composable
import modal.HiddenModalState
import app.ui.components2.ShownModalState
import snapshot.mutableListStateOf
import state.MutableListState

internal class CopilotModalViewModel : ViewModel() {
    val modalState: MutableListState<CopilotModalState> = mutableListStateOf(HiddenModalState)

    fun hideModal() {
        modalState.value = HiddenModalState
    }

    /**
     * The assignment replaces any content already stored, so only the latest lambda is held.
     */
    fun showModal(modalContent: @Composable () -> Unit) {
        modalState.value = ShownModalState(modalContent)
    }
}
