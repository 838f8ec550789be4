package com.salesforce.easdk.api.provider

import app.analytics3.DashboardSummary
import app.analytics3.ExplorerSummaryBase
import app.analytics.services.EventType
import com.salesforce.easdk.api.EaSdkSessionTracker
import com.salesforce.easdk.impl.analytic.BrowseTabSummary

/**
 * Client hooks that record SDK analytics and supply the summary trackers those events feed.
 */
interface EaSdkEventProvider {

    /**
     * Used by Analytics to fire off analytic events in EaSdk.
     *
     * @param eventName display name for the event.
     * @param attributes supplemental attributes for the event.
     * @param startTime start time in milliseconds. 0 is acceptable.
     * @param endTime end time in milliseconds. 0 is acceptable.
     */
    fun logEvent(eventName: String, attributes: Map<out String?, Any?>, startTime: Long, endTime: Long, schemaType: EventType, page: Page?, locator: Locator?)

    /**
     * Each call may return a new tracker or a shared one; callers should not assume either.
     */
    fun provideTabSummary(): BrowseTabSummary

    fun provideDashboardSummary(): DashboardSummary

    fun provideExplorerSummary(): ExplorerSummaryBase

    /**
     * A SessionTracker instance used to track the user's EA SDK Session related analytics events
     *
     * @see [EaSdkSessionTracker]
     */
    fun provideSdkSessionTracker(): EaSdkSessionTracker

    /**
     * Page context sent with an event; context defaults to "native" when not given.
     */
    data class Page(val entity: String? = null, val entityType: String? = null, val context: String = "native") {
        companion object {
            /**
             * Builds a Page from an entity and a non-null type, leaving context at "native".
             */
            fun create(entity: String?, type: String): Page {
                return Page(entity, type)
            }
        }
    }

    /**
     * Where in the UI an event happened; every field may be null.
     */
    data class Locator(
            val target: String?,
            val scope: String?,
            val context: String?
    )
}
