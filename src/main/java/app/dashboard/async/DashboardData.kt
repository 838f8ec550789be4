package app.dashboard.async

import com.salesforce.easdk.impl.data.DashboardBundle
import com.salesforce.easdk.impl.data.SavedView

/**
 * Chained data for parallel dashboard load
 */
data class DashboardData(val dashboardBundle: DashboardBundle, val initialSavedView: SavedView?)
