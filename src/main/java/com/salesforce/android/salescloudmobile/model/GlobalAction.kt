/*
 * Serializable description of one global action; every field must be present in the input, and
 * only primaryColor and targetObject may be null.
 */
package com.salesforce.android.salescloudmobile.model

import kotlinx.serialization.Serializable

@Serializable
data class GlobalAction(
    val actionTarget: String,
    val actionTargetType: String,
    val apiName: String,
    val externalId: String,
    val id: String,
    val label: String,
    val subtype: String,
    val iconUrl: String,
    val primaryColor: String?,
    val targetObject: String?
)
