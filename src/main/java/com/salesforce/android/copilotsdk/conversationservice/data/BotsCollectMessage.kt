/*
 * Maps a serialized collect entry onto BotsMessageValue, reading most values from its optional
 * data and using targetProperty for the property when data gives none. The descriptor turns
 * targetType into a path form.
 */
package com.salesforce.android.copilotsdk.conversationservice.data

import com.salesforce.mobilecustomization.annotations.IgnoreForGeneratedCodeCoverage
import kotlinx.serialization.Serializable

@IgnoreForGeneratedCodeCoverage
@Serializable
internal data class BotsCollectMessage (
    val targetType: String,
    val data: BotsResourceTypeMessage? = null,
    val targetProperty: String? = null
) : BotsMessageValue {
    /**
     * If data is null, or its property is null, this falls back to targetProperty.
     */
    override val propertyValue: String?
        get() = data?.property ?: targetProperty
    override val componentValue: Any?
        get() = data?.value
    override val sourceDescriptor: String?
        get() = data?.descriptor
    override val propertyTarget: String?
        get() = targetProperty

    // Target types without a path are prefixed with "propertyType/"
    override val descriptor: String
        get() = if (!targetType.contains("/")) "propertyType/$targetType" else targetType
}
