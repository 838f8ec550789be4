package com.salesforce.android.salescloudmobile.model

import kotlinx.serialization.Serializable

/**
 * Summary of a single related list.
 */
@Serializable
data class RelatedListSummary(

    /**
     * The displayable name of the related list.
     */
    val label: String,

    /**
     * The API name of the related list's object.
     */
    val objectApiName: String,

    /**
     * Identifier for the related list.
     */
    val relatedListId: String,

    /**
     * Indicates whether the layout is configured with UIAPI.
     */
    val uiApiEnabledLayout: Boolean
)
