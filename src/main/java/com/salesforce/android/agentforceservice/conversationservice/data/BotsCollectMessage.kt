/*
 * Exposes a serializable collect target through the BotsMessageValue properties, taking source
 * descriptor and component value from the optional nested data.
 */
package com.salesforce.android.agentforceservice.conversationservice.data

import com.salesforce.android.agentforceservice.annotations.IgnoreForGeneratedCodeCoverage
import kotlinx.serialization.Serializable

@IgnoreForGeneratedCodeCoverage
@Serializable
data class BotsCollectMessage(
    val targetType: String,
    val data: BotsResourceTypeMessage? = null,
    val targetProperty: String? = null,
) : BotsMessageValue {

    override val isPartial: Boolean
        get() = false

    /**
     * A targetType without a slash is prefixed, so "text" becomes "propertyType/text", while "a/b"
     * stays unchanged.
     */
    override val descriptor: String
        get() = if (targetType.contains("/")) targetType else "propertyType/$targetType"

    override val sourceDescriptor: String?
        get() = data?.descriptor

    override val componentValue: Any?
        get() = data?.value

    /**
     * Uses the nested data's property, falling back to targetProperty when data or its property is
     * null.
     */
    override val propertyValue: String?
        get() = data?.property ?: targetProperty

    override val propertyTarget: String?
        get() = targetProperty
}
