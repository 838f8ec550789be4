/*
 * Runs a report view model with lightning set to true, over LightningReportFilterItem.
 * updateFilters sorts incoming filters into standard, custom and linked groups, adds the boolean
 * filter logic from the engine's root context, and posts the result on summaryState. Deleting,
 * applying and sorting filters are all calls into the engine runtime. Delete and apply turn a
 * position within the custom filters into a position across all filters by adding the current
 * standard-filter count. summaryFlow, updateFilterState and getFilterItemAt throw
 * UnsupportedOperationException.
 */
package com.salesforce.easdk.impl.ui.report.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.salesforce.easdk.R
import com.salesforce.easdk.api.EaSdkManager
import com.salesforce.easdk.impl.analytic.OAReportSummary
import com.salesforce.easdk.impl.analytic.perf.PerfLogger
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSInsightsRuntimeColumn
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSRuntime
import com.salesforce.easdk.impl.bridge.runtime.runtime2.date.JSRuntimeDateRange
import com.salesforce.easdk.impl.data.FavoritesRepo
import com.salesforce.easdk.impl.data.table.HeaderTextCellContent
import com.salesforce.easdk.impl.network.OAReportsApi
import com.salesforce.easdk.impl.ui.widgets.table.presenter.TableResultProcessor
import com.salesforce.easdk.util.sharedprefs.FeedbackPrefs
import app.filter.date.FilterCondition
import app.filter.date.FilterStateBase
import app.filter.date.LightningReportFilterData
import app.filter.date.LightningReportFilterItem
import app.filter.date.MobileFilterInfo
import app.filter.date.ReportFilterData
import app.runtime.JSValue
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.navigation5.OAReportFragmentArgs
import app.prefs.UserPrefs
import app.filter.LightningDateFilterLambda
import app.filter.LightningFilterLoader
import summary.DefaultOAReportSummaryProvider

