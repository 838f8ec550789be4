package app.resources

import app.plugin.base.PluginBase
import app.viewmodel.WeakCache
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import java.util.UUID

/**
 * This class simply defines the plugin, and it's UUID as well as it's navigation.
 */
class MonthlyCalendarPlugin(
    api: PlatformAPI,
    pluginUUID: String = UUID.randomUUID().toString()
) : PluginBase(api) {

    override val name: String
        get() = throw NullPointerException()

    /**
     * The same UUID keys the registry entry and is handed to the navigation, tying the two
     * together. The default UUID is random per instance.
     */
    init {
        // Keep track of this instance under its UUID.
        registry.put(pluginUUID, this)
        pluginNavigation = MonthlyCalendarNavigation(pluginUUID) // Plugin specific navigation
    }
    companion object {
        @JvmField
        val registry = WeakCache<String, MonthlyCalendarPlugin>()
    }
}
