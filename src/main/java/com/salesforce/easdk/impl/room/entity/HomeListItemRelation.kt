package com.salesforce.easdk.impl.room.entity

import androidx.room.Embedded
import androidx.room.Relation

/**
 * Room relation that maps a [HomeListEntity] to its [HomeListItemEntity] children.
 */
data class HomeListItemRelation(
    @Embedded
    val entity: HomeListEntity,
    @Relation(parentColumn = "request_id", entityColumn = "list_id")
    val items: List<HomeListItemEntity>
)
