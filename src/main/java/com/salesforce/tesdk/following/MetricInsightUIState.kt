package com.salesforce.tesdk.following

/**
 * Represents the UI states that the Metric Insight section of the following screen may be in,
 * such as loading and error. Not sealed: the success state lives with the page (following.mcf.page).
 */
interface MetricInsightUIState {
    /** Represents the loading state when the data is being fetched */
    object LoadingState : MetricInsightUIState {
        /**
         * Fixed text so logs and test output name the state instead of the default object identity
         * string.
         */
        override fun toString() = "MetricInsightUIState.Loading"
    }

    /** Represents the error state, typically when error loading the metric insight */
    object ErrorState : MetricInsightUIState {
        /**
         * Gives the error object a readable name in logs and assertions.
         */
        override fun toString() = "MetricInsightUIState.Error"
    }
}
