/*
 * Declares a source that hands out an AnalyticsMarker for a given AnalyticsEvent.
 */
package com.salesforce.security.bridge.interfaces.analytics

import app.analytics.AnalyticsEvent

interface AnalyticsProvider {

    fun marker(event: AnalyticsEvent): AnalyticsMarker
}
