/*
 * Serializable result of creating a record: a missing id becomes null, but success and errors must
 * be present.
 */
package com.salesforce.android.salescloudmobile.model

import kotlinx.serialization.Serializable

@Serializable
data class CreateRecordResponse(val id: String? = null, val success: Boolean, val errors: List<CreateRecordError>)
