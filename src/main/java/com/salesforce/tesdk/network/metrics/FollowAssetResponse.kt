/*
 * Result of following an asset: its creator, the creation date as raw text, and the followed asset
 * and follower.
 */
package com.salesforce.tesdk.network.metrics

data class FollowAssetResponse(
    val createdBy: User,
    val createdDate: String,
    val followedAssetId: String,
    val followedAssetType: AnalyticsAssetType,
    val followerId: String,
    val followerType: AnalyticsFollowerType,
)
