/*
 * Turns a swipe-action configuration into swipe buttons for a record row and runs them when
 * tapped. The configuration maps each action type to a list of entries with a "label" and a
 * "value". getActionLabelAndValues resolves those values against a RecordRepresentation, and
 * getNonEmptyAndSupportedActions uses it to decide which types get a button. getActionStyle builds
 * each RowAction's label, icon, color and click handler inside composition, reading the platform
 * API, context and record from composition locals. A tap either opens a half sheet, when several
 * options resolved or for Lightning actions, or passes a mailto, tel or geo URI to the platform
 * navigation through handleAction.
 */
package com.salesforce.mobilecustomization.framework.data

import android.content.Context
import android.net.Uri

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Call
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel

import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobile.extension.sdk.api.navigation.Navigation
import com.salesforce.mobilecustomization.framework.components.SwipeDirection
import com.salesforce.mobilecustomization.framework.components.viewmodel.RecordSwipeActionHalfsheetViewModel
import com.salesforce.mobilecustomization.framework.ui.LightningActionsHalfSheet
import com.salesforce.mobilecustomization.framework.ui.RecordRowActionHalfSheetFragment

import navigation.NavigationRequest

import platform.LocalPlatformAPI

import records.LocalRecordRepresentation
import app.instrumentation2.RecordRepresentation

import resources.R

import java.net.URLEncoder
import java.nio.charset.StandardCharsets

/**
 * Utility class to provide style of swipe action row item
 */
object RecordSwipeActions {

    /**
     * Returns the action types, in the map's key order, that would give a visible button for this
     * record. Example: with ACTION_CALL and ACTION_EMAIL keys, where the phone field resolves but
     * the email field is empty, only the call type is returned. A null includeLwcActions acts as
     * false.
     */
    fun getNonEmptyAndSupportedActions(
        record: RecordRepresentation,
        actionsList: Map<String, Any>,
        includeLwcActions: Boolean? = true
    ): List<String> {
        val nonEmptyActions = mutableListOf<String>()
        actionsList.keys.forEach { actionType ->
            val styleActions = getActionLabelAndValues(actionType, actionsList, record)
            if (styleActions.isNotEmpty()) {
                nonEmptyActions.add(actionType)
            }
            // LWC action types are listed even when they have no label/value pairs, because they
            // open the Lightning actions sheet instead of reading record fields. An LWC type that
            // also has values is added only once.
            if (styleActions.isEmpty() && includeLwcActions == true && ActionType.ACTION_LWC_ACTIONS.value.contains(
                    actionType
                )
            ) {
                nonEmptyActions.add(actionType)
            }
        }
        return nonEmptyActions
    }

