/*
 * Holds an asset's id, its type and an optional remote snapshot URL.
 */
package app.ui2

import com.salesforce.easdk.impl.data.shared.AssetType

data class SnapshotDescription(
    val assetId: String, val assetType: AssetType, val remoteSnapshotUrl: String?
)
