/*
 * Maps plugin view definition strings to their composables and exposes the platform API to them.
 * The host calls canHandle to test a definition, then GetView to draw it. Both methods depend on
 * the same ten companion constants.
 */
package com.salesforce.mobilecustomization.plugin.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobilecustomization.framework.components.MCFTimedList
import com.salesforce.mobilecustomization.framework.components.MCFTimedRow
import com.salesforce.mobilecustomization.framework.viewprovider.MCFViewProvider
import com.salesforce.uemservice.models.UVMView
import platformapi.LocalPlatformAPI

/**
 * The api passed in is the one supplied to every view this provider renders.
 */
class PluginViewProvider(val api: PlatformAPI) : MCFViewProvider {

    @Composable
    override fun GetView(modifier: Modifier, view: UVMView) {
        // Every composable rendered below can read the api through LocalPlatformAPI without
        // receiving it as a parameter.
        CompositionLocalProvider(LocalPlatformAPI provides api) {
            // Matching is exact string equality. A definition with no branch renders nothing and
            // raises no error. Row and item views are called without the view argument.
            when (view.definition) {
                MCFPLUGIN_EVENT_LIST -> MCFPluginEventList(view = view)
                MCFPLUGIN_EVENT_ROW -> MCFPluginEventRow()
                MCFPLUGIN_TASK_LIST -> MCFPluginTaskList(view = view)
                MCFPLUGIN_TASK_ITEM -> MCFPluginTaskItem(view = view)
                MCFPLUGIN_RECENT_LIST -> MCFPluginRecentList(view = view)
                MCFPLUGIN_TIMED_ROW -> MCFTimedRow()
                MCFPLUGIN_TIMED_LIST -> MCFTimedList(view = view)
                MCFPlUGIN_ACTION_LIST -> MCFPluginActionList(view = view)
                MCFPlUGIN_ACTION_ITEM -> MCFPluginAction()
                MCFPlUGIN_NAVIGATE_BUTTON -> MCFPluginNavigateButton(view = view)
            }
        }
    }

    /**
     * Uses the same list the when covers. A definition added to one but not the other is either
     * never offered to this provider or offered and then drawn as nothing.
     */
    override fun canHandle(definition: String): Boolean {
        return components.contains(definition)
    }

    companion object {
        const val MCFPLUGIN_TIMED_LIST = "mcfp/timedList"
        const val MCFPLUGIN_EVENT_LIST = "mcfp/eventList"
        const val MCFPLUGIN_TASK_LIST = "mcfp/taskList"
        const val MCFPLUGIN_TASK_ITEM = "mcfp/taskItem"
        const val MCFPLUGIN_RECENT_LIST = "mcfp/recentList"
        const val MCFPLUGIN_EVENT_ROW =  "mcfp/eventRow"
        const val MCFPLUGIN_TIMED_ROW = "mcfp/timedRow"
        const val MCFPlUGIN_ACTION_LIST = "mcfp/actionList"
        const val MCFPlUGIN_ACTION_ITEM = "mcfp/actionItem"

        const val MCFPlUGIN_NAVIGATE_BUTTON = "mcfp/navigateButton"
    }

    /**
     * Holds the same ten definitions the when branches match.
     */
    private val components = listOf(MCFPLUGIN_EVENT_LIST, MCFPLUGIN_EVENT_ROW, MCFPLUGIN_RECENT_LIST,
        MCFPLUGIN_TASK_ITEM, MCFPLUGIN_TASK_LIST, MCFPLUGIN_TIMED_LIST, MCFPLUGIN_TIMED_ROW, MCFPlUGIN_ACTION_LIST,
        MCFPlUGIN_ACTION_ITEM, MCFPlUGIN_NAVIGATE_BUTTON)
}
