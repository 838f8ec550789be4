package events

import analytics.device.SchemaType
import analytics3.EventBuilderFactory
import analytics3.SdkAnalyticsManager
import app.instrumentation.InstrumentationEvent2
import app.instrumentation.TelemetryEventType
import com.salesforce.core.settings.FeatureManager
import com.salesforce.mobile.extension.sdk.api.logging.Instrumentation
import org.json.JSONObject

/**
 * A plugin's instrumentation: each event it logs is stored in the SDK's analytics store under the
 * event's name and schema, sent by [pluginName], with the event's times and attributes.
 */
class PluginEventLogger(
    val pluginName: String,
    val analyticsManager: SdkAnalyticsManager,
    val featureManager: FeatureManager
) : Instrumentation {

    override fun logEvent(event: InstrumentationEvent2) {
        // The store takes no event without its schema and start time: the event's own, or now (a click's is 0)
        val builder = EventBuilderFactory.createEventBuilder(analyticsManager, null)
            .name(event.name)
            .senderId(pluginName)
            .schemaType(when (event.schemaType) {
                TelemetryEventType.PAGEVIEW -> SchemaType.LightningPageView
                TelemetryEventType.PERF -> SchemaType.LightningPerformance
                TelemetryEventType.ERROR -> SchemaType.LightningError
                else -> SchemaType.LightningInteraction
            })
            .startTime(event.perfTime?.startTime?.takeIf { it != 0L } ?: System.currentTimeMillis())
            .endTime(event.perfTime?.endTime)
            .attributes(JSONObject(event.attributes ?: emptyMap<String, Any>()))
        analyticsManager.storeEvent(builder)
    }
}
