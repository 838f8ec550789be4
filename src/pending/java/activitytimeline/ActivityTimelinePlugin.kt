package activitytimeline

import android.content.Context
import android.os.Bundle
import app.plugin.base.BetaPluginBase
import app.viewmodel.WeakCache
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobile.extension.sdk.common.models.Destination
import com.salesforce.mobile.extension.sdk.spi.navigation.BetaPluginNavigation
import com.salesforce.mobile.extension.sdk.spi.representation.Representation
import com.salesforce.mobile.extension.sdk.spi.representationtype.RepresentationType
import java.util.UUID
import navigation.NavigationTarget
import ui.summary.FragmentRepresentationType

/**
 * The activity timeline plugin: it offers the timeline fragment of a record, which finds this
 * plugin again through the id in its arguments to build its view model and adapters.
 */
class ActivityTimelinePlugin(api: PlatformAPI) : BetaPluginBase(api) {
    override val name = "ActivityTimelinePlugin"

    init {
        val pluginId = UUID.randomUUID().toString()
        instances.put(pluginId, this)
        betaPluginNavigation = ActivityTimelineNavigation(pluginId)
    }

    companion object {
        /** The plugins by id, held weakly so the registry does not keep them alive. */
        val instances = WeakCache<String, ActivityTimelinePlugin>()

        /** The plugin registered under [key], or null once it is gone. */
        fun get(key: String): ActivityTimelinePlugin? = instances.lookup(key)
    }

    /**
     * Offers the timeline fragment for a record (the entity screen asks for a fragment
     * representation of its record); the fragment reads the plugin id and the record id from its
     * arguments.
     */
    private class ActivityTimelineNavigation(val pluginUUID: String) : BetaPluginNavigation {

        override fun canHandle(destination: Destination, representationType: RepresentationType): Boolean {
            return destination is NavigationTarget && destination.recordId.isNotEmpty() &&
                representationType is FragmentRepresentationType
        }

        override fun getRepresentation(destination: Destination, representationType: RepresentationType, context: Context?): Representation? {
            if (!canHandle(destination, representationType)) {
                return null
            }
            return ActivityTimelineFragment().apply {
                arguments = Bundle().apply {
                    putString(ARGS_KEY_PLUGIN, pluginUUID)
                    putString(ARGS_HEADER_VIEW_CLOSE_ICON, (destination as NavigationTarget).recordId)
                }
            }
        }
    }
}
