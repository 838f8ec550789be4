/*
 * Dashboard view model whose dashboard id comes from an RIRepo: collectors started at construction
 * keep activeDashboardId in step with the repo and set riSelectionAvailable from whether any
 * folders exist. setFullscreen runs the base call in a coroutine whose handler drops any
 * exception.
 */
package com.salesforce.easdk.impl.ui.dashboard.revenue

import androidx.lifecycle.viewModelScope
import app.dashboard.async.DashboardFragmentArgs
import com.salesforce.easdk.impl.network.DashboardApi
import com.salesforce.easdk.impl.ui.dashboard.BaseDashboardVM
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class RIDashboardVM(
        dashboardArgs: DashboardFragmentArgs,
        dashboardApi: DashboardApi,
        savedViewEnabled: Boolean,
        internal val riRepo: RIRepo
) : BaseDashboardVM(dashboardArgs, dashboardApi, savedViewEnabled) {
    override val isEditable = true
    /**
     * Starts from the StateFlow's current value, so the id is set before the collector below first
     * runs.
     */
    var activeDashboardId = riRepo.activeDashboardId.value
        internal set

    init {
        viewModelScope.launch {
            riRepo.activeDashboardId.collect {
                activeDashboardId = it
            }
        }

        viewModelScope.launch {
            riRepo.riFolders.collect {
                riSelectionAvailable.value = it.isNotEmpty()
            }
        }
    }

    override fun setFullscreen(enabled: Boolean) {
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            super.setFullscreen(enabled)
        }
    }

    /** The base view model's refresh, which RefreshDashboardsTask runs after the folders load. */
    fun callSuperRefresh(forceRefresh: Boolean) = super.refresh()

    /**
     * Reads always return the repo's active id, while writes go to the base class's property.
     */
    override var dashboardId: String
        get() = activeDashboardId
        set(value) { super.dashboardId = value }
}
