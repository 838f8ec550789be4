/*
 * Room entity for the collection table, one row per collection keyed by id. The permissions and
 * creator fields are embedded, so they are flattened into columns of the same row.
 */
package com.salesforce.easdk.impl.data.collection

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.salesforce.easdk.impl.data.Permissions
import com.salesforce.easdk.impl.data.WaveUser
import com.salesforce.easdk.impl.data.shared.PagedItem
import java.util.Date

@Entity(tableName = "collection")
data class Collection(
    @PrimaryKey val id: String,
    val color: String,
    val description: String?,
    val isPinned: Boolean,
    val label: String,
    val name: String,
    val lastModifiedDate: Date,
    @Embedded val permissions: Permissions,
    val collectionType: String,
    @Embedded val createdBy: WaveUser,
    val createdDate: Date,
    val numberOfItems: Int,
    val shares: List<WaveFolderShareInput>,
    override val nextPageToken: String?
) : PagedItem
