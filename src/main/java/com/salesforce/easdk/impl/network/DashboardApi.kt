package com.salesforce.easdk.impl.network

import com.salesforce.easdk.impl.data.DashboardBundle
import com.salesforce.easdk.impl.data.InitialSavedViews
import com.salesforce.easdk.impl.data.SavedView
import com.salesforce.easdk.impl.data.SavedViewList
import com.salesforce.easdk.impl.network.model.DashboardListResponse

/**
 * API for performing Dashboard-related queries.
 */
interface DashboardApi {
    /**
     * Fetches the dashboard bundle.  The bundle may come from cache or from network depending on the circumstances.
     *
     * @param dashboardId The dashboard ID to load.
     * @param forceNetwork Force a network refresh of the dashboard bundle
     * @param allowLimitedAssetAccess True to allow for limited query access of assets
     * @return The Dashboard result
     */
    suspend fun getDashboardBundle(
        dashboardId: String, forceNetwork: Boolean, allowLimitedAssetAccess: Boolean
    ): DashboardBundle?

    /**
     * Retrieves the Dashboards in Service Intelligence
     *
     */
    suspend fun getServiceIntelligenceDashboards(): DashboardListResponse

    /**
     * Retrieves the Dashboards in Revenue Intelligence
     *
     */
    suspend fun getRevenueInsightDashboards(): DashboardListResponse

    /*************************************************************
     **                      Saved Views
     *************************************************************/

    /**
     * Retrieves all saved views for the dashboard
     *
     * @param dashboardId The Dashboard Id
     * @return a SavedViewsList containing the a list of saved views
     */
    suspend fun getSavedViews(dashboardId: String): SavedViewList

    /**
     * Creates a saved view for a given dashboard state
     *
     * @param dashboardId Dashboard Id for the saved view
     * @param label Saved View label
     * @param isInitial Whether the saved view being added should be the initial state of the dashboard.
     * @param pageId The dashboard page state "s"
     * @param state Encoded internal dashboard state
     * @return the newly created saved view
     */
    suspend fun createSavedView(dashboardId: String,
                                label: String,
                                isInitial: Boolean,
                                pageId: String,
                                state: String): SavedView

    /**
     * Retrieve a Saved View given an Id
     *
     * @param dashboardId Dashboard ID
     * @param savedViewId Saved View Id to get
     * @return the object representation of the saved view
     */
    suspend fun getSavedView(dashboardId: String, savedViewId: String): Map<String, Any?>

    /**
     * Edit a Saved View with the given Id with the given params
     * @return the object representation of the saved view
     */
    suspend fun editSavedView(dashboardId: String, savedViewId: String, label: String, isInitial: Boolean, pageId: String, state: String): SavedView

    /**
     * Deletes the Saved View with the given Id
     */
    suspend fun deleteSavedView(dashboardId: String, savedViewId: String)

    /**
     * Retrieves the initial saved view for the dashboard
     *
     * @param dashboardId a Dashboard Id
     * @return the dashboard initial object mapping
     */
    suspend fun getInitialSavedView(dashboardId: String): InitialSavedViews?

    suspend fun createSavedViewForSharing(dashboardId: String, pageId: String, state: String): SavedView?
}
