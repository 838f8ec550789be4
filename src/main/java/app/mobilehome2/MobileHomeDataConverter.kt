/*
 * Turns cached Mobile Home items and API responses into MobileHomeDataInfo lists and maps
 * attributes between their cached and in-memory forms. A cached type of "record" becomes a
 * NavigationTarget built from the destination string, and any other type becomes an empty
 * SummaryDestination. The reverse mapping writes "record" with the recordId for a
 * NavigationTarget. Any other destination is written as "summary" with an empty destination.
 */
package app.mobilehome2

import app.navigation.NavigationTarget
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.salesforce.mobilehome.model.MobileHomeAPIObject
import com.salesforce.mobilehome.model.MobileHomeAttributes
import com.salesforce.mobilehome.model.MobileHomeAttributesCache
import com.salesforce.mobilehome.model.MobileHomeDataInfo
import com.salesforce.mobilehome.model.MobileHomeItemCache
import com.salesforce.mobilehome.model.SummaryDestination
import com.salesforce.nitro.converter.Converter

class MobileHomeDataConverter : Converter<MobileHomeDataInfo>() {

    val pluginNamesByVersion = mapOf(
        232050000 to listOf("LocalCalendarPlugin"),
        234040000 to listOf("ListViewSummaryPlugin")
    )

    override fun convertList(mapper: ObjectMapper, node: JsonNode): List<MobileHomeDataInfo> {
        // The TypeReference keeps the generic element type, which erasure would otherwise drop, so
        // Jackson builds MobileHomeItemCache objects.
        val condensed = mapper.readValue<ArrayList<MobileHomeItemCache>>(
            mapper.treeAsTokens(node),
            object : TypeReference<ArrayList<MobileHomeItemCache>>() {}
        )
            .map {
                MobileHomeDataInfo(
                    it.pluginName,
                    toAttributes(it.attributes),
                )
            }
            .toMutableList()
        return condensed
    }

    companion object {
        fun fromApiObject(apiObject: MobileHomeAPIObject): List<MobileHomeDataInfo> {
            // Only the first page is read, and an empty pages list fails on this index.
            return apiObject.pages[0]
                .items
                .map {
                    MobileHomeDataInfo(
                        it.pluginName,
                        toAttributes(it.attributes),
                    )
                }
                .toMutableList()
        }

        fun toAttributes(attributes: MobileHomeAttributesCache): MobileHomeAttributes {
            // The match is exact and case-sensitive, so "Record" or "summary" both produce a
            // SummaryDestination.
            return if (attributes.type == "record")
                MobileHomeAttributes(
                    NavigationTarget(attributes.destination),
                    attributes.isFeedbackSubmitted,
                )
            else
                MobileHomeAttributes(
                    SummaryDestination(),
                    attributes.isFeedbackSubmitted,
                )
        }

        fun toAttributesCache(attributes: MobileHomeAttributes): MobileHomeAttributesCache {
            // For example, a SummaryDestination is stored as ("summary", "", isFeedbackSubmitted),
            // and toAttributes turns that back into a SummaryDestination.
            return when (val destination = attributes.destination) {
                is NavigationTarget -> MobileHomeAttributesCache(
                    "record",
                    destination.recordId,
                    attributes.isFeedbackSubmitted,
                )

                else -> MobileHomeAttributesCache(
                    "summary",
                    "",
                    attributes.isFeedbackSubmitted,
                )
            }
        }
    }
}
