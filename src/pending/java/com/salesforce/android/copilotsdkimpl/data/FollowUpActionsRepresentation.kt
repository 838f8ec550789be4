/*
 * Serializable follow-up actions keyed by string, with optional block renderers.
 */
package com.salesforce.android.copilotsdkimpl.data

import kotlinx.serialization.Serializable
import app.model3.JsonObjectMapSerializer as AnyMapSerializer

/**
 * Map values of type Any need the custom map serializer.
 */
@Serializable
data class FollowUpActionsRepresentation(
    val actions: Map<String, PropertyActions>,
    @Serializable(with = AnyMapSerializer::class)
    val blockRenderers: Map<String, Any>? = null
)
