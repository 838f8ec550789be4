/*
 * Turns the "records" array of a JSON response into CalendarEvent objects with Jackson, then walks
 * the same records a second time to build each event's fields string from its non-reserved
 * properties. Each kept property becomes a "key:value" pair, and pairs are joined by commas. A
 * nested object that has an "attributes" entry gives the text of its second element instead of its
 * own text. The second pass matches records to parsed events by index, so it relies on Jackson
 * returning one event per record, in order.
 */
package app.actions2

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.salesforce.nitro.converter.Converter
import com.salesforce.nitro.data.model.CalendarEvent

class CalendarEventListConverter private constructor()  :  Converter<CalendarEvent>() {
    companion object {

        @JvmField
        val instance = CalendarEventListConverter()

        @JvmField
        val reservedFieldNames = hashSetOf<String>("attributes","StartDateTime","EndDateTime","Id","IsAllDayEvent","Subject","IsRecurrence")

    }
    override fun convertList(mapper: ObjectMapper, node: JsonNode): List<CalendarEvent> {
        val recordsNode = node.path("records")
        // The whole array is deserialized at once, so calendarEventLists[index] below lines up
        // with recordsNode.get(index).
        val calendarEventLists = mapper.readValue(
            mapper.treeAsTokens(recordsNode), object : TypeReference<ArrayList<CalendarEvent>>() {}
        )
        val iter: Iterator<JsonNode> = recordsNode.iterator()
        var index = 0
        while (iter.hasNext()) {
            iter.next()
            var fields = StringBuilder()
            val fieldSet = recordsNode.get(index).fields()
            while (fieldSet.hasNext()) {
                val field = fieldSet.next()
                var value = ""
                if (!reservedFieldNames.contains(field.key)) {
                    var jsonNode = field.value
                    // findValue searches the node's descendants as well. For a related record such
                    // as {"attributes":{...},"Name":"Acme"}, elementAt(1) is the second entry,
                    // "Acme".
                    var fieldValue = if (jsonNode.findValue("attributes") != null && jsonNode.size() > 1) {
                        jsonNode.elementAt(1).asText()
                    } else null
                    // Falls back to the node's own text when the nested value is missing, blank or
                    // the literal "null". A blank or "null" scalar becomes "".
                    value = if (fieldValue.isNullOrBlank() || fieldValue == "null")
                        if (jsonNode.asText().isNotBlank() && jsonNode.asText() != "null") {
                            jsonNode.asText()
                        } else
                            ""
                    else
                        jsonNode.elementAt(1).asText().toString()
                }
                // A JSON null's text is "null", so {"Location":"Room 1","Type":null} yields only
                // "Location:Room 1".
                if (!value.isNullOrEmpty() && value != "null") {
                    fields.append("${field.key}" + ":" + value + ",")
                }
            }
            //delete the last comma
            if(fields.isNotEmpty()) fields = fields.deleteCharAt(fields.length - 1)
            calendarEventLists[index].fields = fields.toString()
            index++
        }
        return calendarEventLists
    }
}
