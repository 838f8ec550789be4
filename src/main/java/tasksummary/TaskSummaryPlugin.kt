package tasksummary

import android.content.Context
import app.plugin.base.BetaPluginBase
import app.viewmodel.WeakCache
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobile.extension.sdk.common.models.Destination
import com.salesforce.mobile.extension.sdk.spi.navigation.BetaPluginNavigation
import com.salesforce.mobile.extension.sdk.spi.representation.Representation
import com.salesforce.mobile.extension.sdk.spi.representationtype.RepresentationType
import java.util.UUID
import task.summary.ui.TaskSummaryRepresentation
import ui.summary.SummaryViewRepresentation2

/**
 * The task summary plugin: it offers the task summary card, which finds this plugin again through
 * its id to build its view model.
 */
class TaskSummaryPlugin(api: PlatformAPI) : BetaPluginBase(api) {
    override val name = "TaskSummaryPlugin"

    init {
        val pluginId = UUID.randomUUID().toString()
        instances.put(pluginId, this)
        betaPluginNavigation = TaskSummaryNavigation(pluginId, api.userContext?.userId)
    }

    companion object {
        /** The plugins by id, held weakly so the registry does not keep them alive. */
        val instances = WeakCache<String, TaskSummaryPlugin>()
    }

    /**
     * Offers only the summary card; the card needs a context and the user whose tasks it shows.
     */
    private class TaskSummaryNavigation(val pluginUUID: String, val userId: String?) : BetaPluginNavigation {

        override fun canHandle(destination: Destination, representationType: RepresentationType): Boolean {
            return representationType is SummaryViewRepresentation2
        }

        override fun getRepresentation(destination: Destination, representationType: RepresentationType, context: Context?): Representation? {
            if (representationType is SummaryViewRepresentation2 && context != null && userId != null) {
                return TaskSummaryRepresentation(context, userId, pluginUUID)
            }
            return null
        }
    }
}
