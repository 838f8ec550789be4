/*
 * Sealed base whose subtypes each expose a list of HomeAsset items.
 */
package com.salesforce.easdk.impl.data.home

sealed class AssetCluster {
    abstract val items: List<HomeAsset>
}
