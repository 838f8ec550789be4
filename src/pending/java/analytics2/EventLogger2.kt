package analytics2

import flows.FlowBuilders
import flows.MockSettingsLazy
import org.json.JSONObject

object EventLogger2 {
    val eventSink = FlowBuilders.create(JSONObject())
    val defaultSink: MockSettingsLazy = eventSink

    /**
     * Only the entityType, entity and context keys are copied, and each only when present, so
     * every other key in eventData is dropped before the event reaches eventSink.
     */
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

        eventSink.updateState(null, json)
    }
}
