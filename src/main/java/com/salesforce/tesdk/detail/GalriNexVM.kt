package com.salesforce.tesdk.detail

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.StateFlow

/** The metric detail screen's view model, as the TE SDK's view provider renders it. */
abstract class GalriNexVM : ViewModel() {
    abstract val uiState: StateFlow<GalriNexUIState>

    abstract fun refresh()

    abstract fun showInfoSheet()
}
