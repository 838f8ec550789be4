package activitytimeline

import app.plugin.base.BetaPluginBase
import app.viewmodel.WeakCache
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import java.util.UUID

/**
 * The activity timeline plugin that the registry builds; the timeline fragment finds it again
 * through the id in its arguments to build its view model and adapters. Which records get a
 * timeline is shown nowhere, so it offers no navigation of its own.
 */
class ActivityTimelinePlugin(api: PlatformAPI) : BetaPluginBase(api) {
    override val name = "ActivityTimelinePlugin"

    init {
        val pluginId = UUID.randomUUID().toString()
        instances.put(pluginId, this)
    }

    companion object {
        /** The plugins by id, held weakly so the registry does not keep them alive. */
        val instances = WeakCache<String, ActivityTimelinePlugin>()

        /** The plugin registered under [key], or null once it is gone. */
        fun get(key: String): ActivityTimelinePlugin? = instances.lookup(key)
    }
}
