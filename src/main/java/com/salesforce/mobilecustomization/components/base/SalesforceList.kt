package com.salesforce.mobilecustomization.components.base

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
import com.salesforce.mobilecustomization.components.data.DataProvider
import com.salesforce.mobilecustomization.components.data.context.LocalComponentEvent
import com.salesforce.mobilecustomization.components.data.context.LocalDataRefresh
import com.salesforce.mobilecustomization.components.data.context.LocalListPosition
import com.salesforce.mobilecustomization.components.data.getObjectInfo
import com.salesforce.mobilecustomization.components.data.models.DisplayColumns
import com.salesforce.mobilecustomization.components.data.query
import com.salesforce.mobilecustomization.components.viewmodel.MobileCustomizationViewModel
import com.salesforce.mobilecustomization.components.viewmodel.customizationComponentViewModel
import metrics.InstrumentationEventSource as InstrumentationEvent
import records.LocalRecordRepresentation
import app.instrumentation2.RecordRepresentation
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import app.resources2.DimenIds
import app.resources2.SldsColors
import app.resources2.StringIds
import kotlin.math.min

/**
 * SalesforceList displays collections composable. It takes in a query and fields and displays formatted record members.
 * composed of a container composable should include display column requirements.
 *
 * @param modifier modifier on outermost composable.
 * @param viewModelKey the viewModel key.
 * @param query a GraphQLquery object.
 * @param fields all the fields from query.
 * @param displayColumnsList list of display columns from the container
 * @param quickActionsCallback runs quick actions refresh
 * @param type components type.
 * @param size size of the query results.
 */
@Composable
fun SalesforceList(
    modifier: Modifier = Modifier,
    objectType: String,
    size: Int,
    viewModelKey: String = "",
    query: DataProvider.QueryData? = null,
    fields: Map<String, Any> = mapOf(),
    displayColumnsList: List<DisplayColumns> = emptyList(),
    type: String = "",
    quickActionsCallback: () -> Unit = {},
    content: @Composable () -> Unit,
) {
    val viewModel: MobileCustomizationViewModel =
        customizationComponentViewModel(MobileCustomizationViewModel::class.java, viewModelKey)
    val queryRepresentation by viewModel.queryRepresentation.observeAsState()
    val objectRepresentation by viewModel.objectRepresentation.observeAsState()
    // The start time is kept across recompositions so the instrumentation event measures from
    // first composition, including any retries.
    val startTime = remember { System.currentTimeMillis() }
    val completable = LocalComponentEvent.current

    if (query != null) {
        CallDataProviderWithCachePolicy { dataPolicy ->
            quickActionsCallback()
            // SalesforceList has a "edges" field that holds all the query results, the records are counted from it.
            fetchData(query, dataPolicy, viewModel, objectType, startTime, type, size, completable)
        }
    }

    // While the data is not available, we show the stencil
    if (queryRepresentation == null || objectRepresentation == null) {
        // The stencil is shown until both the query and the object info have arrived, even if one
        // has already failed.
        SalesforceListStencil(size, true, content)
    } else if (queryRepresentation!!.isFailure || objectRepresentation!!.isFailure) {
        val isPTR = LocalDataRefresh.current
        // Error screen happens if the query representation or the object representation failed
        if (isPTR) {
            // If trying to refresh, just retry
            fetchData(query, DataProvider.CachePolicy2.StaleWhileRevalidate, viewModel, objectType, startTime, type, size, completable)
        } else {
            // Outside a refresh, the retry waits for the button press.
            SetContentWithError {
                fetchData(query, DataProvider.CachePolicy2.StaleWhileRevalidate, viewModel, objectType, startTime, type, size, completable)
            }
        }
    } else {
        val records = getRecords(queryRepresentation!!)
        // If we have a success but no data, we show no data screen
        if (records.isEmpty()) {
            SalesforceText(
                modifier = Modifier.padding(horizontal = dimensionResource(id = DimenIds.slds_card_spacing_medium)),
                text = stringResource(id = StringIds.mcf_no_data),
                style = TextStyle(
                    color = colorResource(id = SldsColors.mcf_color_text_no_data),
                    fontSize = dimensionResource(id = DimenIds.slds_font_size_medium).value.sp,
                ),
            )
            Spacer(modifier = Modifier.height(dimensionResource(id = DimenIds.slds_spacing_small)))
        } else {
            // We have data, we show the contents as rows
            SalesforceColumn(list = records, size = size) { position, edge ->
                val node = (edge["node"]?.jsonObject)
                // Rows whose node has no "Id" render nothing, so fewer rows than records may
                // appear.
                val nodeId = node?.get("Id")
                // records without an Id are skipped
                if (nodeId != null) {
                    val id = nodeId.jsonPrimitive.content
                    // getOrThrow cannot throw here because this branch is reached only when
                    // neither result failed.
                    val iconUrl = objectRepresentation!!.getOrThrow().themeInfo.iconUrl
                    val color = objectRepresentation!!.getOrThrow().color
                    val label = objectRepresentation!!.getOrThrow().label
                    val recordRepresentation = RecordRepresentation(
                        id,
                        objectType,
                        label,
                        iconUrl,
                        color,
                        displayColumnsList,
                        fields,
                        node,
                    )
                    // Each row's content reads its record and position from these locals, so
                    // content must be composed inside this provider.
                    CompositionLocalProvider(
                        LocalRecordRepresentation provides recordRepresentation,
                        LocalListPosition provides position,
                    ) {
                        content()
                    }
                }
            }
        }
    }
}

/**
 * @hide
 */
