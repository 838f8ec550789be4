/*
 * Turns each table result from the report's widget publisher into view model state: a
 * ReportSummaryInfo posted to the refresh LiveData, and either an ErrorState on failure or a
 * TableResultProcessor emitted on tableFlow, bracketed by perf logger calls. For Lightning reports
 * it then reads the final query's chart and linked filters back through the JS runtime and
 * rebuilds the filter list as LightningReportFilterItem values. State writes use postValue, which
 * is allowed from any thread.
 */
package com.salesforce.easdk.impl.ui.report.vm

import app.analytics3.TimedAssetSummary
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSRuntimeWidgetPublisher
import com.salesforce.easdk.impl.bridge.runtime.runtime2.message.JSRuntimeResultMessage
import com.salesforce.easdk.impl.bridge.runtime.runtime2.message.JSRuntimeSelectionMessage
import com.salesforce.easdk.impl.data.VisualizationType
import com.salesforce.easdk.impl.data.shared.AssetType
import com.salesforce.easdk.impl.ui.widgets.table.presenter.TableResultProcessor
import app.json.JsonUtils
import app.filter.SkipSignal
import app.filter.date.LightningReportFilterItem
import app.filter.date.ReportSummaryInfo
import app.runtime.JSValue

class ReportResultCallback(private val viewModel: BaseOAReportVM<*>) : JSRuntimeWidgetPublisher.Callback {

