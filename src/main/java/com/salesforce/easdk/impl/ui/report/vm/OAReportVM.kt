package com.salesforce.easdk.impl.ui.report.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fasterxml.jackson.databind.node.ArrayNode
import com.salesforce.easdk.impl.analytic.perf.PerfData
import com.salesforce.easdk.impl.data.VisualizationType
import com.salesforce.easdk.impl.ui.report.model.ReportFilterItem
import app.filter.date.DimensionData
import app.filter.date.FilterStateBase
import app.filter.date.LightningReportFilterItem
import app.filter.date.MobileFilterInfo
import app.runtime.JSValue
import com.salesforce.easdk.impl.ui.util.Event
import dateselector.DateSelectorFragmentArgs

/**
 * Base contract for a report screen view model; observable members are typed only as MutableLiveData or LiveData
 * with star projections, so callers must know the concrete element type.
 */
abstract class OAReportVM : ViewModel() {

    /**
     * States with no payload; ErrorState in its own file extends this to carry a failure.
     */
    sealed class ViewState {
        object Empty : ViewState()
        object Loading : ViewState()
    }

    abstract val loadingState: MutableLiveData<ViewState>
    abstract val summaryState: LiveData<*>

    abstract val summaryFlow: LiveData<*>

    abstract val visualizationType: VisualizationType

    /**
     * Null when no filter is selected.
     */
    abstract val selectedFilter: ReportFilterItem?

    abstract val filterList: ArrayList<*>

    abstract val perfData: PerfData?
    abstract val reportId: String

    /**
     * Returns null when the index has no filter info.
     */
    abstract fun getFilterItemAt(index: Int): MobileFilterInfo?

    abstract fun showFilterItem(filterItem: LightningReportFilterItem, index: Int, viewEditable: FilterStateBase)

    abstract fun selectFilter(index: Int)

    abstract fun deleteFilter(index: Int)

    abstract fun updateFilterState(filters: JSValue, filterText: String, groupFilters: List<String>)

    abstract fun editFilter(filter: ReportFilterItem?)

    /**
     * Takes the flag that says whether breadcrumbs should be visible after the toggle.
     */
    abstract fun toggleFilter(notSure: String, breadCrumbsVisible: Boolean)

    abstract fun applyFilters()

    abstract fun dismissDialog()

    abstract fun setVisualizationType(type: VisualizationType)

    abstract fun loadReport()

    /**
     * Adds the report to the user's favorites (the report screen's add-to-favorites item).
     */
    abstract fun addFavorite()

    abstract fun onReportSelected(reportId: String)

    abstract fun refreshData()

    abstract fun resetView()

    // The report screen's view model (BaseOAReportVM) and the report fragments use these too.
    abstract fun loadTableResults()

    abstract fun changeChartType(visualizationType: VisualizationType)

    abstract fun clearProgress()

    abstract fun clearRefresh()

    abstract fun getSelection(): MutableLiveData<Any?>

    abstract fun getLink(): MutableLiveData<Any?>

    abstract fun getError(): MutableLiveData<Event<String>>

    abstract fun getRefresh(): MutableLiveData<Any?>

    abstract fun getOpenRecord(): MutableLiveData<Event<String>>

    abstract fun getOpenUrl(): MutableLiveData<Event<String>>

    abstract fun getProgress(): MutableLiveData<Any?>

    abstract fun reportId(): String

    abstract fun getExport(): MutableLiveData<Any?>

    abstract fun getNavigation(): MutableLiveData<Any?>

    abstract fun getSupportedVizTypes(): ArrayList<VisualizationType>

    abstract fun getDownloadState(): MutableLiveData<out DownloadDialogState>

    abstract fun isFavorite(): Boolean

    abstract fun applySelection(selection: ArrayNode)

    abstract fun openWebReport()

    abstract fun onCellClicked(row: Int, column: Int)

    abstract fun setSelectedIndex(row: Int)

    abstract fun onTableRendered()

    abstract fun notifyAllLoaded()

    abstract fun selectFilterItem(item: ReportFilterItem?)

    abstract fun startSummary()

    abstract fun reportBg()

    /**
     * The report's title.
     */
    abstract val reportState: LiveData<String>
    abstract val summaryInfo: LiveData<*>
    abstract val tableData: LiveData<*>
    abstract val chartData: LiveData<*>
    abstract val chartVisibility: MutableLiveData<Boolean>

    /**
     * The arguments of the date selector for the selected date filter.
     */
    abstract val resultState: LiveData<DateSelectorFragmentArgs>

    /**
     * The values, selections and condition of the dimension filter being edited (toggleFilter
     * loads them).
     */
    abstract val dimensionState: LiveData<DimensionData>

    abstract fun onScreenWidth(screenWidthDp: Int)

    abstract fun onHeaderCellClicked(column: Int)

    abstract fun onFilterItemClicked(item: ReportFilterItem, position: Int)

    /**
     * Applies the edited filter; onDone runs afterwards when routeBack is set.
     */
    abstract fun onUpdateClick(routeBack: Boolean, onDone: () -> Unit)

    abstract fun updateSummaryData(summary: ArrayNode)
}
