/*
 * Describes one saved view entry; only the label has a default, an empty string.
 */
package com.salesforce.easdk.impl.data

data class SavedViewListItem(
    val id: String,
    val label: String = "",
    val type: String,
    val isInitial: Boolean
)
