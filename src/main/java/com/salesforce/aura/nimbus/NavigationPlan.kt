package com.salesforce.aura.nimbus

import org.json.JSONObject

/**
 * Performs navigation to a page reference, replacing the current entry when replace is true.
 */
internal interface NavigationPlan {
    fun navigate(pageRefJSON: JSONObject, replace: Boolean)
}
