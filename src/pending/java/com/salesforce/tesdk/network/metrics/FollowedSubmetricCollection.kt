package com.salesforce.tesdk.network.metrics

/**
 * Wraps the list under the followedAssets key of the response body.
 */
data class FollowedSubmetricCollection(
    val followedAssets: List<FollowedSubmetricResponse>
)
