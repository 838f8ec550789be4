/*
 * Bridges SDK telemetry and summary requests to the host app. logEvent converts each SDK event
 * into an InstrumentationEvent2 for the optional Instrumentation. The provide methods hand out
 * summary objects, the registry's tab summary and the shared session tracker.
 */
package analytics

import app.analytics.services.EventType
import app.analytics.services.ServiceRegistry
import app.analytics3.BrowseSummary
import app.analytics3.DashboardSummary
import app.analytics3.DashboardSummary2
import app.analytics3.ExplorerSummaryBase
import app.analytics3.ExplorerSummaryEvent
import app.instrumentation.EventCategory
import app.instrumentation.InstrumentationEvent2
import app.instrumentation.Locator
import app.instrumentation.Page2
import app.instrumentation.PerfTime
import app.instrumentation.TelemetryEventType
import com.salesforce.easdk.api.EaSdkSessionTracker
import com.salesforce.easdk.api.provider.EaSdkEventProvider
import com.salesforce.easdk.impl.analytic.BrowseTabSummary
import com.salesforce.mobile.extension.sdk.api.logging.Instrumentation

class SdkEventProvider(val instrumentation: Instrumentation?) : EaSdkEventProvider {

    override fun logEvent(
        eventName: String,
        attributes: Map<out String?, Any?>,
        startMillis: Long,
        durationMillis: Long,
        schemaType: EventType,
        page: EaSdkEventProvider.Page?,
        locator: EaSdkEventProvider.Locator?
    ) {
        // A null instrumentation skips the whole event. A missing page becomes Page2(), and a
        // given page keeps entityType, entity and context after a null first argument. A non-null
        // locator becomes Locator(null, null, null).
        instrumentation?.logEvent(
            InstrumentationEvent2(
                name = eventName,
                attributes = attributes as Map<String, Any>,
                schemaType = when(schemaType) {
                    // Neither when has an else branch, so each must name every EventType value.
                    // INTERACTION maps to INTERACTION with category USER, and PAGE_VIEW maps to
                    // PAGEVIEW with category SYSTEM.
                    EventType.INTERACTION -> TelemetryEventType.INTERACTION
                    EventType.PAGE_VIEW -> TelemetryEventType.PAGEVIEW
                },
                eventType = when(schemaType) {
                    EventType.INTERACTION -> EventCategory.USER
                    EventType.PAGE_VIEW -> EventCategory.SYSTEM
                },
                perfTime = PerfTime(startMillis, durationMillis),
                page = page?.run { Page2(null, entityType, entity, context) } ?: Page2(),
                locator = locator?.run { Locator(null, null, null) }
            )
        )
    }

    /**
     * Each summary call builds a new object; only the session tracker is a shared instance.
     */
    override fun provideDashboardSummary(): DashboardSummary {
        return DashboardSummary2()
    }

    override fun provideExplorerSummary(): ExplorerSummaryBase {
        return ExplorerSummaryEvent()
    }

    override fun provideSdkSessionTracker(): EaSdkSessionTracker {
        return SdkSessionTracker.instance
    }

    override fun provideTabSummary(): BrowseTabSummary {
        // The cast throws if the registry's value is null or is not a BrowseSummary.
        return ServiceRegistry.tabSummary.value as BrowseSummary
    }
}
