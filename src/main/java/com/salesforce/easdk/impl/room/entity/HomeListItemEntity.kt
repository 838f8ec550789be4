/*
 * Room row for one asset in a home list; list_id refers to the owning home_lists row, so deleting
 * that list deletes its items.
 */
package com.salesforce.easdk.impl.room.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import com.salesforce.easdk.impl.data.shared.AssetType
import java.util.Date

@Entity(
        tableName = "home_items",
        foreignKeys = [ForeignKey(entity = HomeListEntity::class,
                parentColumns = ["request_id"],
                childColumns = ["list_id"],
                onDelete = ForeignKey.CASCADE)])
data class HomeListItemEntity(
        @PrimaryKey(autoGenerate = true)
        val id: Long = 0,

        @ColumnInfo(name = "list_id", index = true)
        val listId: String? = null,

        val assetId: String,
        val assetType: AssetType,
        val title: String,
        val subTitle: String,
        val createdBy: String,
        val refreshTime: Date?,
        val isVisibilityLimited: Boolean,
        val snapshotUrl: String?,
        val iconUrl: String? = null,
        val isPrivateFolder: Boolean = false
)
