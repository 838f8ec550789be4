// Stand-in for the vendor safe-browsing SDK's PausedReasonDetailsEntity, which no registry serves.
// Its table and columns are the ones SafeBrowsingPausedReasonDetailsDatabase_Impl creates.
package com.peltara.safebrowsingcore.internal.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "SafeBrowsingPausedReasonDetails")
data class PausedReasonDetailsEntity(
    @PrimaryKey
    @ColumnInfo(name = "sb_paused_reason_type")
    val pausedReasonType: String,
    @ColumnInfo(name = "count")
    val count: Int,
    @ColumnInfo(name = "pause_durations_seconds", defaultValue = "")
    val pauseDurationsSeconds: List<Long>
)
