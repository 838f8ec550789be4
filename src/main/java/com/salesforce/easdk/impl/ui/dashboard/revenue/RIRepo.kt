package com.salesforce.easdk.impl.ui.dashboard.revenue

import app.dashboard.RIDashboardRepository
import app.dashboard.RIFolder
import kotlinx.coroutines.flow.StateFlow

interface RIRepo {
    val activeDashboardId: StateFlow<String>
    val riFolders: StateFlow<List<RIFolder>>
    suspend fun refreshRIDashboards()
    fun updateSelection(dashboardId: String)
    fun reset()

    companion object {
        // Lazy, so one RIDashboardRepository is created on first access and shared by every default
        // user.
        val defaultRepo = lazy {
            RIDashboardRepository()
        }
    }
}
