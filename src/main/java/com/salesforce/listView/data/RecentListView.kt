/*
 * Jackson-mapped summary of a recent list view, where the JSON keys Id and SobjectType fill id and
 * sObjectType and the other fields map by name.
 */
package com.salesforce.listView.data

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonProperty

@Keep
data class RecentListView(
    @JsonProperty("Id")
    val id: String,
    val name: String,
    @JsonProperty("SobjectType")
    var sObjectType: String?,
    var secondaryField: String? = null,
    var labelPlural: String? = null
)
