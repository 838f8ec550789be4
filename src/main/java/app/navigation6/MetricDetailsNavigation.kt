/*
 * Maps two kinds of navigation destination to pushed screens. A ContactNavigationRequest with one
 * fixed name opens an McfPageFragment titled from a string resource. A PageReference2 whose JSON
 * has type native__metricDetails and a nonblank queryParams.metric opens a GalriNexFragment for
 * that metric. canHandle decides which destinations qualify. destinationFragment calls it first
 * and returns null for anything it rejects, before parsing the same JSON again to build the
 * bundle.
 */
package app.navigation6

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import app.featureflag.FeatureFlagRegistry
import app.galrinex.GalriNexFragment
import app.nav.presentation.PresentationStyle
import app.nav.presentation.ScreenConfig
import app.runtime.JsonMapper
import com.fasterxml.jackson.core.JsonParseException
import com.fasterxml.jackson.databind.node.ObjectNode
import com.google.android.gms.internal.mlkit_vision_barcode.L6_2
import com.google.android.gms.internal.mlkit_vision_barcode.m8_2
import com.salesforce.mobile.extension.sdk.common.models.Destination
import com.salesforce.mobile.extension.sdk.spi.navigation.PluginNavigation
import com.salesforce.tesdk.plugin.TableauPlugin
import following.mcf.page.McfPageFragment
import destinations.ContactNavigationRequest
import destinations.PageReference2

class MetricDetailsNavigation : PluginNavigation {
    /**
     * Returns true in only two cases: a ContactNavigationRequest whose name matches exactly, or a
     * PageReference2 whose JSON passes the type and metric checks below. Every other destination
     * type, and JSON that fails to parse, yields false.
     */
    override fun canHandle(destination: Destination): Boolean {
        when (destination) {
            is ContactNavigationRequest -> {
                return destination.name == "UnifiedAnalyticsBusinessUserTableauHome"
            }
            is PageReference2 -> {
                try {
                    val pageReference = destination.pageReference()
                    // A null page reference is parsed as an empty string. A JsonParseException
                    // from malformed text is caught below and becomes false instead of reaching
                    // the caller.
                    val pageReferenceNode = JsonMapper.instance.readTree(pageReference ?: "")
                    val pageType = pageReferenceNode.path("type").asText()
                    // path() gives a node even for a missing key, so a missing or non-object
                    // attributes field falls back to L6_2.c() and the metric lookup still runs.
                    val attributeNode =
                        (pageReferenceNode.path("attributes") as? ObjectNode)
                            ?: L6_2.c()

                    if(pageType != ADVOCO_METRIC_DETAIL_COMPONENT){
                        return false
                    }

                    // A missing key yields an empty string from asText(), so {"queryParams":{}}
                    // fails the blank check below; a numeric metric such as 42 reads as "42".
                    val metric = attributeNode
                        .path("queryParams")
                        .path("metric")
                        .asText() ?: ""


                    if(metric.isBlank()){
                        m8_2.g(this, "canHandle", "Invalid metricId is passed", null)
                        return false;
                    }
                    return true;
                } catch(e: JsonParseException){
                    return false;
                }

            }
            else -> return false
        }
    }

    override fun destinationFragment(destination: Destination): ScreenConfig? {
        // This guard means the PageReference2 branch below can parse without a try, because
        // canHandle has just parsed the same reference and found a nonblank metric.
        if (!canHandle(destination)){
            m8_2.c(this, "destinationFragment", "Invalid destination is passed", null)
            return null;
        }
        when (destination) {
            is ContactNavigationRequest -> {
                // The title is read through the plugin's context and wrapped in a MutableLiveData
                // that nothing here updates.
                val title = TableauPlugin.INSTANCE.context.getString(R.string.unified_analytics_business_user_title)
                return ScreenConfig(
                    fragment = McfPageFragment(),
                    preferredPresentation = PresentationStyle.PUSH,
                    titleLiveData = MutableLiveData(title)
                )
            }
            is PageReference2 -> {
                val pageReference = destination.pageReference()
                val pageReferenceNode = JsonMapper.instance.readTree(pageReference ?: "")
                val pageType = pageReferenceNode.path("type").asText()
                val attributeNode =
                    (pageReferenceNode.path("attributes") as? ObjectNode)
                        ?: L6_2.c()
                    val metricId = attributeNode
                        .path("queryParams")
                        .path("metric")
                        .asText()

                // The time range is forwarded only while this flag is on; with the flag off,
                // timeRange is null whatever the JSON holds.
                val analyticsTimeRangeFeatureFlag = FeatureFlagRegistry.isFeatureEnabled("userHasTableauUnifiedFiltersEnabled")
                var timeRange : String? = when (analyticsTimeRangeFeatureFlag) {
                    true -> {
                        // A missing or empty timeRange becomes null instead of "". For example,
                        // with the flag on, {"metric":"m1","timeRange":""} bundles submetricId
                        // "m1" and timeRange null.
                        val timeRangeString = attributeNode
                            .path("queryParams")
                            .path("timeRange")
                            .asText().ifEmpty { null }
                        timeRangeString
                    }
                    false -> null
                }

                val bundle = Bundle()
                // The metric is stored under the key submetricId, not metric, and timeRange may be
                // stored as null.
                bundle.putString("submetricId", metricId)
                bundle.putString("timeRange", timeRange)
                val fragment = GalriNexFragment()
                fragment.arguments = bundle
                return ScreenConfig(
                    fragment = fragment,
                    preferredPresentation = PresentationStyle.PUSH,
                    titleLiveData = fragment.toolbarTitle // The fragment supplies its own toolbar title.
                )
            }
            else -> {}
        }

        return null
    }

    override fun objectTypeAllowlist(): List<String> {
        return emptyList()
    }

    companion object {
        /**
         * This is the only page type canHandle accepts in the reference's type field; the
         * comparison is exact and case-sensitive.
         */
        private const val ADVOCO_METRIC_DETAIL_COMPONENT = "native__metricDetails"
    }

}
