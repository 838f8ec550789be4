package com.salesforce.tesdk.detail

import com.salesforce.tesdk.data.Result
import com.salesforce.tesdk.data.model.GalriNex

/**
 * A loading state, and the success state GalriNexVMImpl maps each repository result to.
 */
interface GalriNexUIState {
    data object GalriNexLoadingState : GalriNexUIState {
        override fun toString(): String = "Loading"
    }

    data class Success(val cardCollection: Result<GalriNex>) : GalriNexUIState

}
