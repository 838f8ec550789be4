/*
 * Holds one named, typed context variable for the conversation service, with an optional
 * description and a value of any type.
 */
package com.salesforce.android.copilotsdk.conversationservice.data

import app.model3.JsonToPlainSerializer as AnyValueSerializer
import com.salesforce.mobilecustomization.annotations.IgnoreForGeneratedCodeCoverage
import kotlinx.serialization.Serializable

/**
 * Because value is typed Any?, it goes through the aliased serializer; description and value
 * default to null when absent.
 */
@Serializable
@IgnoreForGeneratedCodeCoverage
data class CopilotContextVariable(
    val name: String,
    val type: String,
    val description: String? = null,
    @Serializable(with = AnyValueSerializer::class)
    val value: Any? = null,
)
