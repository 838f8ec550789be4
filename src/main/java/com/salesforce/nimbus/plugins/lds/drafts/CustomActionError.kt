/*
 * Pairs an error category with a message, so both serialize together as one object.
 */
package com.salesforce.nimbus.plugins.lds.drafts

import kotlinx.serialization.Serializable

@Serializable
internal data class CustomActionError(
    val type: CustomActionErrorType,
    val message: String,
)
