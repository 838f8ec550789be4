package com.salesforce.tesdk.detail

/**
 * Only a loading state exists, so a when over this needs no other branch.
 */
sealed interface GalriNexUIState {
    data object GalriNexLoadingState : GalriNexUIState {
        override fun toString(): String = "Loading"
    }

}
