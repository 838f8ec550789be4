package com.google.android.gms.internal.mlkit_vision_barcode

import navigation.PageReference
import org.json.JSONObject

/**
 * The analytics plug-in's page reference checks, kept by the shrunk build under this name in the
 * shrunk holder's package: b is the analytics home nav item (WaveHomeLightning, the tab the plug-in
 * opens the home screen for), c the Revenue Insights nav item (the tree names revenue insights only
 * by their template, sfdc_internal__RevenueInsights). Malformed JSON is neither.
 */
object k5_2 {

    @JvmStatic
    fun b(pageReference: PageReference): Boolean = isNavItem(pageReference, "WaveHomeLightning")

    @JvmStatic
    fun c(pageReference: PageReference): Boolean = isNavItem(pageReference, "sfdc_internal__RevenueInsights")

    private fun isNavItem(pageReference: PageReference, apiName: String): Boolean {
        val json = runCatching { JSONObject(pageReference.jsonString() ?: return false) }.getOrNull() ?: return false
        return json.optString("type") == "standard__navItemPage" &&
            json.optJSONObject("attributes")?.optString("apiName") == apiName
    }
}
