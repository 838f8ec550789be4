/*
 * Turns a JSON query response into NativeTask objects by reading its "records" array, then orders
 * them by activityDate, earliest first, with tasks that have no date placed last.
 */
package app.briefcase

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.salesforce.nitro.converter.Converter
import com.salesforce.nitro.data.model.NativeTask
import kotlin.comparisons.nullsLast

/**
 * A [Converter] for parsing list of NativeTask objects.
 */
object TaskConverter : Converter<NativeTask>() {
    override fun convertList(mapper: ObjectMapper, node: JsonNode): List<NativeTask> {
        val tasks = mapper.readValue(
            mapper.treeAsTokens(node.path("records")),
            object : TypeReference<ArrayList<NativeTask>>() {}
        )

        // Activity dates of 3rd, null and 1st sort to 1st, 3rd, null.
        tasks?.sortWith(compareBy(nullsLast()) { it.activityDate })

        return tasks!!
    }
}
