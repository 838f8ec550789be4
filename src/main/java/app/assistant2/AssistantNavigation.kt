package app.assistant2

import app.assistant.AssistantFragment
import app.nav.destination.PageReference2
import app.nav.presentation.ScreenConfig
import com.salesforce.mobile.extension.sdk.common.models.Destination
import com.salesforce.mobile.extension.sdk.spi.navigation.PluginNavigation
import org.json.JSONObject

/** Specifies navigation handoff for Plugins base class. An initial destination fragment must be provided in order to launch the Assistant. */
internal class AssistantNavigation : PluginNavigation {
    override fun objectTypeAllowlist() = listOf<String>()

    override fun canHandle(destination: Destination): Boolean {
        return if (destination is PageReference2) {
            // Only a page reference whose internal JSON has type
            // native__mobileIntelligentAssistant matches; a null internal string, malformed JSON or
            // a missing type gives false.
            destination.pageReference()?.let { it ->
                runCatching { JSONObject(it).get("type") }.getOrNull() == "native__mobileIntelligentAssistant"
            } ?: false
        } else {
            false
        }
    }

    /**
     * Every handled destination opens a fresh AssistantFragment, and the destination itself is not
     * passed to it.
     */
    override fun destinationFragment(destination: Destination): ScreenConfig = ScreenConfig(AssistantFragment())
}
