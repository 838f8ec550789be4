/*
 * Describes one serializable message value made of a type string, an arbitrary JSON value and an
 * optional property name, and exposes it through the BotsMessageValue interface.
 */
package com.salesforce.android.agentforceservice.conversationservice.data

import com.salesforce.android.agentforceservice.annotations.IgnoreForGeneratedCodeCoverage
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import app.model3.JsonElementSerializer

@Serializable
@IgnoreForGeneratedCodeCoverage
data class BotsResourceTypeMessage(
    val type: String,
    @Serializable(with = JsonElementSerializer::class) val value: @Serializable(with = JsonElementSerializer::class) Any? = null,
    val property: String? = null,
    @Transient val partial: Boolean = false
) : BotsMessageValue {
    override val isPartial: Boolean
        get() = partial

    override val descriptor: String
        get() {
            // A type that already contains a slash passes through unchanged, and any other type
            // gets a prefix: "text" becomes "propertyType/text", while "a/b" stays "a/b".
            return if (type.contains("/")) {
                type
            } else {
                "propertyType/$type"
            }
        }

    override val componentValue: Any?
        get() = value

    /**
     * These three are always null here, and the property constructor field does not feed into
     * them.
     */
    override val propertyValue: String? = null
    override val propertyTarget: String? = null
    override val sourceDescriptor: String? = null
}
