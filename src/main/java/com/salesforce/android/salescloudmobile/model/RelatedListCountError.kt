/*
 * Serializable error code and message for a related list count request.
 */
package com.salesforce.android.salescloudmobile.model

import kotlinx.serialization.Serializable

@Serializable
data class RelatedListCountError(
    val errorCode: String,
    val message: String,
)
