/*
 * Supplies the event time formatter for the event summary scope, built from the current time and a
 * system-default-zone clock.
 */
package event.summary

import app.events.sort.EventTimeFormatter
import com.salesforce.event.dagger.EventSummaryScope
import dagger.Module
import dagger.Provides
import java.time.Clock
import java.time.ZonedDateTime

/**
 * Module for dependencies injected by dagger.
 */
@Module
class EventSummaryModule {
    @Provides
    @EventSummaryScope
    fun provideNow(): ZonedDateTime {
        return ZonedDateTime.now()
    }

    @Provides
    @EventSummaryScope
    fun provideClock(): Clock {
        return Clock.systemDefaultZone()
    }

    @Provides
    @EventSummaryScope
    fun provideEventSummaryFormatter(): EventTimeFormatter {
        // Calling provideNow and provideClock directly yields new values, not the scoped instances
        // Dagger holds.
        return EventTimeFormatter(provideNow(), provideClock())
    }
}