    override fun onResult(publisher: JSRuntimeWidgetPublisher, resultMessage: JSRuntimeResultMessage) {
        val widgetId = publisher.widgetId
        viewModel.perfLogger.startResultProcess(widgetId)
        val summaryLiveData = viewModel.getRefresh()
        val engine = viewModel.engine
        // An error or an empty result yields no summaries with isShowingAllData true; otherwise
        // both come from the runtime's getReportSummaryInfo and the query result's
        // isShowingAllData.
        val summaryInfo =
            if (resultMessage.isError || resultMessage.resultData.isEmpty) {
                ReportSummaryInfo(emptyList(), true)
            } else {
                val summaries =
                    engine.requireRuntime().invokeMethod("getReportSummaryInfo", resultMessage.jsValue).asStandardList<List<Any?>?>()
                val isShowingAllData =
                    resultMessage.isError || resultMessage.jsValue.invokeMethod("getResult").invokeMethod("getQueryResult")
                        .invokeMethod("isShowingAllData").asBoolean
                ReportSummaryInfo(summaries, isShowingAllData)
            }
        summaryLiveData.postValue(summaryInfo)
        if (resultMessage.isError) {
            // The posted error wraps SkipSignal.INSTANCE, not the result's error.
            viewModel.loadingState.postValue(ErrorState(SkipSignal.INSTANCE))
        } else {
            // Created and started only on the first successful result; every later result calls
            // endProcess on that same instance with its record count.
            if (viewModel.rubyClientViewSubscription == null) {
                val summary = TimedAssetSummary(AssetType.Report.toString())
                summary.startProcess()
                viewModel.rubyClientViewSubscription = summary
            }
            // engine.visualizationType.value must be a VisualizationType or this cast throws.
            val visualizationType = engine.visualizationType.value as VisualizationType
            val processor = TableResultProcessor.Factory.createProcessor(
                visualizationType,
                publisher,
                resultMessage,
                true
            )
            viewModel.rubyClientViewSubscription?.endProcess(resultMessage.recordCount)
            viewModel.tableFlow.tryEmit(processor)
        }
        // Runs for both error and success results, closing the span opened by startResultProcess.
        viewModel.perfLogger.endResultProcess(widgetId, true)
        viewModel.perfLogger.onAllResultProcessEnd()
        if (viewModel.lightning) {
            val filterEngine = viewModel.engine
            val finalQuery = resultMessage.finalQuery
            // The final query's chart and linked filters are converted to a filters state, which
            // becomes the engine's rootContext before the list is built from it.
            val filtersState = filterEngine.requireRuntime().invokeMethod(
                "getFiltersState",
                finalQuery.get("chartFilters").asJSList<Any?>(),
                finalQuery.get("linkedFilters").asJSList<Any?>()
            )
            filterEngine.rootContext = filtersState
            val filters = filtersState.invokeMethod("getFilters")
            val filterValues = (0 until filters.length).map { filters.getElement(it) }
            // Filters with an empty columnName, LINKED or CUSTOM filters with an empty operator,
            // and any other type are dropped.
            val filterItems = filterValues.mapNotNull { filter ->
                val columnName = filter.get("columnName").asString.takeIf { it.isNotEmpty() }
                    ?: return@mapNotNull null
                val type = filter.get("type").asString
                when (type) {
                    "LINKED", "CUSTOM" -> {
                        val operator = filter.get("filter").get("operator").asString.takeIf { it.isNotEmpty() }
                            ?: return@mapNotNull null
                        val isRunPageEditable = filter.get("isRunPageEditable").asBoolean
                        val isLocked = !isRunPageEditable
                        val isLinked = type == "LINKED"
                        // Report type metadata is fetched from the runtime once per filter and
                        // passed with the filter's top-level operator to the filters service to
                        // build the predicate text.
                        val reportTypeMetadata = filterEngine.requireRuntime().invokeMethod("getReportTypeMetadata")
                        val predicate = (filterEngine.filtersService.value as JSValue)
                            .invokeMethod("getFilterPredicate", filter, reportTypeMetadata, filter.get("operator"))
                            .asString
                        val value = filter.get("value").asString
                        // For example, an editable CUSTOM filter flagged isDeletable can be
                        // deleted, while a LINKED one never can and a non-editable one is also
                        // locked.
                        val isDeletable = isRunPageEditable && !isLinked && filter.get("isDeletable").asBoolean
                        val resolvedFilter = filterEngine.resolveFilter(filter, type)
                        LightningReportFilterItem(
                            columnName, predicate, type, isDeletable, operator, value, isLocked, isLinked,
                            resolvedFilter, filter
                        )
                    }
                    "SCOPE", "STANDARDDATE", "STANDARD" -> {
                        var value = filter.get("value").asString
                        // Undefined startDate, endDate or durationValue fields become null entries
                        // in the single inner list.
                        if (type == "STANDARDDATE") {
                            // Date filters carry their range as a JSON [[start, end, duration]] value
                            value = JsonUtils.toJsonString(
                                listOf(
                                    listOf(
                                        filter.get("filter").get("startDate").ifDefined?.asString,
                                        filter.get("filter").get("endDate").ifDefined?.asString,
                                        filter.get("filter").get("durationValue").ifDefined?.asString
                                    )
                                )
                            )
                        }
                        val reportTypeMetadata = filterEngine.requireRuntime().invokeMethod("getReportTypeMetadata")
                        val predicate = (filterEngine.filtersService.value as JSValue)
                            .invokeMethod("getFilterPredicate", filter, reportTypeMetadata, filter.get("operator"))
                            .asString
                        val resolvedFilter = filterEngine.resolveFilter(filter, type)
                        // These types are never deletable, locked or linked and carry an empty
                        // operator.
                        LightningReportFilterItem(
                            columnName, predicate, type, false, "", value, false, false, resolvedFilter, filter
                        )
                    }
                    else -> null
                }
            }
            // Generic types are erased, so this cast is unchecked at runtime; the list, possibly
            // empty, is passed to updateFilters.
            @Suppress("UNCHECKED_CAST")
            (viewModel as BaseOAReportVM<LightningReportFilterItem>).updateFilters(filterItems)
        }
    }

    override fun onSelection(publisher: JSRuntimeWidgetPublisher, selectionMessage: JSRuntimeSelectionMessage) {
    }

    override fun onWidgetBinding(publisher: JSRuntimeWidgetPublisher) {
    }
}
