/*
 * Holds one platform action record decoded from or encoded to JSON keys named by SerialName, with
 * every field but two optional. The equals and hashCode overrides replace the data class defaults
 * so that identity rests on five display-related fields only, letting records that differ in Id,
 * dates or status still count as the same action in sets and maps.
 */
package com.salesforce.lsdkplugin.data

import com.salesforce.mobilecustomization.annotations.IgnoreForGeneratedCodeCoverage
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * ActionListContext and SourceEntity have no default, so decoding fails when either key is
 * missing; any other absent key becomes null.
 */
@IgnoreForGeneratedCodeCoverage
@Serializable
data class PlatformActionItem constructor(
    @SerialName("ActionListContext") val actionListContext: String,
    @SerialName("ActionTargetType") val actionTargetType: String? = null,
    @SerialName("ApiName") val apiName: String? = null,
    @SerialName("Category") val category: String? = null,
    @SerialName("ConfirmationMessage") val confirmationMessage: String? = null,
    @SerialName("ExternalId") val externalId: String? = null,
    @SerialName("GroupId") val groupId: String? = null,
    @SerialName("IconContentType") val iconContentType: String? = null,
    @SerialName("IconHeight") val iconHeight: Int? = null,
    @SerialName("IconUrl") val iconUrl: String? = null,
    @SerialName("IconWidth") val iconWidth: Int? = null,
    @SerialName("Id") val id: String? = null,
    @SerialName("InvocationStatus") val invocationStatus: String? = null,
    @SerialName("InvokedByUserId") val invokedByUserId: String? = null,
    @SerialName("IsGroupDefault") val isGroupDefault: Boolean? = null,
    @SerialName("Label") val label: String? = null,
    @SerialName("LastModifiedDate") val lastModifiedDate: String? = null,
    @SerialName("PrimaryColor") val primaryColor: String? = null,
    @SerialName("SourceEntity") val sourceEntity: String,
    @SerialName("Subtype") val subtype: String? = null,
    @SerialName("Type") val type: String? = null
) {
    // Two items are the same action when API name, icon, label, color and target type match
    override fun equals(other: Any?): Boolean {
        // Null matches null field by field, so two items with all five fields null are equal.
        return(
             other is PlatformActionItem &&
                (apiName == other.apiName) &&
                (iconUrl == other.iconUrl) &&
                (label == other.label) &&
                (primaryColor == other.primaryColor) &&
                (actionTargetType == other.actionTargetType)
        )
    }

    /**
     * Hashes exactly the fields equals compares, so equal items always hash alike; change both
     * together.
     */
    override fun hashCode(): Int {
        var result = apiName?.hashCode() ?: 0
        // Int math wraps on overflow. With only apiName "a" (hash 97) set, the result is 97 × 31⁴
        // = 89581537.
        result = 31 * result + (iconUrl?.hashCode() ?: 0)
        result = 31 * result + (label?.hashCode() ?: 0)
        result = 31 * result + (primaryColor?.hashCode() ?: 0)
        result = 31 * result + (actionTargetType?.hashCode() ?: 0)
        return result
    }
}
