/*
 * Runs a report view model over the JS engine with lightning set to false, using
 * DelegatingReportFilterItem as the filter type. Filter changes come in through updateFilters,
 * which posts a ReportFilterData on summaryFlow and rebuilds a cached MobileFilterInfo list from
 * the runtime. getFilterItemAt reads that cache, so it only works after updateFilters has run and
 * before unbindWidgets clears it. Date and dimension edits run on workerDispatcher inside
 * viewModelScope. summaryState, deleteFilter and showFilterItem throw
 * UnsupportedOperationException; LightningReportVM provides those instead.
 */
package com.salesforce.easdk.impl.ui.report.vm

import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.salesforce.easdk.R
import com.salesforce.easdk.api.EaSdkManager
import com.salesforce.easdk.impl.analytic.OAReportSummary
import com.salesforce.easdk.impl.analytic.perf.PerfLogger
import com.salesforce.easdk.impl.bridge.runtime.runtime2.GlobalFilterRuntimeHelper
import com.salesforce.easdk.impl.data.FavoritesRepo
import com.salesforce.easdk.impl.network.OAReportsApi
import com.salesforce.easdk.impl.ui.widgets.table.presenter.TableResultProcessor
import com.salesforce.easdk.util.sharedprefs.FeedbackPrefs
import app.filter.date.DelegatingReportFilterItem
import app.filter.date.FilterStateBase
import app.filter.date.LightningReportFilterData
import app.filter.date.LightningReportFilterItem
import app.filter.date.MobileFilterInfo
import app.filter.date.PicklistValueCompanion
import app.filter.date.ReportFilterData
import app.json.JsonUtils
import app.runtime.JSValue
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSRuntimeDashboardRuntime
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.navigation5.OAReportFragmentArgs
import app.filter.DateFilterLambda
import app.filter.DirectFilterLoader
import summary.DefaultOAReportSummaryProvider

