package com.salesforce.tesdk.following

/**
 * Represents the UI states that the following screen may be in, such as loading and empty.
 */
interface FollowingUIState {
    /** Represents the loading state when the data is being fetched */
    object LoadingState : FollowingUIState {
        /**
         * Fixed text so logs and test failures show a readable state name instead of the default
         * object identity string.
         */
        override fun toString() = "FollowingUIState.Loading"
    }

    /** Represents the empty state, typically when there are no followed items to display */
    object EmptyState : FollowingUIState {
        override fun toString() = "FollowingUIState.Empty"
    }
}
