/*
 * Turns a compact layout JSON response into CalendarEventLayout entries, one for each item under
 * Event.fieldItems that has a value, is not HTML-formatted and is not excluded. It also fills
 * SyncRegistry.pendingSet with the objects that reference fields point to. The set is cleared
 * first, so it reflects only the latest conversion; LayoutFetchStep reads this shared set
 * afterwards. Each entry records the field name, relationship name, target object, a "name:label"
 * mapping and the field type.
 */
package app.actions2

import app.resources.EventFieldParser
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.salesforce.nitro.converter.Converter
import com.salesforce.nitro.data.model.CalendarEventLayout

class LayoutFieldConverter private constructor() :  Converter<CalendarEventLayout?>() {
    companion object {

        @JvmField
        val instance = LayoutFieldConverter()

        //remove the StartDateTime, EndDateTime, Subject and IsAllDayEvent fields
        @JvmField
        val excludedFieldNames = hashSetOf<String>("StartDateTime","EndDateTime","Subject","IsAllDayEvent")

        /**
         * Returns true only when a relationship name exists and the first "type" found anywhere
         * under the node is "reference". Callers pass the whole field item, so its full subtree is
         * searched.
         */
        @JvmStatic
        fun isReferenceField(
            jsonNode: JsonNode,
            relationshipName: String?
        ):Boolean{
            if (relationshipName.isNullOrEmpty()) {
                return false
            } else if (jsonNode.findValue("type").asText().contentEquals("reference")) {
                return true
            }
            return false
        }

    }
    override fun convertList(mapper: ObjectMapper, node: JsonNode): List<CalendarEventLayout?> {
        val lookupNames = SyncRegistry.pendingSet
        var calendarEventLayouts = ArrayList<CalendarEventLayout>()
        //clear the set before each conversion
        lookupNames.clear()
        val fieldItems = node.path("Event").path("fieldItems")
        val iter: Iterator<JsonNode> = fieldItems.elements()
        while (iter.hasNext()) {
            var fieldLayout = iter.next()
            val layoutComponentsNode = fieldLayout.path("layoutComponents")
            // When layoutComponents is absent, get(0) is null, so the value is null and the item
            // is skipped below.
            if (layoutComponentsNode != null) {
                val fieldItemLayoutComponentValue = layoutComponentsNode.get(0)?.findValue("value")?.asText()
                val htmlFormatted = layoutComponentsNode.get(0)?.findValue("htmlFormatted")?.asBoolean()
                var referenceTo: String? = null
                val fieldDetailsPath = layoutComponentsNode.get(0)?.path("details")
                // toString on a text node keeps the JSON quotes, so "string" becomes string once
                // the quotes are removed.
                val type = fieldDetailsPath?.path("type").toString().replace("\"","")
                if (!fieldItemLayoutComponentValue.isNullOrEmpty() && !excludedFieldNames.contains(fieldItemLayoutComponentValue) && htmlFormatted != true) {
                    val relationshipName = fieldDetailsPath?.findValue("relationshipName")?.asText()
                    val referenceToNode = fieldDetailsPath?.path("referenceTo")
                    // Only the first target is kept: ["Account","Contact"] gives Account.
                    if (referenceToNode != null && referenceToNode.size() > 0) {
                        referenceTo = referenceToNode.get(0).asText()
                    }
                    if (isReferenceField(fieldLayout, relationshipName)) {
                        // A target name is added only when EventFieldParser.isRelationField
                        // returns false for the field; since the set is a hash set, duplicates
                        // collapse.
                        if (!referenceTo.isNullOrEmpty() && !EventFieldParser.isRelationField(fieldItemLayoutComponentValue)) lookupNames.add(
                            referenceTo
                        )
                    }
                    // A reference field such as WhoId with relationship Who and label Name maps to
                    // "Who:Name". A plain field such as Location with label Location maps to
                    // "Location:Location".
                    val fieldNameMapping =
                        if (!isReferenceField(fieldLayout, relationshipName)) "${fieldItemLayoutComponentValue}:${fieldLayout.findValue("label").asText()}" else
                            "${relationshipName}:${fieldLayout.findValue("label").asText()}"
                    calendarEventLayouts.add(CalendarEventLayout().apply {
                        this.fieldItemLayoutComponentValue = fieldItemLayoutComponentValue
                        this.relationshipName = relationshipName
                        this.referenceTo = referenceTo
                        this.fieldNameMapping = fieldNameMapping
                        this.type = type
                    })
                }
            }
        }
        return calendarEventLayouts
    }
}
