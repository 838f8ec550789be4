/*
 * Fetches revenue insight dashboards from the server, groups them into folders and exposes the
 * folder list and the active dashboard id as state flows. refreshRIDashboards publishes the
 * folders first, then keeps the saved dashboard id if the server still returns it, otherwise
 * selects and saves the first dashboard. reset empties both flows.
 */
package app.dashboard

import app.prefs.UserPrefs
import com.salesforce.easdk.impl.network.WaveClient
import com.salesforce.easdk.impl.ui.dashboard.revenue.RIRepo
import com.salesforce.easdk.util.sharedprefs.AnalyticsUIPrefs
import flows.FlowBuilders
import kotlinx.coroutines.flow.StateFlow

class RIDashboardRepository(
    private val dashboardApi: WaveClient = WaveClient.Companion.instance,
    private val uiPrefs: AnalyticsUIPrefs = UserPrefs.getAnalyticsUIPrefs()
) : RIRepo {

    private val riFoldersState = FlowBuilders.mutableStateFlowOf(emptyList<RIFolder>())

    private val activeDashboardIdState = FlowBuilders.mutableStateFlowOf("")

    override val activeDashboardId: StateFlow<String>
        get() = activeDashboardIdState

    override val riFolders: StateFlow<List<RIFolder>>
        get() = riFoldersState

    override suspend fun refreshRIDashboards() {
        dashboardApi.getRevenueInsightDashboards().dashboards.let { riDashboards ->
            if (riDashboards.isEmpty()) {
                // An empty server list throws here, so the later first() calls always find a
                // folder and a dashboard.
                throw NoRiDashboardException()
            }
            riDashboards
                .groupBy { it.folder.id }
                .map { (key, values) ->
                    RIFolder(key, values.first().folder.label, values)
                }.let {
                    riFoldersState.value = it
                }

            val activeDashboardId = uiPrefs.revenueInsightDashboardId
            if (activeDashboardId.isNotBlank() && riDashboards.any { it.id == activeDashboardId }) {
                activeDashboardIdState.value = activeDashboardId
            } else {
                // If the saved id is blank or no longer returned, the first dashboard of the first
                // folder (A in the example) becomes active and is written back to prefs.
                updateSelection(riFoldersState.value.first().dashboards.first().id)
            }
        }
    }

    override fun reset() {
        riFoldersState.value = emptyList()
        activeDashboardIdState.value = ""
    }

    override fun updateSelection(dashboardId: String) {
        uiPrefs.revenueInsightDashboardId = dashboardId
        activeDashboardIdState.value = dashboardId
    }
}
