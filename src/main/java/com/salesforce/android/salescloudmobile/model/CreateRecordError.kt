/*
 * Serializable error details; status code, message and field list are all required.
 */
package com.salesforce.android.salescloudmobile.model

import kotlinx.serialization.Serializable

@Serializable
data class CreateRecordError(val statusCode: String, val message: String, val fields: List<String>)
