package com.salesforce.easdk.impl.data.home

import com.salesforce.easdk.impl.data.shared.AssetType
import java.io.Serializable
import java.util.Date

/**
 * Represents a [HomeListItem] folder for HOME
 *
 * @param iconUrl The icon that represents the folder
 * @param isPrivateFolder true if the folder is a private folder
 */
data class HomeFolder(
    override val assetId: String,
    override val title: String,
    override val subTitle: String = "",
    override val createdBy: String = "",
    override val refreshTime: Date? = null,
    override val isVisibilityLimited: Boolean = false,
    override var favoriteId: String? = null,
    val iconUrl: String? = null,
    val isPrivateFolder: Boolean = false,
    // The folder's sharing (null for the user's own), and whether it is the user's own folder.
    val accessType: String? = null,
    val mine: Boolean = false
) : HomeListItem, Serializable {
    /** The folder id, as the save screen names it. */
    val id: String
        get() = assetId

    /**
     * A folder never carries these asset-only values; the private setters keep them null from
     * outside, and they are not constructor parameters, so data class equality and copy ignore
     * them.
     */
    override var collectionItemId: String? = null
        private set
    override var savedViewId: String? = null
        private set
    override var snapshotUrl: String? = null
        private set
    /**
     * Fixed to Folder, so a folder can never report another asset type.
     */
    override val assetType: AssetType = AssetType.Folder
}