class DirectReportVM(
    args: OAReportFragmentArgs,
    reportApi: OAReportsApi,
    favoritesRepo: FavoritesRepo,
    perfLoggerProvider: () -> PerfLogger,
    feedbackPrefs: FeedbackPrefs,
    summaryProvider: (assetId: String) -> OAReportSummary = DefaultOAReportSummaryProvider(),
    workerDispatcher: CoroutineDispatcher = Dispatchers.Default,
) : BaseOAReportVM<DelegatingReportFilterItem>(
    args = args,
    reportApi = reportApi,
    favoritesRepo = favoritesRepo,
    perfLoggerProvider = perfLoggerProvider,
    lightning = false,
    feedbackPrefs = feedbackPrefs,
    summaryProvider = summaryProvider,
    workerDispatcher = workerDispatcher,
) {

	/**
	 * One entry per filter, in runtime order. It is null until updateFilters runs and null again
	 * after unbindWidgets clears it with a bootstrapped engine.
	 */
	private var mobileFilterInfos: ArrayList<MobileFilterInfo>? = null

	/**
	 * Set with postValue so it can be written from worker coroutines as well as the main thread.
	 */
	private val reportFilterData = MutableLiveData<ReportFilterData>()

	override val summaryFlow: LiveData<ReportFilterData> get() = reportFilterData

	/**
	 * Every read throws, so callers of this class must observe summaryFlow instead.
	 */
	override val summaryState: LiveData<LightningReportFilterData> get() {
		throw UnsupportedOperationException("Should use 'reportFilterData'")
	}

	/**
	 * Returns quietly when filterItem is null or not a DelegatingReportFilterItem. Otherwise the
	 * block runs on workerDispatcher and is cancelled when viewModelScope ends.
	 */
	override fun onReportSelected(presets: String) {
		val item = filterItem as? DelegatingReportFilterItem ?: return
		viewModelScope.launch(workerDispatcher, block = DateFilterLambda(item, this@DirectReportVM, presets))
	}

	override fun toggleFilter(dimensions: String, enabled: Boolean) {
		val item = filterItem as? DelegatingReportFilterItem ?: return
		// Same guard and threading as onReportSelected, with enabled telling DirectFilterLoader
		// whether the dimension is being turned on or off.
		viewModelScope.launch(workerDispatcher, block = DirectFilterLoader(dimensions, item, this, enabled))
	}

	override fun deleteFilter(index: Int) {
		throw UnsupportedOperationException()
	}

	override fun selectFilter(index: Int) {
		// singleOrNull yields null both when nothing is cached and when more than one table result
		// is cached, so sorting needs exactly one result.
		val widgetModel: TableResultProcessor = tableFlow.replayCache.singleOrNull() ?: return
		val jsInsightsRuntimeColumn = widgetModel.widgetColumns.getOrNull(index) ?: return
		val stepConnector = widgetPublisher?.stepConnector ?: return

		// The runtime decides whether quick sort is allowed. When it is not, the user gets a long
		// toast and no sort or usage record happens.
		if (!stepConnector.invokeIsQuickSortEnabled().asBoolean) {
			Toast.makeText(EaSdkManager.context, R.string.easdk_report_filter_sort_disabled, Toast.LENGTH_LONG).show()
			return
		}

		stepConnector.invokeColumnSort(jsInsightsRuntimeColumn, true)
		// Records sort usage only when a report summary exists.
		reportSummary?.hasUsedSort()
	}

	override fun updateFilterState(filterItem: JSValue, operator: String, selectedValues: List<String>) {
		// The filter connector's value must be a JSValue; the cast throws otherwise.
		val engine = engine
		(engine.filterConnector.value as JSValue).invokeMethod("updateFilter", filterItem, operator, selectedValues)
	}

	override fun updateFilters(newFilters: List<DelegatingReportFilterItem>) {
		val newFilterData = ReportFilterData(newFilters)
		// postValue delivers later on the main thread, so observers may get the new data after the
		// info list below has been rebuilt.
		reportFilterData.postValue(newFilterData)

		val runtime = engine.requireRuntime()

		// The new filter count tells the runtime helper how many filter infos to return.
		val reportFilterInfo = GlobalFilterRuntimeHelper.getInstance().getReportFilterInfo(runtime, newFilterData.size)

		// Presizes the list to the returned count. filterValues is kept as a JSON string, while
		// dataType, filterType and operators are read out field by field.
		mobileFilterInfos = reportFilterInfo.mapTo(ArrayList(reportFilterInfo.count())) { filterInfo ->
			MobileFilterInfo(
				JsonUtils.toJsonString(filterInfo.path("filterValues")),
				dataType = filterInfo.path("dataType").asText(),
				filterType = filterInfo.path("filterType").asText(),
				operators = PicklistValueCompanion.parseValues(filterInfo.path("operators"))
			)
		}
	}

	override fun unbindWidgets() {
		super.unbindWidgets()
		// Subscriber removal and clearing of mobileFilterInfos need a bootstrapped engine (its
		// report object). Otherwise the cached infos survive.
		if (this::engine.isInitialized && engine.runtimeRoot != null) {
			val engine = engine
			val initialRoot = engine.initialRoot
			if (initialRoot != null) {
				// The initial root's id is the key the subscriber was registered under.
				val subscriberKey = initialRoot.invokeMethod("getId").asString
				(engine.dashboardRuntime.value as JSRuntimeDashboardRuntime).removeSubscriber(subscriberKey)
			}
			mobileFilterInfos = null
		}
	}

	override fun showFilterItem(
		filterItem: LightningReportFilterItem,
		index: Int,
		patch: FilterStateBase
	) {
		throw UnsupportedOperationException()
	}

	override fun getFilterItemAt(index: Int): MobileFilterInfo {
		// A null cache throws NullPointerException, and an index past the end throws
		// IndexOutOfBoundsException.
		return mobileFilterInfos?.get(index) ?: throw NullPointerException("MobileFilterInfo is null")
	}

}