    /**
     * Must be called from composition, because it resolves resources and reads LocalPlatformAPI,
     * LocalContext and LocalRecordRepresentation. Each when below covers all four ActionType
     * values, so a new type needs a branch in every one of them.
     */
    @Composable
    fun getActionStyle(
        swipeActions: Map<String, Any> = emptyMap(),
        action: ActionType,
        objectType: String? = null
    ): RowAction {
        val recordAction = action.value
        val labelText = stringResource(
            when (action) {
                ActionType.ACTION_EMAIL -> R.string.mcf_action_email
                ActionType.ACTION_CALL -> R.string.mcf_action_call
                ActionType.ACTION_MAP -> R.string.mcf_action_map
                ActionType.ACTION_LWC_ACTIONS -> R.string.action_item_more
            }
        )
        val icon = when (action) {
            ActionType.ACTION_EMAIL -> rememberVectorPainter(Icons.Filled.Email)
            ActionType.ACTION_CALL -> rememberVectorPainter(Icons.Filled.Call)
            ActionType.ACTION_MAP -> rememberVectorPainter(Icons.Filled.LocationOn)
            ActionType.ACTION_LWC_ACTIONS -> painterResource(R.drawable.mcf_lightning_actions)
        }
        val backgroundColor = colorResource(
            when (action) {
                ActionType.ACTION_EMAIL -> R.color.mcf_color_email
                ActionType.ACTION_CALL -> R.color.mcf_color_call
                ActionType.ACTION_MAP -> R.color.mcf_color_map
                ActionType.ACTION_LWC_ACTIONS -> R.color.mcf_color_lwc_actions
            }
        )

        val api = LocalPlatformAPI.current
        val activity = LocalContext.current
        val record = LocalRecordRepresentation.current

        // Throws ClassCastException when the composition's context is not a ViewModelStoreOwner.
        // The fixed key makes every swipe row under the same owner share one view model instance.
        val viewModelStoreOwner = LocalContext.current as ViewModelStoreOwner
        val halfsheetViewModel: RecordSwipeActionHalfsheetViewModel = viewModel(
            viewModelStoreOwner = viewModelStoreOwner,
            key = "RecordSwipeActionHalfsheetViewModel"
        )
        // Null when no record is provided through LocalRecordRepresentation, and handleClick then
        // does nothing for these actions.
        val nonEmptyActionsList = record?.let {
            this.getActionLabelAndValues(
                action.value,
                swipeActions,
                it
            )
        }

        // The view model receives the record and the full swipe configuration before handleClick
        // runs, so any half sheet that handleClick opens is shown after that state is set.
        var onAction: () -> Unit = {
            halfsheetViewModel.setupSwipeActions(recordRepresentation = record, swipeActions)
            handleClick(activity, api, action, nonEmptyActionsList)
        }
        // Email, call and map keep this default direction and click handler; only the Lightning
        // actions type switches both.
        var direction = SwipeDirection.LeftSwipe

        when (action) {
            ActionType.ACTION_EMAIL,
            ActionType.ACTION_CALL,
            ActionType.ACTION_MAP -> {
            }
            ActionType.ACTION_LWC_ACTIONS -> {
                // Replaces the default handler, so for this type the view model is not set up and
                // handleClick is not called. Nothing opens unless the context is a
                // FragmentActivity and objectType is non-null, and the record id may be null in
                // the arguments.
                onAction = {
                    if (activity is FragmentActivity) {
                        if (objectType != null) {
                            LightningActionsHalfSheet()
                                .setPlatformAPI(api)
                                .apply {
                                    arguments = bundleOf(
                                        "OBJECT_TYPE" to objectType,
                                        "RECORD_ID" to record?.recordId
                                    )
                                }
                                .show(
                                    activity.supportFragmentManager,
                                    "RecordRowActionHalfSheet"
                                )
                        }
                    }
                }
                direction = SwipeDirection.RightSwipe
            }
        }

        return RowAction(
            name = recordAction,
            icon = icon,
            color = backgroundColor,
            label = labelText,
            swipePosition = direction,
            onClick = onAction,
        )
    }

    /**
     * handle click of any action button, If action options more than one then
     * open a BottomSheet otherwise directly take action
     */
    private fun handleClick(
        context: Context,
        platformApi: PlatformAPI?,
        actionType: ActionType,
        actionLabelAndValue: Map<String, String>?
    ) {
        // A null or empty map counts as a single action, so the branch below runs but does nothing
        // when the map is null or empty.
        val hasMultipleActions = (actionLabelAndValue?.size ?: 0) > 1
        // Without a platform API or navigation nothing happens, not even the half sheet for
        // several options.
        platformApi?.navigation?.let { navigation ->
            if (hasMultipleActions) {
                if (context is FragmentActivity) {
                    // The sheet gets only the action type string as its argument; the record and
                    // swipe configuration reach the shared view model earlier, in getActionStyle's
                    // click handler.
                    RecordRowActionHalfSheetFragment()
                        .setPlatformAPI(platformApi)
                        .apply {
                            arguments = bundleOf("ROW_ACTION_TYPE" to actionType.value)
                        }
                        .show(
                            context.supportFragmentManager,
                            "RecordRowActionHalfSheet"
                        )
                }
            } else {
                // With exactly one resolved option its value is used directly, e.g. {"Mobile" to
                // "5550100"} for ACTION_CALL becomes a tel URI for 5550100.
                actionLabelAndValue?.takeIf { it.isNotEmpty() }?.let {
                    handleAction(
                        rowActionType = actionType.value,
                        value = it.values.first(),
                        navigation = navigation
                    )
                }
            }
        }
    }

