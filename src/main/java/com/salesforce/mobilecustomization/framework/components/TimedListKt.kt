/*
 * Renders a Compose list of records fetched by a query built from a UVM view's parameters. While
 * no result exists it shows a placeholder stencil, on failure it refetches or shows error content,
 * on an empty result it shows a no-data message, and otherwise it shows swipeable rows and
 * possibly a view-more button. MCFTimedList builds the query and starts fetchData together with
 * the quick-actions fetch, and the view model's queryRepresentation LiveData decides which branch
 * recomposes. Each fetch result becomes an instrumentation event passed to the LocalComponentEvent
 * callback. hasViewMore is shared by rendering and instrumentation, so the button and the reported
 * flag come from the same test.
 */
package com.salesforce.mobilecustomization.framework.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobilecustomization.components.base.CallDataProviderWithCachePolicy
import com.salesforce.mobilecustomization.components.base.SalesforceColumn
import com.salesforce.mobilecustomization.components.base.SalesforceText
import com.salesforce.mobilecustomization.components.base.SetContentWithError
import com.salesforce.mobilecustomization.components.base.getAnimateFloat
import com.salesforce.mobilecustomization.components.base.getRecords
import com.salesforce.mobilecustomization.components.data.DataProvider
import com.salesforce.mobilecustomization.components.data.context.LocalComponentEvent
import com.salesforce.mobilecustomization.components.data.context.LocalDataRefresh
import com.salesforce.mobilecustomization.components.data.context.LocalListPosition
import com.salesforce.mobilecustomization.components.data.models.DisplayColumns
import com.salesforce.mobilecustomization.components.data.query
import com.salesforce.mobilecustomization.components.viewmodel.MobileCustomizationViewModel
import com.salesforce.mobilecustomization.components.viewmodel.customizationComponentViewModel
import com.salesforce.mobilecustomization.framework.components.viewmodel.PlatformViewModelFactory
import com.salesforce.mobilecustomization.framework.components.viewmodel.QuickActionsViewModel
import com.salesforce.mobilecustomization.framework.data.ActionType
import com.salesforce.mobilecustomization.framework.data.InjectedViewBuilder
import com.salesforce.mobilecustomization.framework.data.RecordSwipeActions
import com.salesforce.mobilecustomization.framework.data.TimedListQueryBuilder
import com.salesforce.mobilecustomization.framework.data.LocalTimedSubFieldsCountDataContext as localTimedSubFieldsCountDataContext
import com.salesforce.mobilecustomization.framework.models.UVMMapper
import com.salesforce.mobilecustomization.framework.models.getLabelProperty
import com.salesforce.quickactionservice.models.PlatformActionItem
import com.salesforce.uemservice.models.UVMView
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import metrics.InstrumentationEventSource as InstrumentationEvent2
import records.LocalRecordRepresentation
import app.instrumentation2.RecordRepresentation
import platformapi.LocalPlatformAPI
import app.resources2.DimenIds
import app.resources2.SldsColors
import app.resources2.StringIds
import app.encoders.UVMViewParams
import java.util.UUID

/**
 * Entry composable; the order of early returns matters because each branch (no platform API, no
 * result, failure, empty) returns before rows or the view-more button are composed.
 */
