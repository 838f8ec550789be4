/*
 * Serializable radio option with an id, a title and a disabled flag read from the JSON key
 * "disabled".
 */
package com.salesforce.android.copilotsdkimpl.components

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class CopilotRadioItemData(
    val id: String,
    val title: String,
    @SerialName("disabled") val isDisabled: Boolean,
)
