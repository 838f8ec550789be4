/*
 * Insight UI states, with loading and error singletons whose toString returns a short label.
 */
package com.salesforce.tesdk.detail

interface InsightUIState{
    data object InsightLoadingState : InsightUIState {
        override fun toString(): String = "Loading"
    }
    data object InsightErrorState : InsightUIState {
        override fun toString(): String = "Error"
    }
}
