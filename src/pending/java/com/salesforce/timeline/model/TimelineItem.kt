package com.salesforce.timeline.model

/**
 * One timeline entry; its id, type and field list are all nullable.
 */
data class TimelineItem(val id: String?, val itemType: ItemType?, val fields: List<Fields>?)
