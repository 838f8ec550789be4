/*
 * Turns an already-parsed JSON tree into an ActivityTimelineModel by replaying the tree as a token
 * stream through the given mapper, so that mapper's configuration governs binding.
 */
package activity.timeline

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.salesforce.nitro.converter.Converter
import com.salesforce.timeline.model.ActivityTimelineModel

class ActivityTimelineConverter : Converter<ActivityTimelineModel>() {
    override fun convert(mapper: ObjectMapper, node: JsonNode): ActivityTimelineModel =
        mapper.readValue(mapper.treeAsTokens(node), object : TypeReference<ActivityTimelineModel>() {})
}
