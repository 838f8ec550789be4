package com.salesforce.easdk.impl.ui.report.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.Z_2
import com.fasterxml.jackson.databind.node.ArrayNode
import com.salesforce.easdk.impl.analytic.perf.PerfData
import com.salesforce.easdk.impl.data.VisualizationType
import com.salesforce.easdk.impl.ui.report.model.ReportFilterItem
import app.filter.date.FilterStateBase
import app.filter.date.LightningReportFilterItem
import app.filter.date.MobileFilterInfo
import app.runtime.JSValue

/**
 * Base contract for a report screen view model; observable members are typed only as Z_2 or LiveData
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

    abstract val loadingState: Z_2<*>
    abstract val summaryEvents: Z_2<*>
    abstract val chartFlow: Z_2<*>
    abstract val errorState: Z_2<*>
    abstract val summaryState: Z_2<*>
    abstract val titleState: Z_2<*>
    abstract val footerState: Z_2<*>
    abstract val layoutState: Z_2<*>
    abstract val statusState: Z_2<*>
    abstract val messageState: Z_2<*>

    abstract val summaryFlow: LiveData<*>
    /**
     * Exposed alongside summaryFlow so observers can tell one load round from the next.
     */
    abstract val reloadGeneration: LiveData<*>
    abstract val filterEvents: LiveData<*>

    abstract val visualizationType: VisualizationType

    /**
     * Null when no filter is selected.
     */
    abstract val selectedFilter: ReportFilterItem?

    abstract val filterList: ArrayList<*>

    abstract val isReady: Boolean

    abstract val perfData: PerfData
    abstract val reportId: String
    abstract fun setReportMetadata(metadata: ArrayNode)

    /**
     * Returns null when the index has no filter info.
     */
    abstract fun getFilterItemAt(index: Int): MobileFilterInfo?

    abstract fun showFilterItem(filterItem: LightningReportFilterItem, index: Int, viewEditable: FilterStateBase)

    abstract fun selectFilter(index: Int)

    abstract fun deleteFilter(index: Int)

    abstract fun updateFilterState(filters: JSValue, filterText: String, groupFilters: List<*>?)

    abstract fun editFilter(filter: ReportFilterItem?)

    /**
     * Takes the flag that says whether breadcrumbs should be visible after the toggle.
     */
    abstract fun toggleFilter(notSure: String, breadCrumbsVisible: Boolean)

    abstract fun applyFilters()

    abstract fun clearFilters()

    abstract fun dismissDialog()

    abstract fun removeFilterAt(position: Int)

    abstract fun setVisualizationType(type: VisualizationType)

    abstract fun hideLoading()

    abstract fun loadReport()

    abstract fun onColumnMoved(oldIndex: Int, newIndex: Int)

    abstract fun onReportSelected(reportId: String?)

    abstract fun onRetry()

    abstract fun refreshData()

    abstract fun resetView()

    abstract fun openFilters()
}
