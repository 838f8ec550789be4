/*
 * Renders a configurable Compose list of records from the properties of a UVMView, then a "view
 * more" button when more records may exist. MCFList reads its settings from the view and builds
 * query data from them. It gets a MobileCustomizationViewModel keyed by a component hash and a
 * QuickActionsViewModel keyed by object API name, and passes both into SalesforceList. Each row of
 * that list gets swipe actions worked out from the record and the configured swipe actions. The
 * same component hash is then written into the properties of the view-more button, so the list and
 * the button share one view model key. hasViewMore and toDisplayColumns are the helpers behind the
 * button decision and the column layout.
 */
package com.salesforce.mobilecustomization.framework.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import platform.LocalPlatformAPI
import records.LocalRecordRepresentation
import app.encoders.getIntParam
import app.encoders.getMapParam
import app.encoders.getStringParam

import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobilecustomization.components.base.LocalRecordSubDisplayColumnsCount
import com.salesforce.mobilecustomization.components.base.SalesforceList
import com.salesforce.mobilecustomization.components.base.getRecords
import com.salesforce.mobilecustomization.components.data.DataProvider
import com.salesforce.mobilecustomization.components.data.models.DisplayColumns
import com.salesforce.mobilecustomization.components.data.models.ObjectRepresentation
import com.salesforce.mobilecustomization.components.viewmodel.customizationComponentViewModel
import com.salesforce.mobilecustomization.components.viewmodel.MobileCustomizationViewModel
import com.salesforce.mobilecustomization.framework.components.viewmodel.PlatformViewModelFactory
import com.salesforce.mobilecustomization.framework.components.viewmodel.QuickActionsViewModel
import com.salesforce.mobilecustomization.framework.data.ActionType
import com.salesforce.mobilecustomization.framework.data.InjectedViewBuilder
import com.salesforce.mobilecustomization.framework.data.RecordSwipeActions
import com.salesforce.mobilecustomization.framework.models.UVMMapper
import com.salesforce.mobilecustomization.framework.models.getLabelProperty
import com.salesforce.uemservice.models.UVMView

import java.util.UUID

