/*
 * Draws a half sheet for one swipe action type, such as call, map or email, on a swiped record. It
 * reads the swipe action data and the record from an activity-scoped
 * `RecordSwipeActionHalfsheetViewModel` and renders nothing while either is null.
 * `RecordSwipeActions.getActionLabelAndValues` turns those into a label-to-value map, and each
 * entry becomes one row. Clicking a row dismisses the sheet, then passes the row's value to
 * `RecordSwipeActions.handleAction` through the platform API's navigation.
 */
package com.salesforce.mobilecustomization.framework.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import app.compose3.LocalPlatformAPI
import app.instrumentation2.RecordRepresentation
import app.resources3.StringResourceIds
import com.salesforce.mobilecustomization.components.base.SalesforceActionRow
import com.salesforce.mobilecustomization.components.base.SalesforceHalfSheet
import com.salesforce.mobilecustomization.components.compose.locator
import com.salesforce.mobilecustomization.components.data.context.LocalListPosition
import com.salesforce.mobilecustomization.components.data.context.getListPosition
import com.salesforce.mobilecustomization.framework.components.viewmodel.RecordSwipeActionHalfsheetViewModel
import com.salesforce.mobilecustomization.framework.data.ActionType
import com.salesforce.mobilecustomization.framework.data.RecordSwipeActions

@Composable
fun MCFRecordRowActionHalfSheet(
    rowActionType: String,
    dismissCallback: () -> Unit
) {
    // Scoped to the hosting activity under a fixed key, so it is the same instance that other code
    // in that activity uses to store the swipe data. The cast fails if the context is not a
    // `ViewModelStoreOwner`.
    val viewModel: RecordSwipeActionHalfsheetViewModel = viewModel(
        viewModelStoreOwner = LocalContext.current as ViewModelStoreOwner,
        key = "RecordSwipeActionHalfsheetViewModel"
    )

    val platformAPI = LocalPlatformAPI.current

    // Return if the swipe action data or the swiped record is not available yet.
    val swipeActionData: Map<String, Any> =
        viewModel.swipeActionData.value as Map<String, String>?
            ?: return
    val recordData: RecordRepresentation =
        viewModel.swipedRecord.value as RecordRepresentation?
            ?: return
    // Chooses the sheet title by matching the action type against the `ActionType` values; any
    // other string gives an empty title.
    val title = when (rowActionType) {
        ActionType.ACTION_EMAIL.value -> {
            stringResource(StringResourceIds.mcf_action_email_title)
        }
        ActionType.ACTION_CALL.value -> {
            stringResource(StringResourceIds.mcf_action_call_title)
        }
        ActionType.ACTION_MAP.value -> {
            stringResource(StringResourceIds.mcf_action_map_title)
        }
        else -> {
            ""
        }
    }
    SalesforceHalfSheet(modifier = Modifier.locator("swipe_action_list"), title = title) {
        // Keys are row labels and values are what the action acts on. Only the keys are drawn, in
        // the map's iteration order.
        val actionLabelValueMap = RecordSwipeActions.getActionLabelAndValues(
            rowActionType = rowActionType,
            swipeActions = swipeActionData,
            record = recordData
        )

        val count = actionLabelValueMap.keys.count()
        actionLabelValueMap.keys.forEachIndexed { index: Int, txt: String ->
            val listPosition = getListPosition(count, index)
            CompositionLocalProvider(LocalListPosition provides listPosition) {
                // The sheet is dismissed first. If the platform API or its navigation is null, the
                // click only closes the sheet.
                SalesforceActionRow(
                    modifier = Modifier.locator("swipe_action_row"), label = txt, onClick = {
                        dismissCallback()
                        platformAPI?.let {
                            it.navigation?.let { navigationExtension ->
                                RecordSwipeActions.handleAction(
                                    rowActionType = rowActionType,
                                    value = actionLabelValueMap[txt]!!,
                                    navigation = navigationExtension
                                )
                            }
                        }
                    }
                )
            }
        }
    }
}
