/*
 * Routes report destinations to the analytics SDK's OA report screen. canHandle accepts URL
 * requests the SDK reports it can handle, navigation targets that look like reports, and page
 * references whose JSON from l5_2.a has a non-empty reportId. destinationFragment repeats that
 * check and then builds each accepted case as a modal provideOAReportFragment screen. Page
 * references also forward their reportFilters array as text when present, and isServiceCloudReport
 * holds the type-or-prefix test for navigation targets.
 */
package analytics.navigation

import app.model2.NavigationRequest
import app.model2.NavigationTarget
import app.model2.PageReference2
import app.nav.presentation.PresentationStyle
import app.nav.presentation.ScreenConfig
import com.google.android.gms.internal.mlkit_vision_barcode.l5_2
import com.google.android.gms.internal.mlkit_vision_barcode.m8_2
import com.salesforce.easdk.api.EaSdkManager
import com.salesforce.mobile.extension.sdk.common.models.Destination
import com.salesforce.mobile.extension.sdk.spi.navigation.PluginNavigation
import org.json.JSONException

class OaPluginNavigation : PluginNavigation {

    /**
     * Returns an empty allowlist, so acceptance rests entirely on canHandle.
     */
    override fun objectTypeAllowlist(): List<String> = emptyList()

    override fun canHandle(destination: Destination): Boolean {
        return when (destination) {
            is NavigationRequest -> EaSdkManager.canHandleReport(destination.url)
            is NavigationTarget -> isServiceCloudReport(destination.objectType, destination.recordId)
            is PageReference2 -> {
                // A null JSON or a missing reportId (getString throws, mapped to null) leaves
                // reportId null. An empty value also fails, so {"reportId":""} is rejected.
                val reportId = l5_2.a(destination)?.let { json ->
                    try {
                        json.getString("reportId")
                    } catch (e: JSONException) {
                        null
                    }
                }
                !reportId.isNullOrEmpty()
            }
            else -> false
        }
    }

    override fun destinationFragment(destination: Destination): ScreenConfig? {
        // Any destination that canHandle rejects is logged through m8_2.c and gets no screen.
        if (!canHandle(destination)) {
            m8_2.c(this, "destinationFragment", "Invalid destination is passed", null)
            return null
        }

        return when (destination) {
            is NavigationRequest -> {
                // The whole request URL, not an extracted id, is handed to
                // provideOAReportFragment.
                val reportId = destination.url
                val fragment = EaSdkManager.provideOAReportFragment(reportId)
                ScreenConfig(
                    fragment = fragment,
                    preferredPresentation = PresentationStyle.MODAL
                )
            }
            is NavigationTarget -> {
                val referenceId = destination.recordId
                // The record id is passed with entry point "ID" and no filters.
                val fragment =
                    EaSdkManager.provideOAReportFragment(referenceId, "ID", null)
                ScreenConfig(
                    fragment = fragment,
                    preferredPresentation = PresentationStyle.MODAL
                )
            }
            is PageReference2 -> {
                val json = l5_2.a(destination)
                val reportId = json?.let {
                    try {
                        it.getString("reportId")
                    } catch (e: JSONException) {
                        null
                    }
                }
                // The null checks let json and reportId be used as non-null values; if either is
                // null, no screen is returned.
                if (json != null && reportId != null) {
                    // Filters are optional: a missing or non-array reportFilters becomes null,
                    // while a present array is passed as its JSON text, for example [1,2].
                    val reportFilters = try {
                        json.getJSONArray("reportFilters").toString()
                    } catch (e: JSONException) {
                        null
                    }
                    val fragment = EaSdkManager.provideOAReportFragment(
                        reportId,
                        "ID",
                        reportFilters
                    )
                    ScreenConfig(
                        fragment = fragment,
                        preferredPresentation = PresentationStyle.MODAL
                    )
                } else {
                    null
                }
            }
            else -> null
        }
    }

    /**
     * Checks if the navigation target points to a report
     *
     * @param entryPoint Object type of the navigation target
     * @param refId Id of the navigation target, checked for the report id prefix
     * @return true if the type is a report or the id has the report prefix, otherwise false
     */
    private fun isServiceCloudReport(entryPoint: String?, refId: String): Boolean {
        // Either condition is enough: objectType "Report" with any id, or any objectType,
        // including null, when the id starts with "00O".
        return entryPoint == "Report" ||
                refId.startsWith("00O")
    }

}
