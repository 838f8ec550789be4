package com.salesforce.tesdk.following

/**
 * Represents the UI states that the GAI Summary section of the following screen may be in, such as
 * loading and error.
 */
interface GAISummaryUIState {
    /** Represents the loading state when the data is being fetched */
    object LoadingState : GAISummaryUIState {
        /**
         * Fixed text so logs and test output name the state instead of the default object identity
         * string.
         */
        override fun toString() = "GAISummaryUIState.Loading"
    }

    /** Represents the error state, typically when error loading the GAI summary */
    object ErrorState : GAISummaryUIState {
        /**
         * Gives the error object a readable name in logs and assertions.
         */
        override fun toString() = "GAISummaryUIState.Error"
    }
}
