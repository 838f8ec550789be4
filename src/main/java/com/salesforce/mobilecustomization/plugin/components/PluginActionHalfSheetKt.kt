/*
 * Shows a half sheet listing the overflow actions, meaning every action after the first five, and
 * turns each row into a link to that quick action. Actions come from a view model whose fetch runs
 * through a refresh callback and whose LiveData is observed here. The sheet is drawn only once
 * that LiveData holds a value with more than five actions. Tapping a row dismisses the surrounding
 * action sheet and then navigates through the platform API.
 */
package com.salesforce.mobilecustomization.plugin.components

import actionsheet.LocalActionSheet as localActionSheet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.salesforce.mobilecustomization.components.base.SalesforceActionRow
import com.salesforce.mobilecustomization.components.base.SalesforceHalfSheet
import com.salesforce.mobilecustomization.components.compose.locator
import com.salesforce.mobilecustomization.components.data.context.getListPosition
import com.salesforce.mobilecustomization.components.data.context.LocalListPosition as localListPosition
import com.salesforce.mobilecustomization.framework.components.viewmodel.componentViewModel
import com.salesforce.mobilecustomization.framework.ui.ActionAsyncImage
import com.salesforce.mobilecustomization.plugin.components.viewmodel.ActionsListViewModel
import pagereference.PageReference2
import app.compose3.LocalPlatformAPI as localPlatformAPI
import app.resources4.DesignTokens
import app.resources4.IconTokens
import app.resources4.StringIds

@Composable
public fun MCFPluginActionHalfSheet() {
    val mcfModel = componentViewModel(ActionsListViewModel::class.java, "actions_list")
    val actionSheet = localActionSheet.current
    val platformAPI = localPlatformAPI.current
    // Each refresh passes its argument to fetchGlobalActions with an empty completion lambda, so
    // results are read only from the actions LiveData observed below.
    MCFPluginRefreshData {
        mcfModel.fetchGlobalActions(it) {}
    }
    // Until the LiveData emits, the value is null and the composable emits nothing.
    val state = mcfModel.actions.observeAsState().value ?: return

    // A failed result falls back to an empty list, which the size check below then rejects.
    val actionList = state.getOrDefault(emptyList())
    // Five or fewer actions leave no overflow; with seven actions, the sheet shows two rows, for
    // the sixth and seventh actions.
    if (actionList.size <= 5) {
        return
    }
    // Each row fills the action name placeholder with its own action's api name; the object and
    // record fields stay empty.
    val pageRef = """
                    {
                       "type": "standard__quickAction",
                       "attributes": {
                           "actionName": "%s"
                       },
                       "state": {
                           "objectApiName": "",
                           "recordId": ""
                       }
                    },
                   """
    SalesforceHalfSheet(
        modifier = Modifier.locator("more_action_list"),
        title = stringResource(StringIds.action_bar_title),
    ) {
        // Declared inside the sheet content, so it restarts at zero on each recomposition and
        // tracks position: locators read "Row 0", "Row 1" for the sixth and seventh actions.
        var index = 0
        // The sheet lists every action after the first five.
        actionList.subList(5, actionList.size).let {
            // The count is the overflow size, so with seven actions getListPosition sees count 2
            // and positions 0 and 1.
            val count = it.count()
            it.forEachIndexed { position, action ->
                CompositionLocalProvider(
                    localListPosition provides getListPosition(
                        count = count,
                        index = position,
                    )
                ) {
                    SalesforceActionRow(
                        modifier = Modifier.locator(
                            "Row ${index++}",
                        ),
                        label = action.label,
                        actionIcon= {
                            ActionAsyncImage(
                                action = toActionItem(action),
                                size = DesignTokens.slds_square_icon_medium_boundary,
                                padding = DesignTokens.mcf_spacing_6dp,
                                defaultIcon = IconTokens.mcf_more_icon,
                            )
                        },
                        onClick = {
                            actionSheet?.dismiss()
                            PageReference2.fromJson(pageRef.format(action.apiName))?.let {
                                // If fromJson returns null, or platformAPI or its navigation is
                                // null, the click only dismisses the sheet.
                                platformAPI?.navigation?.goto(it)
                            }

                        },
                    )
                }
            }
        }
    }
}
