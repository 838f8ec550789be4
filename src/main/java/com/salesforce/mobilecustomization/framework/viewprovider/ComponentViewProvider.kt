/*
 * Maps "mcf/..." and "ai/..." view definitions to their composables. canHandle reports whether a
 * definition is in the components set. GetView provides the held PlatformAPI through the
 * composition local and then dispatches on view.definition. The set and the when branches list the
 * same 21 strings, so a new component needs an entry in both places. A string present only in the
 * when is never claimed by canHandle, and one present only in the set is claimed but draws
 * nothing.
 */
package com.salesforce.mobilecustomization.framework.viewprovider

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import app.compose3.LocalPlatformAPI as localPlatformAPI
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobilecustomization.framework.components.AIFieldGenResponse
import com.salesforce.mobilecustomization.framework.components.AIUserInput
import com.salesforce.mobilecustomization.framework.components.MCFAction
import com.salesforce.mobilecustomization.framework.components.MCFButton
import com.salesforce.mobilecustomization.framework.components.MCFCard
import com.salesforce.mobilecustomization.framework.components.MCFContainer
import com.salesforce.mobilecustomization.framework.components.MCFDivider
import com.salesforce.mobilecustomization.framework.components.MCFEmptyScreen
import com.salesforce.mobilecustomization.framework.components.MCFLayout
import com.salesforce.mobilecustomization.framework.components.MCFList
import com.salesforce.mobilecustomization.framework.components.MCFRecordDisplay
import com.salesforce.mobilecustomization.framework.components.MCFRecordRow
import com.salesforce.mobilecustomization.framework.components.MCFSearchBar
import com.salesforce.mobilecustomization.framework.components.MCFSettingsDrillIn
import com.salesforce.mobilecustomization.framework.components.MCFSettingsLabel
import com.salesforce.mobilecustomization.framework.components.MCFSettingsToggle
import com.salesforce.mobilecustomization.framework.components.MCFSingleContainer
import com.salesforce.mobilecustomization.framework.components.MCFText
import com.salesforce.mobilecustomization.framework.components.MCFTimedList
import com.salesforce.mobilecustomization.framework.components.MCFTimedRow
import com.salesforce.mobilecustomization.framework.components.MCFTimelineEvent
import com.salesforce.uemservice.models.UVMView

class ComponentViewProvider(val api: PlatformAPI) : MCFViewProvider {
    /**
     * These are exact, case-sensitive strings matched by equality in canHandle.
     * "mcf/settingsDrillin" uses a lowercase i, so "mcf/settingsDrillIn" would not match.
     */
    val components =
        setOf(
            "mcf/text",
            "mcf/layout",
            "mcf/action",
            "mcf/card",
            "mcf/button",
            "mcf/list",
            "mcf/recordRow",
            "mcf/container",
            "mcf/divider",
            "mcf/searchBar",
            "mcf/emptyScreen",
            "mcf/timedList",
            "mcf/timedRow",
            "mcf/timelineEvent",
            "mcf/settingsLabel",
            "mcf/settingsDrillin",
            "mcf/settingsToggle",
            "mcf/singleContainer",
            "mcf/recordDisplay",
            "ai/fieldGenResponse",
            "ai/userInput"
        )

    @Composable
    override fun GetView(modifier: Modifier, view: UVMView) {
        // Any component drawn inside this block that reads localPlatformAPI gets this provider's
        // api, which overrides a value provided higher up the composition.
        CompositionLocalProvider(localPlatformAPI provides api) {
            // Only some branches forward modifier. recordRow, container, divider, settingsLabel,
            // settingsDrillin, settingsToggle and singleContainer get both modifier and view.
            // timedRow gets only modifier, not view. The rest get only view. Any unlisted
            // definition falls to else and emits no UI.
            when (view.definition) {
                "mcf/text" -> MCFText(view = view)
                "mcf/layout" -> MCFLayout(view = view)
                "mcf/action" -> MCFAction(view = view)
                "mcf/card" -> MCFCard(view = view)
                "mcf/button" -> MCFButton(view = view)
                "mcf/list" -> MCFList(view = view)
                "mcf/recordRow" -> MCFRecordRow(modifier, view)
                "mcf/container" -> MCFContainer(modifier, view)
                "mcf/divider" -> MCFDivider(modifier, view)
                "mcf/searchBar" -> MCFSearchBar(view = view)
                "mcf/emptyScreen" -> MCFEmptyScreen(view = view)
                "mcf/timedList" -> MCFTimedList(view = view)
                "mcf/timedRow" -> MCFTimedRow(modifier)
                "mcf/timelineEvent" -> MCFTimelineEvent(view)
                "mcf/settingsLabel" -> MCFSettingsLabel(modifier, view)
                "mcf/settingsDrillin" -> MCFSettingsDrillIn(modifier, view)
                "mcf/settingsToggle" -> MCFSettingsToggle(modifier, view)
                "mcf/singleContainer" -> MCFSingleContainer(modifier, view)
                "mcf/recordDisplay" -> MCFRecordDisplay(view)
                "ai/fieldGenResponse" -> AIFieldGenResponse(view)
                "ai/userInput" -> AIUserInput(view)
                else -> {
                    // Do nothing
                }
            }
        }
    }

    /**
     * True for exactly the 21 strings in components. For example, "mcf/text" gives true, while
     * "ui/card" gives false because it is only in CardViewProvider's set.
     */
    override fun canHandle(definition: String) = components.contains(definition)

}
