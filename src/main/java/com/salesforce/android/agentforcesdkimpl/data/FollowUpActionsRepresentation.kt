/*
 * Serializable model that maps string keys to PropertyActions, with optional block renderers.
 */
package com.salesforce.android.agentforcesdkimpl.data

import kotlinx.serialization.Serializable
import app.model3.JsonObjectMapSerializer

@Serializable
data class FollowUpActionsRepresentation(
    val actions: Map<String, PropertyActions>,
    @Serializable(with = JsonObjectMapSerializer::class)
    val blockRenderers: Map<String, Any>? = null,
)