@Composable
fun SalesforceListStencil(
    size: Int,
    animate: Boolean,
    content: @Composable () -> Unit,
) {
    // The stencil shows at most 20 placeholder rows regardless of the requested size; zero or
    // negative size shows none.
    val recordsNumber = min(size, 20)

    val alpha = if (animate) {
        // animateFloat is read on every composition, so the placeholders pulse while animate is
        // true; a false value draws them fully opaque.
        getAnimateFloat().value
    } else {
        1f
    }

    val outerSpacing = dimensionResource(id = DimenIds.slds_spacing_medium)
    val cardRadius: Dp = dimensionResource(id = DimenIds.mcf_card_radius)
    val modifierList = Modifier
        .alpha(alpha)
        .padding(start = outerSpacing, top = outerSpacing, end = outerSpacing)
        .clip(RoundedCornerShape(topStart = cardRadius, topEnd = cardRadius))
        .background(Color.White)

    Column(
        modifierList,
        Arrangement.Top,
        Alignment.Start,
    ) {
        val recordModifier = Modifier
        Column(
            recordModifier,
            Arrangement.Top,
            Alignment.Start,
        ) {
            repeat(recordsNumber) {
                // No record representation, we pass null
                CompositionLocalProvider(LocalRecordRepresentation provides null) {
                    content()
                }
            }
        }
    }
}

/**
 * @hide
 */
@Composable
fun SetContentWithError(callback: () -> Unit) {
    // The error text is a format string that takes the company name as its argument.
    val errorMsg = String.format(
        stringResource(id = StringIds.mcf_uem_error_text),
        stringResource(id = StringIds.company_name),
    )

    SalesforceEmptyScreen(
        modifier = Modifier.fillMaxSize(),
        type = EmptyState.ERROR,
        message = errorMsg,
        actionLabel = stringResource(id = StringIds.mcf_uem_error_try_again),
        callback = { callback() },
        backgroundColorId = SldsColors.slds_color_background_button_icon,
        columnPadding = DimenIds.slds_spacing_medium,
    )
    // Keeps the same bottom gap after the error screen as after other list states.
    Spacer(Modifier.height(dimensionResource(id = DimenIds.slds_spacing_medium)))
}

/**
 * @hide
 */
internal fun buildInstrumentationEvent(
    results: Result<Any?>,
    policy: DataProvider.CachePolicy2,
    startTime: Long,
    type: String,
    size: Int,
): InstrumentationEvent {
    val rows = getRecords(results)
    // The list counts as outdated when the caller's size is smaller than the rows received, capped
    // at 200. For example, size 5 with 12 rows is outdated, while size 300 with 250 rows is not,
    // since 200 < 300.
    val isOutdated = size < min(rows.count(), 200)

    return InstrumentationEvent(
        "component",
        type,
        rows.count(),
        results.isSuccess,
        hasViewMore = isOutdated,
        cachePolicy = policy.name,
        startTime = startTime,
        endTime = System.currentTimeMillis(),
        errorMessage = results.exceptionOrNull()?.message ?: "",
    )
}

private fun fetchData(
    query: DataProvider.QueryData?,
    dataPolicy: DataProvider.CachePolicy2,
    viewModel: MobileCustomizationViewModel,
    objectType: String,
    startTime: Long,
    type: String,
    size: Int,
    completable: (InstrumentationEvent) -> Unit,
) {
    // A null query does nothing, so the retry paths below are no-ops when the list was built
    // without a query.
    if (query != null) {
        // Object info is requested only after the query result arrives, and the event fires once
        // both have returned; the event carries the query's result, not the object-info result.
        viewModel.query(query, cachePolicy = dataPolicy) { results ->
            // Also, load object information with the same policy
            viewModel.getObjectInfo(objectType, cachePolicy = dataPolicy) {
                completable(buildInstrumentationEvent(results, dataPolicy, startTime, type, size))
            }
        }
    }
}

/**
 * @hide
 */
fun getRecords(result: Result<Any?>): List<JsonObject> {
    // A failed result gives null here, so failure and "no records" both yield an empty list;
    // callers must check isFailure separately.
    val queryResults = result.getOrNull() as String?

    val records: List<JsonObject>? = queryResults?.let {
        try {
            // The "edges" value is found by recursive search, so the first "edges" key reachable
            // through the first-object-first descent is used, wherever it is nested.
            val element = Json.parseToJsonElement(it).jsonObject.recursiveValueForKey("edges")
            (element as? List<JsonElement>)?.mapNotNull { item ->
                (item as? JsonObject)
            }
        } catch (e: IllegalArgumentException) {
            // Malformed JSON or a non-object root makes parsing throw IllegalArgumentException,
            // which is turned into an empty list, not an error.
            null
        }
    }

    return records ?: emptyList()
}

/**
 * getRecords in the receiver form that TimedList calls.
 */
@JvmName("getRecordsOf")
fun Result<Any?>.getRecords(): List<JsonObject> = getRecords(this)

/**
 * getRecords on the query answer's text, the form ComponentList calls after getOrThrow.
 */
fun String.getRecords(): List<JsonObject> = getRecords(Result.success(this))

/**
 * @hide
 */
fun JsonObject.recursiveValueForKey(key: String): JsonElement? {
    // A key on this level wins over any deeper match, and a key mapped to JSON null is returned as
    // that null element, not skipped.
    if (keys.contains(key)) {
        return this[key]
    }
    for (child in values) {
        if (child is JsonObject) {
            // Nested objects among the values are searched in order; the first one that holds the
            // key decides which "edges" is found.
            val found = child.recursiveValueForKey(key)
            if (found != null) {
                return found
            }
        }
    }
    return null
}