@Composable
fun MCFList(modifier: Modifier = Modifier, view: UVMView) {

    val objectApiName = view.getStringParam("objectApiName", "")
    val size = view.getIntParam(5, "size")
    val fields = view.getMapParam("fields", emptyMap<String, Any>())
    val fieldMap = view.getMapParam("fieldMap", emptyMap<String, Any>())
    // Hardcoded default orderBy, used when the view has none
    val orderBy = view.properties.getOrDefault(
        "orderBy",
        listOf(mapOf(Pair("LastViewedDate", "DESC")))
    )
    val where = view.getMapParam("where", emptyMap<String, Any>())
    // A random UUID is remembered across recreation as a fallback, but a "componentHash" property
    // on the view takes precedence over it; the result is always converted to a string.
    val componentHash =
        rememberSaveable { UUID.randomUUID().toString() }
            .let { view.properties.getOrDefault("componentHash", it).toString() }
    val viewModel = customizationComponentViewModel(MobileCustomizationViewModel::class.java, componentHash)
    val queryRepresentationResult = viewModel.queryRepresentation.observeAsState().value
    val objectRepresentationResult = viewModel.objectRepresentation.observeAsState().value
    val swipeActions = view.getMapParam("swipeActions", emptyMap<String, Any>())

    // A query is built only when fields were given, casting fields and orderBy to string-keyed
    // maps; with no fields, SalesforceList receives a null query.
    val queryData = if ( fields.isNotEmpty()) { DataProvider.QueryData(objectApiName,
            fields as Map<String, String>, whereMap = where,
            orderBy = orderBy as List<Map<String, String>>
        ) } else { null }

    // Without a PlatformAPI in the composition, the composable returns early and draws nothing,
    // not even the view-more button.
    val api: PlatformAPI =
        ( LocalPlatformAPI.current ) as PlatformAPI? ?: return

    // The provider is keyed by objectApiName, so lists of the same object under one
    // ViewModelStoreOwner share a single QuickActionsViewModel.
    val viewModelStoreOwner = LocalContext.current as ViewModelStoreOwner
    val quickActionsViewModel: QuickActionsViewModel = ViewModelProvider(
            viewModelStoreOwner,
            PlatformViewModelFactory(api)
        )
        .get(objectApiName, QuickActionsViewModel::class.java)

    val quickActions by quickActionsViewModel.quickActionsList.observeAsState()


    // The sub column count is one less than the fieldMap size, so a map with mainField, subField1
    // and subField2 gives 2, and an empty map gives -1.
    CompositionLocalProvider(LocalRecordSubDisplayColumnsCount provides fieldMap.size - 1) {
        SalesforceList(
            modifier = modifier,
            objectType = objectApiName,
            size = size,
            viewModelKey = componentHash,
            displayColumnsList = fieldMap.toDisplayColumns(),
            query = queryData,
            fields = fields,
            type = view.definition,
            quickActionsCallback = {
                quickActionsViewModel.fetchQuickActions(objectApiName)

            }) {
            // This content lambda runs for each row, and the record comes from a composition
            // local; a null record gives the row no actions.
            val record = LocalRecordRepresentation.current
            val availableActions = if (record != null) {
                RecordSwipeActions.getNonEmptyAndSupportedActions(
                    record,
                    swipeActions,
                    quickActions?.isNotEmpty()
                ).orEmpty()
            } else emptyList()
            // Action names are matched to ActionType values ignoring case; names with no matching
            // type are dropped, and each match is turned into a style.
            val rowActions = availableActions.mapNotNull {
                ActionType.values().find { type ->
                    type.value.equals(it, true)
                }?.let { type ->
                    RecordSwipeActions.getActionStyle(swipeActions, type, objectApiName)
                }
            }

            // Swiping stays enabled whenever any swipe configuration exists, even if no action
            // survived the filtering above.
            MCFSwipeableRow(
                actions = rowActions,
                allowEmptySwipe = swipeActions.isNotEmpty()
            ) { swipeModifier ->
                UVMMapper(modifier = swipeModifier, view = view)
            }
        }
    }

    if (hasViewMore(
            queryRepresentationResult,
            objectRepresentationResult,
            size
        )
    ) {
        // A mutable copy is used so the view's own properties map is left unchanged while the hash
        // is added.
        val properties = mutableMapOf<String, Any>()
        properties.putAll(view.properties)
        // This is required as the component hash used by the List has to be passed to ViewMore reference using properties
        properties["componentHash"] = componentHash
        MCFViewMoreButton(modifier, view.copy(properties = properties),
            view.getLabelProperty(LocalContext.current))
    }

}

/**
 * Both results must be successful, so the getOrThrow call cannot throw. The number of returned
 * records and the requested size then decide the result through
 * InjectedViewBuilder.showViewMoreButton.
 */
internal fun hasViewMore(queryRepresentationResult: Result<String>?, objectRepresentationResult: Result<ObjectRepresentation?>?, size: Int) =
    queryRepresentationResult?.isSuccess == true
            && objectRepresentationResult?.isSuccess == true
            && queryRepresentationResult
        .getOrThrow()
        .getRecords()
        .let {
            InjectedViewBuilder.showViewMoreButton(size, it.size)
        }

/**
 * Always yields exactly three columns in a fixed order, with missing keys given as empty strings;
 * for example, {"mainField": "Name"} gives mainField=Name, subField1="" and subField2="".
 */
fun Map<*, *>.toDisplayColumns(): List<DisplayColumns> {
    return mutableListOf(
        DisplayColumns("mainField",getOrDefault("mainField","").toString()),
        DisplayColumns("subField1",getOrDefault("subField1","").toString()),
        DisplayColumns("subField2",getOrDefault("subField2","").toString())
    )
}