    /**
     * function to take action as per the operation
     * Email -> Opens a mailto uri with the email id as the send to value
     * Call -> Opens a tel uri with the phone number
     * Map -> Opens an active Map apps on the device -> text value as query for search
     */
    fun handleAction(
        rowActionType: String,
        value: String,
        navigation: Navigation
    ) {
        // Only the map value is URL-encoded; email and phone values go into the URI unchanged.
        // URLEncoder uses form encoding, so "1 Main St, Springfield" becomes
        // q=1+Main+St%2C+Springfield.
        val navigationRequest: NavigationRequest? =
            when (rowActionType) {
                ActionType.ACTION_EMAIL.value -> {
                    NavigationRequest(Uri.parse("mailto:$value"))
                }
                ActionType.ACTION_CALL.value -> {
                    NavigationRequest(Uri.parse("tel:$value"))
                }
                ActionType.ACTION_MAP.value -> {
                    NavigationRequest(
                        Uri.parse(
                            "geo:0,0?q=" + URLEncoder.encode(
                                value,
                                StandardCharsets.UTF_8.name()
                            )
                        )
                    )
                }
                else -> {
                    // Any other type, including the Lightning actions type, yields no request and
                    // no navigation.
                    null
                }
            }
        navigationRequest?.let {
            navigation.goto(it)
        }
    }

    /**
     * given action type return the label and value pair for UI representation
     */
    fun getActionLabelAndValues(
        rowActionType: String,
        swipeActions: Map<String, Any>,
        record: RecordRepresentation
    ): Map<String, String> {
        // The cast checks only that the entry is a List, since generic types are erased; a missing
        // or non-list entry gives an empty result.
        val actions = swipeActions[rowActionType] as? List<Map<*, *>>
        val labelsNValues: MutableMap<String, String> = mutableMapOf()
        actions?.forEachIndexed { index, action ->
            val label = action["label"] as String
            val actionValue = getActionValue(rowActionType, index, swipeActions, record)
            // Entries whose value resolves empty are dropped, and a repeated label keeps one key
            // holding the later entry's value. Example: entries Work→Phone and Mobile→MobilePhone,
            // with an empty Phone field, give a map with only Mobile.
            if (actionValue.isNotEmpty()) labelsNValues[label] = actionValue
        }
        return labelsNValues
    }

    /**
     * function to get the value of the action at the given index from the record.
     * For map actions the value is an address map that is resolved field by field.
     */
    private fun getActionValue(
        rowActionType: String,
        index: Int,
        swipeActions: Map<String, Any>,
        record: RecordRepresentation
    ): String {
        // Returns an empty string when the type has no list or the entry at index is not a map.
        val actions = swipeActions[rowActionType] as? List<*> ?: return ""
        val actionData = actions[index] as? Map<*, *> ?: return ""
        return if (rowActionType == ActionType.ACTION_MAP.value) {
            // Only map actions carry an address map as their value; the cast checks just that it
            // is a Map, and any other value yields an empty string.
            val addressMap = actionData["value"] as? Map<String, String>
            addressMap?.let { getAddressValue(it, record) } ?: ""
        } else {
            // Other types use the entry's "value" as a node label on the record, and a null lookup
            // result becomes an empty string.
            record.getValueForNodeLabel(actionData["value"].toString()) ?: ""
        }
    }

    /**
     * Uses the flat "address" entry when present, otherwise joins the resolved
     * street, city, state, postal code and country entries.
     */
    private fun getAddressValue(
        addressMap: Map<String, String>,
        record: RecordRepresentation
    ): String {
        // A flat address entry takes precedence even when subfield keys are also present.
        return if (addressMap.containsKey("address")) {
            addressMap["address"]?.let { record.getValueForNodeLabel(it) }.orEmpty()
        } else {
            val addressParts = mutableListOf<String?>()
            // Subfields missing from the map or resolving to null are left out. Example: street
            // and city resolve to 1 Main St and Springfield, state is absent and postalCode
            // resolves to null, giving "1 Main St, Springfield".
            ADDRESS_FIELDS.forEach { field ->
                val value = addressMap[field]?.let { record.getValueForNodeLabel(it) }
                value?.let { addressParts.add(it) }
            }
            addressParts.joinToString(", ")
        }
    }

    /**
     * Address subfield keys, in the order they are joined
     */
    private val ADDRESS_FIELDS = listOf(
        "street",
        "city",
        "state",
        "postalCode",
        "country"
    )
}
