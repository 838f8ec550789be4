package com.salesforce.tesdk.detail

import kotlinx.coroutines.flow.StateFlow

/** The metric detail screen's view model, as the TE SDK's view provider renders it. */
interface GalriNexVM {
    val uiState: StateFlow<GalriNexUIState>

    fun refresh()

    fun showInfoSheet()
}
