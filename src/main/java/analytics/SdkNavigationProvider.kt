/*
 * Turns SDK navigation requests into destinations passed to the host Navigation. Most open methods
 * follow one pattern: a null navigation returns false, an empty id calls m8_2.c with the method
 * name and a message and returns false, and otherwise the destination is sent and true returned.
 * openRecordAction and openFeedbackPrompt return nothing and skip navigation silently. Link
 * sharing is not supported here: canShareLink is always false and the share methods do nothing.
 */
package analytics

import android.content.Context
import analytics.navigation.EaDashboard
import analytics.navigation.EaDataset
import analytics.navigation.EaLens
import navigation.NavigationTarget
import targets.PageReference2
import targets.RecordDestination
import targets.UserProfile
import com.google.android.gms.internal.mlkit_vision_barcode.m8_2
import com.salesforce.easdk.api.provider.EaSdkNavigationProvider
import com.salesforce.easdk.impl.data.Lens
import com.salesforce.mobile.extension.sdk.api.navigation.Navigation
import destination.EaCollectionDestination
import destination.NullDestination

class SdkNavigationProvider(
    private val navigation: Navigation?
) : EaSdkNavigationProvider {

    override fun canShareLink(context: Context, sharingUrl: String, folderId: String) = false

    override fun shareLinkForLens(context: Context, lens: Lens) = Unit

    override fun shareLinkForDashboards(
        context: Context,
        dashboardId: String,
        dashboardLabel: String,
        sharingTitle: String,
        pageId: String,
        savedViewId: String
    ) = Unit

    /**
     * A null navigation makes the safe call yield null, so the elvis returns false.
     */
    override fun selectCollectionCard(): Boolean {
        navigation?.goto(NullDestination()) ?: return false
        return true
    }

    override fun openCollection(collectionId: String): Boolean {
        // Navigation is checked before the id, so with no navigation an empty id returns false
        // without calling m8_2.c.
        if (navigation == null) {
            return false
        } else if (collectionId.isEmpty()) {
            m8_2.c(this, "openCollection", "Collection id cannot be empty", null)
            return false
        }

        navigation.goto(EaCollectionDestination(collectionId = collectionId))
        return true
    }

    override fun openLens(
        lensId: String,
        entryPoint: String,
        lensLabel: String,
    ): Boolean {
        if (navigation == null) {
            return false
        } else if (lensId.isEmpty()) {
            m8_2.c(this, "openLens", "Lens id cannot be empty", null)
            return false
        }

        navigation.goto(
            EaLens(
                lensId,
                entryPoint,
                lensLabel
            )
        )
        return true
    }

    override fun openDataset(datasetId: String, entryPoint: String, label: String): Boolean {
        if (navigation == null) {
            return false
        } else if (datasetId.isEmpty()) {
            m8_2.c(this, "openDataset", "Dataset id cannot be empty", null)
            return false
        }

        navigation.goto(
            EaDataset(
                datasetId,
                entryPoint,
                label
            )
        )
        return true
    }

    override fun openRecord(recordId: String, organizationId: String?): Boolean {
        // Assigned only on the branch that has a non-empty org id.
        val userProfile: UserProfile?
        val navTarget: NavigationTarget

        // There are four outcomes. A missing navigation or an empty record id returns false, and a
        // null org id navigates to the bare record. An empty org id is rejected. Any other org id
        // is wrapped in a UserProfile, so ("001x", "00Dy") targets record 001x in org 00Dy.
        if (navigation == null) {
            return false
        } else if (recordId.isEmpty()) {
            m8_2.c(this, "openRecord", "Record id cannot be empty", null)
            return false
        } else if (organizationId == null) {
            navTarget = NavigationTarget(recordId)
        } else if (organizationId.isEmpty()) {
            m8_2.c(this, "openRecord", "Org id cannot be empty", null)
            return false
        } else {
            userProfile = UserProfile(orgId = organizationId)
            navTarget = NavigationTarget(recordId, org = userProfile)
        }

        navigation.goto(navTarget)
        return true
    }

    override fun openRecordAction(
        recordId: String,
        organizationId: String?,
        apiName: String,
        targetType: String?
    ) {
        // Unlike openRecord, an empty org id is not rejected but treated like null, so the target
        // carries no org.
        val userProfile = organizationId?.takeIf { it.isNotEmpty() }
            ?.let { UserProfile(orgId = organizationId) }
        // Seven is the length of "Global.", so "Global.NewTask" becomes "NewTask"; other names
        // pass through unchanged.
        val apiNameVal = if (apiName.startsWith("Global.")) {
            apiName.substring(7)
        } else {
            apiName
        }
        // No id checks happen here, and a null navigation simply drops the request.
        val navTarget = NavigationTarget(recordId, objectType = targetType, org = userProfile)
        val destination = RecordDestination(apiNameVal, navTarget)
        navigation?.goto(destination)
    }

    override fun openFeedbackPrompt(pageReference: String) {
        // A string that parse turns into null leads to no navigation.
        val pageRef = PageReference2.parse(data = pageReference)
        pageRef?.let { navigation?.goto(it) }
    }

    override fun openOADashboard(dashboardId: String): Boolean {
        if (navigation == null) {
            return false
        } else if (dashboardId.isEmpty()) {
            m8_2.c(this, "openOADashboard", "Dashboard id cannot be empty", null)
            return false
        }

        // The target carries the record id and type plus the parsed record-page string as its
        // original page reference.
        val navData = recordPageJson(dashboardId, "Dashboard")
        navigation.goto(
            NavigationTarget(
                recordId = dashboardId,
                objectType = "Dashboard",
                original = PageReference2.parse(data = navData))
        )
        return true
    }

    override fun openOAReport(reportId: String): Boolean {
        if (navigation == null) {
            return false
        } else if (reportId.isEmpty()) {
            m8_2.c(this, "openOAReport", "Report id cannot be empty", null)
            return false
        }

        val navData = recordPageJson(reportId, "Report")
        navigation.goto(
            NavigationTarget(
                recordId = reportId,
                objectType = "Report",
                original = PageReference2.parse(data = navData)
            )
        )
        return true
    }

    override fun openWebOAReport(reportId: String): Boolean {
        if (navigation == null) {
            return false
        } else if (reportId.isEmpty()) {
            m8_2.c(this, "openOAReport", "Report id cannot be empty", null)
            return false
        }

        // Unlike openOAReport, the record-page string goes straight into the PageReference2
        // constructor rather than through parse and NavigationTarget.
        val jsonPayload = recordPageJson(reportId, "Report")
        navigation.goto(PageReference2(jsonPayload))
        return true
    }

    override fun openDashboard(
        dashboardId: String,
        entryPoint: String,
        state: String,
        pageId: String,
        savedViewId: String
    ): Boolean {
        if (navigation == null) {
            return false
        } else if (dashboardId.isEmpty()) {
            m8_2.c(this, "openDashboard", "Dashboard id cannot be empty", null)
            return false
        }

        // EaDashboard receives all five arguments by position, so their order must match its
        // constructor.
        navigation.goto(
            EaDashboard(
                dashboardId,
                entryPoint,
                state,
                pageId,
                savedViewId
            )
        )
        return true
    }

    companion object {
        /**
         * Renders a standard__recordPage reference with Map.toString. For example, ("00Oa",
         * "Report") gives {attributes={recordId=00Oa, objectApiName=Report, actionName=view},
         * state={}, type=standard__recordPage}. mapOf keeps insertion order, so the key order of
         * the output is stable.
         */
        private fun recordPageJson(recordId: String, objectApiName: String): String {
            return mapOf(
                "attributes" to mapOf(
                    "recordId" to recordId,
                    "objectApiName" to objectApiName,
                    "actionName" to "view"
                ),
                "state" to emptyMap<String, String>(),
                "type" to "standard__recordPage"
            ).toString()
        }
    }
}
