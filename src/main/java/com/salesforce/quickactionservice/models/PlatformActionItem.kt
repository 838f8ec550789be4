/*
 * Holds one action item decoded from or encoded to serialized data, with each property bound to a
 * capitalized key by SerialName. Only actionListContext and sourceEntity are required when
 * decoding; every other key may be absent and then defaults to null. Equality and hashing look
 * only at five display-related fields, so items that differ in id, dates or context still count as
 * the same.
 */
package com.salesforce.quickactionservice.models

import com.salesforce.quickactionservice.annotations.IgnoreForGeneratedCodeCoverage
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Data class for the PlatformActionItem object.
 */
@IgnoreForGeneratedCodeCoverage
@Serializable
data class PlatformActionItem(
    @SerialName("ActionListContext")
    val actionListContext: String,


    @SerialName("ActionTargetType")
    val actionTargetType: String? = null,


    @SerialName("ApiName")
    val apiName: String? = null,


    @SerialName("Category")
    val category: String? = null,


    @SerialName("ConfirmationMessage")
    val confirmationMessage: String? = null,


    @SerialName("ExternalId")
    val externalId: String? = null,


    @SerialName("GroupId")
    val groupId: String? = null,


    @SerialName("IconContentType")
    val iconContentType: String? = null,


    @SerialName("IconHeight")
    val iconHeight: Int? = null,


    @SerialName("IconUrl")
    val iconUrl: String? = null,


    @SerialName("IconWidth")
    val iconWidth: Int? = null,


    @SerialName("Id")
    val id: String? = null,


    @SerialName("InvocationStatus")
    val invocationStatus: String? = null,


    @SerialName("InvokedByUserId")
    val invokedByUserId: String? = null,


    @SerialName("IsGroupDefault")
    val isGroupDefault: Boolean? = null,


    @SerialName("Label")
    val label: String? = null,


    @SerialName("LastModifiedDate")
    val lastModifiedDate: String? = null,


    @SerialName("PrimaryColor")
    val primaryColor: String? = null,


    @SerialName("SourceEntity")
    val sourceEntity: String,


    @SerialName("Subtype")
    val subtype: String? = null,


    @SerialName("Type")
    val type: String? = null
) {

    /**
     * Overrides the equals method to compare specific properties of the PlatformActionItem objects.
     */
    override fun equals(other: Any?): Boolean {
        // Null or any other type falls through to false, so equals never throws.
        if (other is PlatformActionItem) {
            // Inside this block plain this is the other item, while this@PlatformActionItem is the
            // receiver.
            with(other as PlatformActionItem) {
                // Two null values match, so items lacking these fields are equal; for example,
                // different ids with identical apiName, iconUrl, label, primaryColor and
                // actionTargetType still compare equal.
                return this@PlatformActionItem.apiName == this.apiName &&
                        this@PlatformActionItem.iconUrl == this.iconUrl &&
                        this@PlatformActionItem.label == this.label &&
                        this@PlatformActionItem.primaryColor == this.primaryColor &&
                        this@PlatformActionItem.actionTargetType == this.actionTargetType
            }
        }
        return false
    }

    /**
     * Overrides the hashCode method to use the same properties that equals compares.
     */
    override fun hashCode(): Int {
        // The list hash combines the same five fields equals compares, in order and with null
        // allowed, so equal items always hash alike.
        return listOf(apiName, iconUrl, label, primaryColor, actionTargetType).hashCode()
    }
}
