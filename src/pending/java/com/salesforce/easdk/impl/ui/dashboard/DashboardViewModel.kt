/*
 * Holds the state of a dashboard screen built from DashboardArgs and picks which Revenue Insight
 * dashboard to show. loadDashboards fetches the dashboards, keeps one per folder, keeps the saved
 * id or falls back to the first and saves it, then sets dashboardId. Reading dashboardId before
 * that throws UninitializedPropertyAccessException.
 */
package com.salesforce.easdk.impl.ui.dashboard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.e0_2
import com.salesforce.easdk.impl.network.DashboardApi
import dashboardlist.DashboardListItem
import networking.ApiClients
import app.constants3.SettingsProvider

internal class DashboardViewModel(
    private val dashboardArgs: DashboardArgs,
    val dashboardApi: DashboardApi = ApiClients.dashboardApi
) :
    ViewModel() {

    private val isEmbedded = dashboardArgs.dashboardType() == "Embedded"
    private val isWebTab = dashboardArgs.dashboardType() == "Web Tab"
    private val isRevenueInsight = dashboardArgs.dashboardType() == "Revenue Insight"
    lateinit var dashboardId: String
    var title: String = dashboardArgs.title() ?: ""
    val uiState = e0_2<DashboardUiState>()
    val errorState = e0_2<Throwable>()

    suspend fun loadDashboards(): List<DashboardListItem> {
        var id = SettingsProvider.getSettings().revenueInsightDashboardId

        // One dashboard per folder
        val dashboards = dashboardApi.getRevenueInsightDashboards().dashboards
            .distinctBy { it.folder.id }

        // With no dashboards the call throws; an empty saved id, or one not in the deduplicated
        // list, is replaced by the first entry and persisted, e.g. saved "b" with list [a, c]
        // becomes "a".
        if (dashboards.isEmpty()) throw IllegalStateException("No Revenue Insight dashboard found") else
            if (id.isEmpty() || dashboards.none { it.id == id }) {
                id = dashboards.first().id
                SettingsProvider.getSettings().setRevenueInsightDashboardId(id)
            }
        dashboardId = id

        return dashboards.map { DashboardListItem(it.folder.label, it.id, it.id == id) }
    }

    companion object {
        @JvmStatic
        fun DashboardFragment.fromFragment(): DashboardViewModel {
            // The factory receives the fragment's arguments; requireArguments throws if the
            // fragment has none.
            return ViewModelProvider(this, DashboardViewModelFactory(requireArguments())).get(
                DashboardViewModel::class.java
            )
        }
    }
}
