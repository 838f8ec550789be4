/*
 * Event data carrying only the id of the dashboard to open.
 */
package app.events2

data class OADashboardLaunchRequested(
    val dashboardId: String,
)