class LightningReportVM(
    args: OAReportFragmentArgs,
    reportApi: OAReportsApi,
    favoritesRepo: FavoritesRepo,
    perfLoggerProvider: () -> PerfLogger,
    feedbackPrefs: FeedbackPrefs = UserPrefs.getFeedbackPrefs(),
    summaryProvider: (assetId: String) -> OAReportSummary = DefaultOAReportSummaryProvider(),
    workerDispatcher: CoroutineDispatcher = Dispatchers.Default,
) : BaseOAReportVM<LightningReportFilterItem>(
    args = args,
    reportApi = reportApi,
    favoritesRepo = favoritesRepo,
    perfLoggerProvider = perfLoggerProvider,
    lightning = true,
    feedbackPrefs = feedbackPrefs,
    summaryProvider = summaryProvider,
    workerDispatcher = workerDispatcher,
) {

	private val lightningFilterData = MutableLiveData<LightningReportFilterData>()

	/**
	 * Every read throws, so observers must use summaryState.
	 */
	override val summaryFlow: LiveData<ReportFilterData> get() {
		throw UnsupportedOperationException("Should use 'lightningReportFilterData'")
	}

	override val summaryState: LiveData<LightningReportFilterData> get() = lightningFilterData

	override fun onReportSelected(presets: String) {
		val item = filterItem as? LightningReportFilterItem ?: return

		viewModelScope.launch(workerDispatcher, block = LightningDateFilterLambda(item, this, presets))
	}

	override fun toggleFilter(dimensions: String, enabled: Boolean) {
		val item = filterItem as? LightningReportFilterItem ?: return
		viewModelScope.launch(workerDispatcher, block = LightningFilterLoader(dimensions, item, this, enabled))
	}

	/**
	 * Counts are read from rootContext on each call, so the offset matches the engine's current
	 * filters. With 3 standard filters and index 1, the first argument is 4.
	 */
	override fun deleteFilter(index: Int) {
		val engine = engine
		val rootContext = engine.rootContext
		val standardSize = rootContext.invokeMethod("getStandardFilters").length
		val customSize = rootContext.invokeMethod("getCustomFilters").length
		// The boolean-filter flag is passed through so the runtime can handle removal when a
		// boolean filter exists.
		val booleanFilter = rootContext.invokeMethod("hasBooleanFilter").asBoolean

		engine.requireRuntime().invokeMethod(
			"removeFilter",
			standardSize + index,
			index,
			customSize,
			booleanFilter,
		)
	}

	override fun selectFilter(index: Int) {
		val widgetModel: TableResultProcessor = tableFlow.replayCache.singleOrNull() ?: return
		val jsInsightsRuntimeColumn = widgetModel.widgetColumns.getOrNull(index) ?: return
		// True when the column is currently ascending, so the runtime gets false. Descending or
		// unsorted columns get true, which toggles the direction on each tap. The header cell must
		// be HeaderTextCellContent for the cast to work.
		val isDescendingOrder =
			(widgetModel.tableData.columnHeaderRow[index].cellContent as HeaderTextCellContent).sort == JSInsightsRuntimeColumn.Sort.Ascending

		engine.requireRuntime().invokeMethod("sortColumn", jsInsightsRuntimeColumn.name, !isDescendingOrder)
		reportSummary?.hasUsedSort()
	}

	override fun updateFilterState(filterItem: JSValue, operator: String, selectedValues: List<String>): Unit = throw UnsupportedOperationException()

	override fun updateFilters(newFilters: List<LightningReportFilterItem>) {
		// Anything that is neither custom nor linked counts as a standard filter
		val groups = newFilters.groupBy {
			// The match is exact and case-sensitive; any other type value, including lowercase,
			// falls into standard.
			when (it.type) {
				"CUSTOM" -> "custom"
				"LINKED" -> "linked"
				else -> "standard"
			}
		}
		// Missing groups become empty lists, so the posted data always has all three lists.
		val standard = groups["standard"] ?: emptyList()
		val custom = groups["custom"] ?: emptyList()
		val linked = groups["linked"] ?: emptyList()

		val engine = engine
		// The boolean filter is only fetched when one exists; otherwise booleanFilterLogic stays
		// null.
		val booleanFilterSnapshot = if (engine.rootContext.invokeMethod("hasBooleanFilter").asBoolean) {
			engine.rootContext.invokeMethod("getBooleanFilter")
		} else {
			null
		}
		val newLightningFilterData = LightningReportFilterData(
			booleanFilterLogic = booleanFilterSnapshot?.let { snapshot ->
				snapshot.invokeMethod("getLogic").asString
			},
			standardFilters = standard,
			customFilters = custom,
			linkedFilters = linked
		)

		// postValue lets this run from worker coroutines.
		lightningFilterData.postValue(newLightningFilterData)
	}

	override fun showFilterItem(filterItem: LightningReportFilterItem, index: Int, patch: FilterStateBase) {
		// Requires a non-null jsValue; the !! throws otherwise.
		val column: JSValue = filterItem.jsValue!!
		val isFilterTypeCustom = filterItem.type == "CUSTOM"

		val engine = engine

		val rootContext = engine.rootContext
		val standardSize = rootContext.invokeMethod("getStandardFilters").length
		val customSize = rootContext.invokeMethod("getCustomFilters").length
		val hasBooleanFilter = rootContext.invokeMethod("hasBooleanFilter").asBoolean

		// The runtime gets a boolean-filter index flag only for custom filters, and only when a
		// boolean filter is present.
		val optionalBooleanFilterIndex = isFilterTypeCustom && hasBooleanFilter

		// Custom filters sit after the standard ones, so with index 2 and 3 standard filters the
		// combined index is 5.
		val index2 = when (isFilterTypeCustom) {
			true -> index + standardSize
			else -> index
		}

		// The metadata supplies column labels for field filters and duration labels for date
		// filters.
		val reportTypeMetadata = engine.requireRuntime().invokeMethod("getReportTypeMetadata")

		// Kind 0 builds a field filter with values and an operator; any other kind builds a
		// date-range filter.
		val valueFilter: JSValue = when (patch.kind) {
			0 -> {
				val selectedField = patch.column

				JSValue.wrap(mutableMapOf<String, Any?>(
					"filterType" to patch.filterType,
					"values" to patch.selectedValues,
					"isLocked" to patch.locked,
					"isDependent" to false,
				).apply {
					// selectedField is added only when a column is set and the metadata returns a
					// non-empty name. value holds the field name and label holds the looked-up
					// column name.
					selectedField?.let { fieldName ->
						reportTypeMetadata.invokeMethod("getColumnName", fieldName).asString.takeIf(String::isNotEmpty)?.let { selectedValue ->
							put("selectedField", mapOf("value" to fieldName, "label" to selectedValue))
						}
					}
					// The operator entry is added only when an operand exists; name and value both
					// carry runtimeName.
					val liveOperator = patch.operand as FilterCondition?

					liveOperator?.let { idValue ->
						put(
							"operator",
							mapOf("label" to idValue.runtimeLabel, "name" to idValue.runtimeName, "value" to idValue.runtimeName)
						)
					}
				},
					JSRuntime.rootContext
				)
			}
			else -> {
				// A null column becomes an empty dateField.
				val operand: JSValue = JSValue.wrap(mutableMapOf<String, Any?>("dateField" to (patch.column ?: "").orEmpty(), "isLocked" to patch.locked, "isDependent" to false).apply {
					val customRange = patch.operand as JSRuntimeDateRange?

					put(
						"customRange",
						when (customRange) {
							// No range means any time: empty start and end dates, value
							// "all_time", and a localized label.
							null -> mapOf("startDate" to "", "endDate" to "", "value" to "all_time", "label" to EaSdkManager.context.getString(R.string.easdk_filter_anyTime))
							else -> {
								// An open-ended side gets an empty date string. The label is
								// looked up from the metadata using the preset value in
								// patch.values.
								val patchedValue = patch.values as String?
								mapOf(
									"startDate" to (if (customRange.isOpenEndedFrom) "" else FilterStateBase.formatDateOnly(customRange.fromDate)),
									"endDate" to (if (!customRange.isOpenEndedTo) FilterStateBase.formatDateOnly(customRange.toDate) else ""),
									"value" to patchedValue,
									"label" to reportTypeMetadata.invokeMethod("getDurationLabel", patchedValue).asString,
								)
							}
						}
					)
				}, JSRuntime.rootContext)
				operand
			}
		}

		val runtime1 = engine.requireRuntime()
		// Both the combined index and the original index are passed, together with the custom
		// count, false, and the boolean-index flag.
		runtime1.invokeMethod("applyFilter", column, index2, valueFilter, index, customSize, false, optionalBooleanFilterIndex)
	}

	/**
	 * Only DirectReportVM keeps MobileFilterInfo, so this always throws.
	 */
	override fun getFilterItemAt(index: Int): MobileFilterInfo = throw UnsupportedOperationException()
}
