/*
 * Cluster holding a collection's HomeAsset items with its id, name, color, count, modified date
 * and pin state.
 */
package com.salesforce.easdk.impl.data.home

import java.util.Date

data class CollectionAssetCluster(
    val collectionId: String,
    val collectionName: String,
    val color: String,
    val numberOfItems: Int,
    val lastModifiedDate: Date,
    val isPinned: Boolean,
    override val items: List<HomeAsset>
) : AssetCluster()