@Composable
fun MCFTimedList(
    modifier: Modifier = Modifier,
    view: UVMView,
) {
    // Used as the component hash when the view does not provide one
    val defaultComponentHash = rememberSaveable { UUID.randomUUID().toString() }
    // The hash keys the MobileCustomizationViewModel lookup, and rememberSaveable keeps the random
    // fallback stable across recomposition and saved state, so a view without "componentHash"
    // keeps finding the same view model.
    val componentHash = view.properties.getOrDefault("componentHash", defaultComponentHash).toString()

    val mobileCustomizationViewModel: MobileCustomizationViewModel =
        customizationComponentViewModel(MobileCustomizationViewModel::class.java, componentHash)

    // Null until a query result is posted, which selects the stencil branch below.
    val queryRepresentation = mobileCustomizationViewModel.queryRepresentation.observeAsState().value

    val recordsLimit = UVMViewParams.getIntParam(5, view, "size")
    val componentName = UVMViewParams.getStringParam(view, "objectApiName", "")
    val fieldMap = UVMViewParams.getMapParam(view, "fieldMap", mapOf<String, Any>())
    val fields = UVMViewParams.getMapParam(view, "fields", mapOf<String, Any>())

    val swipeActions = UVMViewParams.getMapParam(view, "swipeActions", mapOf())

    val componentEvent = LocalComponentEvent.current

    // Start time reported in the instrumentation event
    val startTime = remember { System.currentTimeMillis() }

    // number of subfields to be rendered
    val subFieldsCount = (fieldMap.filter { it.key.startsWith("subField") }).count()

    // When this is null neither fetch call in this function runs, because the fetch block below
    // and fetchData both check for null.
    val queryData = TimedListQueryBuilder.getTimedListQuery(view, componentName, fieldMap, fields)

    val platformAPI: PlatformAPI? = LocalPlatformAPI.current
    // Without a platform API nothing is rendered and no view models or fetches are created.
    if (platformAPI == null) {
        return
    }

    // The cast throws ClassCastException if the composition's context is not a
    // ViewModelStoreOwner.
    val context = LocalContext.current as ViewModelStoreOwner
    val platformViewModelFactory = PlatformViewModelFactory(platformAPI)
    // Keyed by componentName, so lists with the same object API name share one
    // QuickActionsViewModel within this store owner.
    val quickActionsViewModel = ViewModelProvider(
        context,
        platformViewModelFactory,
        ).get(componentName, QuickActionsViewModel::class.java)

    if (queryData != null) {
        // The cache policy comes from CallDataProviderWithCachePolicy, and the same policy is
        // recorded in the instrumentation event.
        CallDataProviderWithCachePolicy { cachePolicy ->
            quickActionsViewModel.fetchQuickActions(componentName)
            fetchData(queryData, cachePolicy, mobileCustomizationViewModel, startTime, view, recordsLimit, componentEvent)
        }
    }

    if (queryRepresentation == null) {
        MCFTimedListStencil(
            modifier = modifier,
            size = recordsLimit,
            view = view,
            subFieldsCount = subFieldsCount,
        )
        return
    }

    // On failure, with LocalDataRefresh true it refetches directly with StaleWhileRevalidate and
    // composes nothing; otherwise the error content is given the same refetch as its callback.
    if (queryRepresentation.isFailure) {
        if (LocalDataRefresh.current) {
            fetchData(
                queryData,
                DataProvider.CachePolicy2.StaleWhileRevalidate,
                mobileCustomizationViewModel,
                startTime,
                view,
                recordsLimit,
                componentEvent,
            )
        } else {
            SetContentWithError {
                fetchData(
                    queryData,
                    DataProvider.CachePolicy2.StaleWhileRevalidate,
                    mobileCustomizationViewModel,
                    startTime,
                    view,
                    recordsLimit,
                    componentEvent,
                )
            }
        }

        return
    }

    // Records are pulled from the successful result string; the same helper feeds the
    // instrumentation count.
    val records = queryRepresentation.getRecords()

    if (records.isEmpty()) {
        SalesforceText(
            Modifier.padding(
                horizontal = dimensionResource(DimenIds.slds_card_spacing_medium),
            ),
            text = stringResource(StringIds.mcf_no_data),
            style = TextStyle(
                color = colorResource(SldsColors.mcf_color_text_no_data),
                fontSize = dimensionResource(DimenIds.slds_font_size_medium).value.sp,
            ),
        )
        Spacer(Modifier.height(dimensionResource(DimenIds.slds_spacing_small)))

        return
    }

    // Null until quick actions load, so the isNotEmpty() argument below is null rather than false
    // at first.
    val quickActionsItems : List<PlatformActionItem>? by quickActionsViewModel.quickActionsList.observeAsState()

    // For each item (which is a group of views), we create an Extension UI Surface
    // using the UVM and a mapper to convert the UVMViews into Jetpack Compose
    // Components.
    SalesforceColumn(records, recordsLimit) { listPosition, timedItem ->
        val node = timedItem["node"]?.jsonObject

        // Records without an "Id" field are not rendered
        node?.get("Id")?.let {
            // One representation per row: the Id comes from the node's primitive content, and
            // componentName serves as both object type and label.
            val recordRepresentation = RecordRepresentation(
                recordId = it.jsonPrimitive.content,
                objectType = componentName,
                objectLabel = componentName,
                displayColumns = fieldMap.toTimedListDisplayColumns(),
                fields = fields,
                nodeData = node,
            )

            // Exposes the row's record, its list position and the subfield count to everything
            // UVMMapper composes inside this block.
            CompositionLocalProvider(
                LocalRecordRepresentation provides recordRepresentation,
                LocalListPosition provides listPosition,
                localTimedSubFieldsCountDataContext provides subFieldsCount,
            ) {
                // Reads back the record just provided, so the let only satisfies the nullable
                // type; a null record would give no actions.
                val currentRecord = LocalRecordRepresentation.current
                val supportedActions = currentRecord?.let { record ->
                    RecordSwipeActions.getNonEmptyAndSupportedActions(
                        record,
                        swipeActions,
                        quickActionsItems?.isNotEmpty(),
                    )
                } ?: emptyList()

                // Action names match ActionType values case-insensitively, so "EDIT" matches a
                // type whose value is "edit"; names with no match, or whose style lookup returns
                // null, are dropped.
                val rowActions = supportedActions.mapNotNull { actionName ->
                    val actionType = ActionType.values().firstOrNull { type ->
                        type.value.equals(actionName, ignoreCase = true)
                    }
                    actionType?.let { type ->
                        RecordSwipeActions.getActionStyle(swipeActions, type, componentName)
                    }
                }

                // The second argument tells the row whether any swipe actions were configured,
                // independent of how many survived the filtering above.
                MCFSwipeableRow(rowActions, swipeActions.isNotEmpty()) { swipeModifier ->
                    UVMMapper(swipeModifier, view)
                }
            }
        }
    }
    // Evaluated after the rows, so the button appears below the list.
    if (hasViewMore(queryRepresentation, records, recordsLimit)) {
        // Create a Data Context for the View More Button
        val contextProperties = mutableMapOf<String, Any>()
        // The view's properties are copied and "componentHash" is overwritten, so the button's
        // view carries the hash that keyed this list's view model, including the random fallback.
        contextProperties.putAll(view.properties)
        contextProperties["componentHash"] = componentHash
        val contextView = view.copy(properties = contextProperties)

        val hasLabelProperty = view.getLabelProperty(LocalContext.current)
        MCFViewMoreButton(Modifier, contextView, hasLabelProperty)
    }
}

