package app.calendar4

import app.instrumentation.EventCategory
import app.instrumentation.InstrumentationEvent2
import app.instrumentation.Locator
import app.instrumentation.Page2
import app.instrumentation.PerfTime
import app.instrumentation.TelemetryEventType
import com.salesforce.mobile.extension.sdk.api.logging.Instrumentation
import java.util.concurrent.ConcurrentHashMap

/**
 * Telemetry logger for calendar card interactions.
 *
 * Emits a card interaction event when a card action is reported ([reportCardAction]) and an
 * event-selected event when the user taps a calendar event ([reportEventSelected]).
 * Each event is sent through the platform's [Instrumentation] SDK.
 *
 * The [instrumentation] parameter is nullable: when it is absent, [logEvent] is a no-op
 * so call sites never need null checks.
 */
class CalendarInteractionLogger(
    private val instrumentation: Instrumentation?
) {
    /**
     * Not read or written anywhere in this class; callers reach it through nothing shown here.
     */
    internal val pendingEvents = ConcurrentHashMap<String, Any>()

    // Card open time; cleared once the card action has been reported
    @JvmField
    var pendingCardTime: Long? = null

    /**
     * Public mutable field with no reader in this class; it has no effect on event timing here.
     */
    @JvmField
    var lastEventTime: Long? = null

    /**
     * Reports a card action.
     *
     * Fires the event only if there is a pending card open time, using it together with the
     * current time as the interaction timing, then clears the pending open time.
     */
    fun reportCardAction(targetHash: Int, actionTaken: String) {
        // With no pending open time nothing is logged, so a second report before the card reopens
        // is dropped.
        pendingCardTime?.let { cardOpenTime ->
            val cardCloseTime = System.currentTimeMillis()

            // Create single aggregated event with all data
            logEvent(buildCardEvent(
                locatorContext = "MobileHomeCardInteractions",
                bindings = mapOf(
                    "cardType" to "Calendar",
                    "hashValue" to targetHash,
                    "actionsPerformed" to actionTaken
                ),
                openedAt = cardOpenTime,
                closedAt = cardCloseTime
            ))

            // Reset pending state
            pendingCardTime = null
        }
    }

    /**
     * Static so callers can build a card event without a logger instance.
     */
    companion object {
        /**
         * Builds a click instrumentation event for card interactions.
         *
         * @param locatorContext Value bound to the locator's "devNameOrId"
         * @param bindings Event-specific binding data
         * @param openedAt Card open timestamp
         * @param closedAt Card close timestamp
         */
        @JvmStatic
        fun buildCardEvent(
            locatorContext: String,
            bindings: Map<String, Any>?,
            openedAt: Long?,
            closedAt: Long
        ): InstrumentationEvent2 {
            // A null openedAt becomes 0, so the reported duration then equals the raw close
            // timestamp rather than a span.
            return InstrumentationEvent2(
                name = "click",
                attributes = bindings,
                schemaType = TelemetryEventType.PAGEVIEW,
                eventType = EventCategory.USER,
                perfTime = PerfTime(openedAt ?: 0, closedAt),
                page = Page2(
                    context = "Calendar"
                ),
                locator = Locator(
                    locatorTarget = "mobilehome-calendar-action",
                    locatorScope = "mobilehome-calendar",
                    locatorContext = mapOf("devNameOrId" to locatorContext)
                )
            )
        }

        /** [buildCardEvent] under the name the local calendar's load timing calls. */
        @JvmStatic
        fun buildTimedEvent(
            locatorContext: String,
            bindings: Map<String, Any>?,
            openedAt: Long?,
            closedAt: Long
        ): InstrumentationEvent2 = buildCardEvent(locatorContext, bindings, openedAt, closedAt)
    }

    /**
     * Drops the event silently when no Instrumentation was supplied.
     */
    fun logEvent(event: InstrumentationEvent2) {
        // Only log if instrumentation is available
        if (instrumentation != null) {
            // The property is a val, so the null check above already holds and this assertion
            // cannot throw.
            instrumentation!!.logEvent(event)
        }
    }

    /**
     * Reports that the user tapped on a specific calendar event.
     */
    fun reportEventSelected(eventId: String, eventSelectedFrom: String) {
        // No timing applies to a single tap, so both perf timestamps are 0 and the page carries a
        // layout instead of a section.
        val event = InstrumentationEvent2(
            name = "click",
            attributes = mapOf("eventId" to eventId, "eventSelectedFrom" to eventSelectedFrom),
            perfTime = PerfTime(
                startTime = 0,
                endTime = 0
            ),
            page = Page2(
                dataType = "native:mobilehome"
            ),
            locator = Locator(
                locatorTarget = "mobilehome-calendar-action",
                locatorScope = "mobilehome-calendar",
                locatorContext = mapOf("devNameOrId" to "EventSelected")
            )
        )
        // Goes through logEvent so a missing Instrumentation is tolerated.
        logEvent(event)
    }

}
