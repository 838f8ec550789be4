package com.salesforce.easdk.api.provider

import android.content.Context
import com.salesforce.easdk.impl.data.Lens

/**
 * Client hooks that take the user out of the SDK to the client's own screens. Most methods return
 * false when the client cannot handle the request, so the SDK can react to that.
 */
interface EaSdkNavigationProvider {

    /** This wants to invoke the event sent to the consumer so the consumer can handle DRS this way.
     * @param datasetId     Dataset to open. This will be a read-only representation, in an "Explorer" style,
     *                      of the dataset asset.
     * @param entryPoint    How the dataset was accessed
     * @param label         Label of the dataset
     *
     * @return True if this fit a documented way to properly navigate using DRS. False otherwise.
     */
    fun openDataset(datasetId: String, entryPoint: String, label: String): Boolean

    /** An Analytics Lens is effectively a one-page dashboard. However, a TableView can be displayed
     * to toggle between Table View or the normal Chart/Graphic View.
     * @param lensId     Id of the Lens Asset
     * @param entryPoint How the lens was accessed
     * @param lensLabel  Label of the lens
     *
     * @return True if this fit a documented way to properly navigate using DRS. False otherwise.
     */
    fun openLens(lensId: String, entryPoint: String, lensLabel: String): Boolean

    /** A new Dashboard is an evolution of a Lightning Dashboard.
     * @param dashboardId    Id of the New Dashboard Asset
     * @param entryPoint     Where this was loaded into the client. Used for analytics
     *
     * @return True if this fit a documented way to properly navigate using DRS. False otherwise.
     */
    fun openDashboard(dashboardId: String, entryPoint: String, state: String, pageId: String, savedViewId: String): Boolean

    /**
     * @param dashboardId Id of the Dashboard Asset
     *
     * @return True if this fit a documented way to properly navigate using DRS. False otherwise.
     */
    fun openOADashboard(dashboardId: String): Boolean

    /**
     * @param reportId Id of the Lightning Report Asset
     *
     * @return True if this fit a documented way to properly navigate using DRS. False otherwise.
     */
    fun openOAReport(reportId: String): Boolean

    /**
     * Open a Lightning Report in the web.
     * @param reportId
     * @return True if this fit a documented way to properly navigate using DRS. False otherwise.
     */
    fun openWebOAReport(reportId: String): Boolean

    /**
     * Open an Analytics Collection.
     *
     * @param collectionId
     * @return True if this fit a documented way to properly navigate using DRS. False otherwise.
     */
    fun openCollection(collectionId: String): Boolean

    /**
     * Open a read-only record.
     *
     * @param recordId
     * @return True if this fit a documented way to properly navigate using DRS. False otherwise.
     */
    fun openRecord(recordId: String, orgId: String?): Boolean

    /**
     * Open an action on a record
     */
    fun openRecordAction(recordId: String, orgId: String?, apiName: String, targetObject: String?)

    /**
     * Returns whether the client handled the selection of a collection card.
     */
    fun selectCollectionCard(): Boolean

    /**
     * Give the user a way to leave feedback for the page with this reference.
     */
    fun openFeedbackPrompt(pageReference: String)

    /**
     * Share a link from the sdk for a dashboard.
     */
    fun shareLinkForDashboards(context: Context, dashboardId: String, dashboardLabel: String, sharingTitle: String, pageId: String, savedViewId: String)

    /**
     * Share a link from the sdk for a lens.
     */
    fun shareLinkForLens(context: Context, lens: Lens)

    /**
     * Determine if the client handles a sdk link
     */
    fun canShareLink(context: Context, sharingUrl: String, folderId: String): Boolean
}
