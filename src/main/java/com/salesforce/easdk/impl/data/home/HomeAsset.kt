package com.salesforce.easdk.impl.data.home

import com.salesforce.easdk.impl.data.shared.AssetType
import java.util.Date

/**
 * Represents an asset item in the HOME context
 *
 * @param collectionItemId The id of the collection item reference
 * @param savedViewId The id of the saved view for which to fetch the dashboards of a dashboard lens asset
 */
data class HomeAsset(
    override val assetId: String,
    override val title: String,
    override val subTitle: String,
    override val createdBy: String,
    override val refreshTime: Date?,
    override val assetType: AssetType,
    override val isVisibilityLimited: Boolean,
    override val snapshotUrl: String? = null,
    override var favoriteId: String? = null,
    override val collectionItemId: String? = null,
    override val savedViewId: String? = null
) : HomeListItem
