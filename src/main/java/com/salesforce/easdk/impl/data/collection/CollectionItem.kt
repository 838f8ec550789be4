/*
 * Room entity for one item in a collection, stored in the collection_item table and tied to its
 * parent Collection row by collectionId, so deleting that collection deletes its items too. Each
 * row keeps the paging token of the page it came from.
 */
package com.salesforce.easdk.impl.data.collection

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import com.salesforce.easdk.impl.data.WaveUser
import com.salesforce.easdk.impl.data.shared.AssetType
import com.salesforce.easdk.impl.data.shared.PagedItem

@Entity(
    tableName = "collection_item",
    foreignKeys = [
        ForeignKey(
            entity = Collection::class,
            parentColumns = arrayOf("id"),
            childColumns = arrayOf("collectionId"),
            onDelete = ForeignKey.CASCADE
        )
    ]
)
/**
 * The key is collectionItemId, not id, so one asset id may appear in several collections.
 */
data class CollectionItem(

    @PrimaryKey
    val collectionItemId: String,

    @ColumnInfo(index = true)
    val collectionId: String?,

    val id: String,
    val assetType: AssetType,

    @Embedded
    val createdBy: WaveUser,

    val files: List<File>,
    val label: String,
    val url: String?,
    val visibility: String?,
    override val nextPageToken: String?
) : PagedItem {
    /**
     * True when the item's visibility is "Limited".
     */
    fun isVisibilityLimited(): Boolean = visibility == "Limited"
}
