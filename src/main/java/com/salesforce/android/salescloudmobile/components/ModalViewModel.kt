package com.salesforce.android.salescloudmobile.components

import androidx.lifecycle.ViewModel
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import app.ui.components2.ShownModalState
import app.compose.lambdas2.MutableStateHolder
import app.encoders.MutableStateFactory

class ModalViewModel : ViewModel() {
    /**
     * Starts closed, so nothing shows until showModal is called.
     */
    val state: MutableStateHolder<ModalState> = MutableStateFactory.create<ModalState>(ModalState.ClosedState)

    fun hideModal() {
        state.value = ModalState.ClosedState
    }

    /**
     * Replaces any modal already shown, since only one state is held at a time.
     */
    fun showModal(title: String, modalContent: @Composable () -> Unit) {
        state.value =
            ShownModalState(
                title = title,
                modalContent = modalContent
            )
    }

    /**
     * The content as a composable lambda instance, the form the compiled callers build; it is the
     * same composable function.
     */
    fun showModal(title: String, modalContent: ComposableLambda) {
        showModal(title, modalContent as @Composable () -> Unit)
    }

    /** The forms the merged callers use: [hideModal] and [showModal]. */
    fun dismiss() = hideModal()

    fun show(title: String, modalContent: ComposableLambda) = showModal(title, modalContent)

    fun show(title: String, modalContent: app.compose.lambdas4.ComposableLambda) {
        showModal(title, modalContent as @Composable () -> Unit)
    }
}
