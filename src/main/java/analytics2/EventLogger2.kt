/*
 * Keeps only the entityType, entity and context keys of each logged event and publishes that copy
 * through one shared state flow, which defaultSink also exposes.
 */
package analytics2

import flows.FlowBuilders
import kotlinx.coroutines.flow.MutableStateFlow
import org.json.JSONObject

object EventLogger2 {
    val eventSink = FlowBuilders.createStateFlow(JSONObject())
    val defaultSink: MutableStateFlow<JSONObject> = eventSink

    fun logEvent(eventData: JSONObject) {
        val json = JSONObject()
        if (eventData.has("entityType")) {
            json.put("entityType", eventData.get("entityType"))
        }

        if (eventData.has("entity")) {
            json.put("entity", eventData.get("entity"))
        }

        if (eventData.has("context")) {
            json.put("context", eventData.get("context"))
        }

        // Overwrites the previous value, so a collector that falls behind sees only the latest
        // event.
        eventSink.value = json
    }
}
