package events

import analytics3.EventBuilderFactory
import analytics3.SdkAnalyticsManager
import app.instrumentation.InstrumentationEvent2
import com.salesforce.core.settings.FeatureManager
import com.salesforce.mobile.extension.sdk.api.logging.Instrumentation
import org.json.JSONObject

/**
 * A plugin's instrumentation: each event it logs is stored in the SDK's analytics store under the
 * event's name, sent by [pluginName], with the event's attributes.
 */
class PluginEventLogger(
    val pluginName: String,
    val analyticsManager: SdkAnalyticsManager,
    val featureManager: FeatureManager
) : Instrumentation {

    override fun logEvent(event: InstrumentationEvent2) {
        val builder = EventBuilderFactory.createEventBuilder(analyticsManager, null)
            .name(event.name)
            .senderId(pluginName)
            .attributes(JSONObject(event.attributes ?: emptyMap<String, Any>()))
        analyticsManager.storeEvent(builder)
    }
}
