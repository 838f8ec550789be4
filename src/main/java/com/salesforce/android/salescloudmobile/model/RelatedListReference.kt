package com.salesforce.android.salescloudmobile.model

import kotlinx.serialization.Serializable

/**
 * Names one related list by its id alone, without label or object name.
 */
@Serializable
data class RelatedListReference(

    /**
     * Identifier for the related list.
     */
    val relatedListId : String
)
