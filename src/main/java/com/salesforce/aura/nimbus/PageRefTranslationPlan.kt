package com.salesforce.aura.nimbus

import org.json.JSONObject

/**
 * Receives the URL that the web side resolved for a page reference.
 */
internal interface PageRefTranslationPlan {
    fun updateUrl(pageRef: JSONObject, url: String)
}
