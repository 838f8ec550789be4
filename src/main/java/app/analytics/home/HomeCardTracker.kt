/*
 * Sends favorites-card telemetry through an optional Instrumentation, and every event goes through
 * logEvent, which does nothing when the instrumentation is null. logCardAction uses up
 * pageStartTime: it logs one page-view event timed from that start to now, then clears it. A
 * caller must set pageStartTime again before the next card action can be logged.
 * logExitAndSelectRecord logs two click events in a fixed order, first an exit event and then a
 * record-selection event.
 */
package app.analytics.home

import com.salesforce.mobile.extension.sdk.api.logging.Instrumentation
import app.instrumentation.InstrumentationEvent2 as InstrumentationEvent
import app.instrumentation.Locator
import app.instrumentation.Page2 as Page
import app.instrumentation.PerfTime
import app.instrumentation.TelemetryEventType

class HomeCardTracker(private val instrumentation: Instrumentation?) {

    /**
     * None of this class's methods read sessionStartTime or homeStartTime; they are only held here
     * for callers.
     */
    var sessionStartTime: Long? = null
    /**
     * Start of the timed card interaction. Null means no start has been set, or logCardAction has
     * already used it.
     */
    var pageStartTime: Long? = null
    var homeStartTime: Long? = null

    fun logEvent(event: InstrumentationEvent) {
        instrumentation?.logEvent(event)
    }

    /**
     * numItems is sent under the hashValue key. For example, with pageStartTime = 1000 and a clock
     * reading 1500, the event carries PerfTime(1000, 1500) and is then disarmed.
     */
    fun logCardAction(numItems: Int, actionPerformed: String) {
        // Without a start time nothing is logged, so a second call after a logged action is
        // ignored until pageStartTime is set again.
        if (pageStartTime != null) {
            logEvent(
                InstrumentationEvent(
                    name = FAVORITES_HOME_CARD_CATEGORY,
                    schemaType = TelemetryEventType.PAGEVIEW,
                    attributes = mapOf(
                        PARAM_CARD_TYPE to PARAM_FAVORITES,
                        PARAM_HASH_VALUE to numItems,
                        PARAM_ACTIONS_PERFORMED to actionPerformed
                    ), page = Page(context = PARAM_FAVORITES),
                    perfTime = PerfTime(pageStartTime!!, System.currentTimeMillis()),
                    locator = Locator(locatorContext = mapOf(EVENT_CONTEXT_ID to FAVORITES_HOME_CARD_NAME_ATTRIBUTE))
                )
            )
            // Clearing the start makes each set start yield at most one card-action event.
            pageStartTime = null
        }
    }

    /**
     * A null objectType is sent as an empty navigationId. objectId and objectType also become the
     * page entity of the selection event.
     */
    fun logExitAndSelectRecord(objectType: String?, objectId: String?, from: String) {
        logEvent(
            InstrumentationEvent(
                name = FAVORITES_EXIT_CATEGORY,
                attributes = mapOf(
                    PARAM_NAVIGATED_TO to PARAM_RECORD_PAGE,
                    NAVIGATION_ID to (objectType ?: "")
                ), locator = Locator(locatorContext = mapOf(EVENT_CONTEXT_ID to FAVORITES_EXIT_NAME_ATTRIBUTE))
            )
        )

        // Logged after the exit event, so sinks that keep order see exit before selection.
        logEvent(
            InstrumentationEvent(
                name = FAVORITES_SELECTED_CATEGORY,
                attributes = mapOf(
                    PARAM_RECORD_SELECTED_FROM to from
                ),
                page = Page(entity = objectId, entityType = objectType),
                locator = Locator(
                    FAVORITES_ACTION_NAME,
                    FAVORITES_ACTION_NAME_APPENDIX,
                    mapOf(EVENT_CONTEXT_ID to FAVORITES_NAME_ATTRIBUTE)
                )
            )
        )
    }

    companion object {
        /**
         * Public key under which every locator context in this class stores its name attribute.
         */
        const val EVENT_CONTEXT_ID = "devNameOrId"

        // Favorites rail
        private const val FAVORITES_HOME_CARD_NAME_ATTRIBUTE = "MobileHomeCardInteractions"
        private const val FAVORITES_NAME_ATTRIBUTE = "FavoritedRecordSelected"
        private const val FAVORITES_EXIT_NAME_ATTRIBUTE = "MobileHomeExited"
        private const val FAVORITES_ACTION_NAME = "mobilehome-favorites-action"
        private const val FAVORITES_ACTION_NAME_APPENDIX = "mobilehome-favorites"
        private const val PARAM_HASH_VALUE = "hashValue"
        private const val PARAM_CARD_TYPE = "cardType"
        private const val PARAM_ACTIONS_PERFORMED = "actionsPerformed"
        private const val PARAM_RECORD_SELECTED_FROM = "recordSelectedFrom"
        /**
         * The three category constants all hold the same value, so these events are told apart by
         * their locator and attributes.
         */
        private const val FAVORITES_HOME_CARD_CATEGORY = "click"
        private const val FAVORITES_EXIT_CATEGORY = "click"
        private const val PARAM_NAVIGATED_TO = "navigatedTo"
        private const val NAVIGATION_ID = "navigationId"
        private const val PARAM_RECORD_PAGE = "recordPage"
        private const val FAVORITES_SELECTED_CATEGORY = "click"

        // Global

        const val PARAM_FAVORITES = "Favorites"
    }
}
