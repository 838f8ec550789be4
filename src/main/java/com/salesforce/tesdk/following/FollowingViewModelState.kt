package com.salesforce.tesdk.following

import com.salesforce.tesdk.data.Result

/**
 * Represents the view model state which serves to determine what is displayed on the following screen.
 */
internal data class FollowingViewModelState(
    val summary: Result<*> = Result.Loading,
    val metrics: Result<*> = Result.Loading
)
