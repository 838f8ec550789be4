/*
 * Reads the records array of a JSON response into NativeEvent objects with the supplied Jackson
 * mapper, then moves the end of each all-day event one day later before returning the list.
 */
package app.event.cache

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.salesforce.nitro.converter.Converter
import com.salesforce.nitro.data.model.NativeEvent
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

object NativeEventConverter: Converter<NativeEvent>() {
    /**
     * Used for both parsing and formatting, so a shifted end date keeps the same text layout.
     */
    val DATE_TIME_FORMATTER = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ")

    override fun convertList(mapper: ObjectMapper, node: JsonNode): List<NativeEvent> {
        val ref = object : TypeReference<ArrayList<NativeEvent>>() {}
        val parser = mapper.treeAsTokens(node.path("records"))
        val events = mapper.readValue<ArrayList<NativeEvent>>(parser, ref)!!

        // All-day events end one day later than the stored end date.
        val allDayEvents = events.filter { it.allDayEvent == true }
        for (event in allDayEvents) {
            val endDateTime = event.endDateTime
            // A null end date, or one that does not match the pattern, throws here and fails the
            // whole list.
            val endTime = ZonedDateTime.parse(endDateTime, DATE_TIME_FORMATTER)

            event.endDateTime = endTime.plusDays(1).format(DATE_TIME_FORMATTER)
        }
        return events
    }
}
