package com.salesforce.easdk.api.provider

import com.salesforce.easdk.impl.analytic.BrowseTabSummary as TabSummary

import app.analytics3.DashboardSummary

/**
 * Attribute values may be null. Each implementation decides how to record them, along with both
 * summaries.
 */
interface EaSdkLocalyticsProvider {
    /**
     * Tag an EaSdk event.
     *
     * @param eventName Name of the event.
     * @param attributes Map of String to String of event attribute keys to values.
     */
    fun tagEvent(eventName: String, attributes: Map<String, String?>)

    /**
     * @return Information to be recorded if an EAEmbedded page is shown.
     */
    fun provideTabSummary(): TabSummary

    /**
     * @return Information to be recorded when an EAEmbedded page disappears.
     */
    fun provideDashboardSummary(): DashboardSummary
}
