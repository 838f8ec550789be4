/*
 * A list view's id, label and records, with optional display details and a mutable list of search
 * column names.
 */
package com.salesforce.listView.data

import androidx.annotation.Keep

@Keep
data class ListViewData(val id: String, val records: List<ListViewRecord>, val label: String) {
    var iconUrl: String? = null
    var iconColor: Int? = null
    var labelPlural: String? = null
    var sObjectType: String? = null
    val searchColumnNames = mutableListOf<String>()
}
