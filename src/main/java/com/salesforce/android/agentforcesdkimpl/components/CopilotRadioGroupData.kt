/*
 * Serializable radio group, with an optional label over its items.
 */
package com.salesforce.android.agentforcesdkimpl.components

import kotlinx.serialization.Serializable

@Serializable
data class CopilotRadioGroupData(
    val label: String?,
    val items: List<CopilotRadioItemData>,
)
