package com.salesforce.easdk.impl.data.home

import com.salesforce.easdk.impl.data.shared.AssetType
import java.util.Date

/**
 * Interface for the generic Home list items
 */
interface HomeListItem {
    /**
     * Required, non-null identity shared by folders and assets.
     */
    val assetId: String
    val title: String
    val subTitle: String
    val createdBy: String
    /**
     * Null when no refresh time applies, which is the default for folders.
     */
    val refreshTime: Date?
    val isVisibilityLimited: Boolean
    /**
     * Used to distinguish folders from assets without type checks.
     */
    val assetType: AssetType

    /** Specific to HomeAsset only - Represents the url to a snapshot image for the asset  */
    val snapshotUrl: String?

    /** Represents the favoriteId.  A non-null value indicates the item is viewed as, or was recently viewed as, a favorite  */
    var favoriteId: String?

    /**
     * Specific to HomeAsset only - Represents the id to a collection item reference
     * May be used instead of assetId on specific network calls
     */
    val collectionItemId: String?

    /**
     * Specific to HomeAsset representing a dashboard lens - The id of the saved view for which to fetch said dashboard
     */
    val savedViewId: String?
}