/**
 * Placeholder list shown while no query result exists, drawn by mapping the same view with no
 * record.
 */
@Composable
private fun MCFTimedListStencil(
    modifier: Modifier,
    size: Int,
    view: UVMView,
    subFieldsCount: Int,
) {
    // Display only max 20
    val listNum = if (size <= 20) {
        size
    } else {
        20
    }

    // The same spacing dimension is used for start, top and end padding below.
    val verticalSpacing = dimensionResource(DimenIds.slds_spacing_medium)

    val cornerRadius = dimensionResource(DimenIds.mcf_card_radius)

    // Padding comes before clip and background, so the white background is inset and rounded only
    // at its top corners; alpha follows the animated float from getAnimateFloat.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .alpha(getAnimateFloat().value)
            .padding(start = verticalSpacing, top = verticalSpacing, end = verticalSpacing)
            .clip(RoundedCornerShape(topStart = cornerRadius, topEnd = cornerRadius))
            .background(Color.White, RectangleShape),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // One placeholder per expected record, capped above: size 5 gives 5 placeholders, size 50
        // gives 20.
        repeat(listNum) {

            // Provides a null record, unlike the rows in MCFTimedList, while keeping the subfield
            // count so placeholders match the row layout.
            CompositionLocalProvider(
                LocalRecordRepresentation provides null,
                localTimedSubFieldsCountDataContext provides subFieldsCount,
            ) {
                UVMMapper(view = view)
            }
        }
    }
}

