/*
 * Serializable radio option whose disabled field must appear in decoded input, even though it
 * defaults to false.
 */
package com.salesforce.android.agentforcesdkimpl.components

import kotlinx.serialization.Required
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CopilotRadioItemData(
    val id: String,
    val title: String,
    @Required @SerialName("disabled") val isDisabled: Boolean = false,
) {

}
