/*
 * Room row for a cached home list, keyed by request id and tied to a user row, so deleting that
 * user deletes their lists.
 */
package com.salesforce.easdk.impl.room.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import app.constants.EaUser
import com.salesforce.easdk.api.EaSdkManager
import java.util.Date

@Entity(
        tableName = "home_lists",
        foreignKeys = [
            ForeignKey(entity = EaUser::class,
                    parentColumns = ["user_id"],
                    childColumns = ["user_id"],
                    onDelete = ForeignKey.CASCADE)])
data class HomeListEntity(
        @PrimaryKey
        @ColumnInfo(name = "request_id", index = true)
        val requestId: String,

        @ColumnInfo(name = "is_favorite")
        val isFavorite: Boolean,

        @ColumnInfo(name = "user_id", index = true)
        val userId: String = EaSdkManager.getNetworkProvider().getUser().userId,

        val nextPageToken: String? = null,
        val timestamp: Date = Date(System.currentTimeMillis()),

        @ColumnInfo(name = "is_valid")
        val isValid: Boolean = true
)
