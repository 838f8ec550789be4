// Stand-in for the vendor identity-protection SDK's BreachGuidDetailsEntity, which no registry
// serves. BreachDatabase's migrations show its table (BreachGuidDetails) and two of its columns;
// the breach guid it is named for is the key.
package com.peltara.identityprotectionhostedcore.internal.breach.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "BreachGuidDetails")
internal data class BreachGuidDetailsEntity(
    @PrimaryKey
    @ColumnInfo(name = "breach_guid")
    val breachGuid: String,
    @ColumnInfo(name = "breach_version", defaultValue = "0")
    val breachVersion: Int,
    @ColumnInfo(name = "breach_detail_timestamp", defaultValue = "")
    val breachDetailTimestamp: String
)
