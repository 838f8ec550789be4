package com.salesforce.android.agentforcesdkimpl.components

import app.model3.Rating
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import copilot.ui.ShownModalState
import app.listview3.ModalDefaults
import app.compose.lambdas4.ComposableLambda

class CopilotModalViewModel : ViewModel() {
    val modalState = mutableStateOf<CopilotModalState>(
        CopilotModalState.Empty
    )

    val modalHeight = mutableStateOf(
        ModalDefaults.Small
    )

    /** The rating the user last gave a response of this conversation. */
    val conversationFeedback = mutableStateOf(Rating.NONE)

    fun updateConversationFeedback(rating: Rating) {
        conversationFeedback.value = rating
    }

    fun showModal(
        modalContent: @Composable () -> Unit
    ) {
        // Only the content changes here; height keeps whatever value was set before.
        modalState.value = ShownModalState(modalContent)
    }

    /** The form the merged callers use, with the content as a composable lambda instance. */
    fun show(modalContent: ComposableLambda) {
        showModal(modalContent as @Composable () -> Unit)
    }

    /**
     * Height is restored before the state, so the next modal opens at the small default.
     */
    fun reset() {
        modalHeight.value = ModalDefaults.Small
        modalState.value = CopilotModalState.Empty
    }

    fun closeModal() = reset()

    fun hideModal() = reset()

    fun dismiss() = reset()
}