/**
 * endTime is taken when the event is built, inside the fetch callback, so endTime minus startTime
 * spans from the list's first composition to the result arriving.
 */
private fun buildInstrumentationEvent(
    result: Result<String>,
    cachePolicy: DataProvider.CachePolicy2,
    startTime: Long,
    componentName: String?,
    recordsLimit: Int,
): InstrumentationEvent2 {
    // On failure the record count and view-more flag follow getRecords on the failed result;
    // errorMessage is empty on success or when the exception has no message.
    val records = result.getRecords()
    val showViewMoreButton = hasViewMore(result, records, recordsLimit)

    val instrumentationEvent = InstrumentationEvent2(
        dataType = "component",
        type = componentName,
        numberOfItems = records.size,
        isSuccess = result.isSuccess,
        hasViewMore = showViewMoreButton,
        cachePolicy = cachePolicy.name,
        startTime = startTime,
        endTime = System.currentTimeMillis(),
        errorMessage = result.exceptionOrNull()?.message ?: "",
    )

    return instrumentationEvent
}

/**
 * Runs the query through the view model and reports each result through componentEvent; the view's
 * name, not componentName, becomes the event type.
 */
private fun fetchData(
    queryData: DataProvider.QueryData?,
    cachePolicy: DataProvider.CachePolicy2,
    mobileCustomizationViewModel: MobileCustomizationViewModel,
    startTime: Long,
    view: UVMView,
    recordsLimit: Int,
    componentEvent: ((InstrumentationEvent2) -> Unit),
) {
    // A null query makes this a no-op, including in the failure branches that pass queryData
    // unchecked.
    if (queryData != null) {
        mobileCustomizationViewModel.query(
            queryData = queryData,
            cachePolicy = cachePolicy,
        ) { result ->

            val instrumentationEvent = buildInstrumentationEvent(
                result,
                cachePolicy,
                startTime,
                view.name,
                recordsLimit
            )

            componentEvent(instrumentationEvent)
        }
    }
}

/**
 * True only for a non-null successful result where showViewMoreButton accepts the limit and record
 * count.
 */
private fun hasViewMore(
    queryRepresentation: Result<String>?,
    records: List<Any>,
    maxCount: Int,
) = queryRepresentation != null && queryRepresentation.isSuccess && InjectedViewBuilder.showViewMoreButton(
    maxCount,
    records.size,
)

/**
 * Builds exactly five columns in a fixed order, mainField, subField1, subField2, startTime,
 * endTime, regardless of the map's contents.
 */
fun Map<*, *>.toTimedListDisplayColumns(): List<DisplayColumns> {
    val displayColumns = mutableListOf<DisplayColumns>()
    // A missing key yields an empty field name: a map holding only mainField "Subject" gives
    // "Subject" followed by four empty names.
    displayColumns.add(
        DisplayColumns(
            label = "mainField",
            fieldApiName = getOrDefault("mainField", "").toString(),
        ),
    )
    displayColumns.add(
        DisplayColumns(
            label = "subField1",
            fieldApiName = getOrDefault("subField1", "").toString(),
        ),
    )
    displayColumns.add(
        DisplayColumns(
            label = "subField2",
            fieldApiName = getOrDefault("subField2", "").toString(),
        ),
    )
    displayColumns.add(
        DisplayColumns(
            label = "startTime",
            fieldApiName = getOrDefault("startTime", "").toString(),
        ),
    )
    displayColumns.add(
        DisplayColumns(
            label = "endTime",
            fieldApiName = getOrDefault("endTime", "").toString(),
        ),
    )
    return displayColumns
}
