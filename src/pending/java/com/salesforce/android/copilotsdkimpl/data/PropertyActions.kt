/*
 * Wraps a map from string keys to ActionConfig values for kotlinx.serialization.
 */
package com.salesforce.android.copilotsdkimpl.data

import kotlinx.serialization.Serializable

@Serializable
data class PropertyActions(
    val propertyActions: Map<String, ActionConfig>
)
