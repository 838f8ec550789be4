/*
 * Breakdown UI states, with loading and error singletons that print as short labels.
 */
package com.salesforce.tesdk.detail

interface BreakdownUIState {
    /**
     * Only the error state counts as empty, so loading and any other implementer return false.
     */
    fun isEmpty() = this is BreakdownErrorState
    data object BreakdownLoadingState : BreakdownUIState {
        override fun toString(): String = "Loading"
    }
    data object BreakdownErrorState : BreakdownUIState {
        override fun toString(): String = "Error"
    }
}
