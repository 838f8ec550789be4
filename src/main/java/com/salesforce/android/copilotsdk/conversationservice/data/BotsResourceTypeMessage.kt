package com.salesforce.android.copilotsdk.conversationservice.data

import com.salesforce.mobilecustomization.annotations.IgnoreForGeneratedCodeCoverage
import kotlinx.serialization.Serializable
import app.model3.JsonElementSerializer as AnyValueSerializer

/**
 * This class is used when the server responds with some JSON payload under custom resource type,
 * so in cases when the system does not have the information related to the rendering it in the UI.
 */
@Serializable
@IgnoreForGeneratedCodeCoverage
public class BotsResourceTypeMessage(
    /*
     * The type of the resource that needs to be sent to client
     * in the format of Bots resource type,
     * hence value of this parameter would look something like "richControl/Full/Image"
     */
    val type: String,
    /*
     * Actual payload as key-value pair that needs to be sent to client
     */
    val value: @Serializable(with = AnyValueSerializer::class) Any? = null,
    /*
     * Property in which data needs to be sent, using this, developer can identify in which property the value needs to delivered.
     */
    val property: String? = null,
) : BotsMessageValue {
    /*
     * Returns null because server returns specific resourceType(descriptor) containing prefix 'propertyType/' with {@link componentType} field as null
     * example: "componentType": null, "resourceType": "propertyType/java/lang/String"]
     */
    override val propertyTarget: String?
        get() = null

    /*
     * Returns null to signify that component data is encapsulated within the resource object .
     */
    override val propertyValue: String?
        get() = null

    /*
     * Returns null since source/ relative resource type is not needed for this message type
     */
    override val sourceDescriptor: String?
        get() = null

    /**
     * A type ending in "/" is used as-is; any other type gets the "propertyType/" prefix, so
     * "richControl/Full/Image" becomes "propertyType/richControl/Full/Image".
     */
    override val descriptor: String
        get() = type.takeIf { it.endsWith("/") } ?: "propertyType/$type"

    /**
     * Exposes the raw deserialized payload; it is null when the server sent no value.
     */
    override val componentValue: Any?
        get() = value

    public override fun toString(): String = "BotsResourceTypeMessage(type=$type, value=$value, property=$property)"

    /**
     * Uses the same three fields as equals, so equal messages always hash alike; a null field
     * contributes 0.
     */
    public override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + (value?.hashCode() ?: 0)
        result = 31 * result + (property?.hashCode() ?: 0)
        return result
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BotsResourceTypeMessage) return false

        val that = other as BotsResourceTypeMessage
        
        if (type != that.type) return false
        // The payload is compared with its own equals, so two messages match only when their
        // payload objects do.
        if (value != that.value) return false
        if (property != that.property) return false
        return true
    }
}
