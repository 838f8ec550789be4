/*
 * Picks which PicklistValueAttributes subtype to decode a JSON object into by reading one tag
 * field before any decoding happens.
 */
package com.salesforce.mobilecustomization.components.data.models

import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive

object PicklistValueAttributesSerializer : JsonContentPolymorphicSerializer<PicklistValueAttributes>(
   PicklistValueAttributes::class
) {
    /**
     * The tag is read as a primitive's content, so a missing field, a non-primitive value or an
     * unlisted string all fall back to GeneralAttributes. For example, a tag of "OpportunityStage"
     * selects OpportunityStageAttributes.
     */
    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<PicklistValueAttributes> =
        when ((element.jsonObject["picklistAtrributesValueType"] as? JsonPrimitive)?.content) {
            "LeadStatus" -> PicklistValueAttributes.LeadStatusAttributes.serializer()
            "OpportunityStage" -> PicklistValueAttributes.OpportunityStageAttributes.serializer()
            "WorkStepStatus" -> PicklistValueAttributes.WorkStepStatusAttributes.serializer()
            "CaseStatus" -> PicklistValueAttributes.CaseStatusAttributes.serializer()
            else -> PicklistValueAttributes.GeneralAttributes.serializer()
        }
}
