/*
 * Registers the assistant as a plugin whose navigation is handled by an AssistantNavigation set
 * during construction.
 */
package app.assistant2

import app.plugin.base.PluginBase
import com.salesforce.mobile.extension.sdk.api.PlatformAPI

/** Plugin definition for Plugins base class. */
internal class AssistantPlugin(api: PlatformAPI) : PluginBase(api) {
    override val name: String
        get() = throw NullPointerException()
    init {
        pluginNavigation = AssistantNavigation()
    }

    companion object
}
