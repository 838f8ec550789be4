/*
 * Analytics backend that is configured with a Context, switched on or off, and logs named events.
 */
package com.salesforce.mobileui.core.analytics

import android.content.Context

interface AnalyticsInterface {
    fun configure(context: Context)
    fun setEnabled(enabled: Boolean)
    fun logEvent(analyticsEvent: String, params: Map<String, Any>?)
}
