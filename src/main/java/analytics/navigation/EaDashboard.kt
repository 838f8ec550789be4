package analytics.navigation

import app.model2.UserProfile
import com.salesforce.mobile.extension.sdk.common.models.Destination

/**
 * Navigation target used for redirecting users to a specific dashboard inside the EA SDK
 * module and its pages.
 *
 * @param dashboardId Id of the dashboard that needs to be opened
 */
data class EaDashboard(
    val dashboardId: String,
    val entryPoint: String,
    val state: String,
    val pageId: String,
    val savedViewId: String,
    override val org: UserProfile? = null,
    override val original: Destination? = null
) : Destination
