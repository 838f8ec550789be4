package com.salesforce.android.salescloudmobile.model

import com.salesforce.android.sharedui.annotations.IgnoreForGeneratedCodeCoverage
import kotlinx.serialization.Serializable

/**
 * One object type the record picker can search, as the server's list of searchable objects names
 * it: its API name, label, icon and theme colour. Only apiName is required.
 */
@IgnoreForGeneratedCodeCoverage
@Serializable
data class SearchObjectRepresentation(
    val apiName: String,
    val label: String? = null,
    val iconUrl: String? = null,
    val color: String? = null,
) {
    /** The API name, as the picker's test tags read it. */
    val objectApiName: String
        get() = apiName
}
