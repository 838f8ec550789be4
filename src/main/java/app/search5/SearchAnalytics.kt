/*
 * Builds telemetry events for the native search view and sends them through instrumentation,
 * skipping the send while instrumentation is null. The object holds the current search's state:
 * its ID, scopes, query IDs and result counts per scope, and start times that the timed log
 * methods read and then remove. resetState clears most of that state between searches. Most log
 * methods pass their map to buildEvent as locator context, while the timed ones and
 * logGlobalSearch put it in the event attributes.
 */
package app.search5

import com.salesforce.mobile.extension.sdk.api.logging.Instrumentation

import app.input.InputMode

import app.instrumentation.EventCategory
import app.instrumentation.InstrumentationEvent2
import app.instrumentation.Locator
import app.instrumentation.Page2
import app.instrumentation.PerfTime
import app.instrumentation.TelemetryEventType

import java.util.concurrent.ConcurrentHashMap

object SearchAnalytics {
    var searchId: String? = null
    var instrumentation: Instrumentation? = null
    /**
     * Maps scope name to query ID in insertion order; logSearchRefresh logs only for scopes
     * present here.
     */
    val queryIdsByScope = LinkedHashMap<String, String>()
    /**
     * Start of logGlobalSearch's perf time, with System.currentTimeMillis() as its end; resetState
     * leaves it unchanged.
     */
    var searchStartTime = 0L
    var searchTerm: String? = null
    var currentScope: String? = null
    var fromScope: String? = null
    var globalSearchLogged = false
    val resultCountsByScope = HashMap<String, Int>()
    // Start times of pending events, keyed by event name
    val eventStartTimes = ConcurrentHashMap<String, Long>()

    /**
     * Builds an interaction event with zero perf times. A null screen name becomes the page
     * context "native", and attrs defaults to an empty map, so callers that pass only locator
     * attributes send no event attributes.
     */
    fun buildEvent(screenName: String?, eventSource: String, locatorTarget: String, locatorScope: String, locatorAttributes: Map<String, Any?>?, attrs: Map<String, Any> = LinkedHashMap()): InstrumentationEvent2 {
        val pageView = InstrumentationEvent2(
            name = eventSource,
            attributes = attrs,
            schemaType = TelemetryEventType.INTERACTION,
            eventType = EventCategory.USER,
            perfTime = PerfTime(0, 0),
            page= Page2(context = screenName ?: "native"),
            locator = Locator(locatorTarget = locatorTarget, locatorScope = locatorScope, locatorContext = locatorAttributes as Map<Any, Any?>?)
        )
        return pageView
    }

    /**
     * Builds a timed page-view event named "click" on page "native:searchview"; callers pass 0 as
     * the start when no start time was stored.
     */
    fun buildEvent(locatorTarget: String, locatorScope: String, locatorAttributes: Map<String, Any?>?, attrs: Map<String, Any>, startTime: Long, endTime: Long): InstrumentationEvent2 {
        val pageView = InstrumentationEvent2(
            name = "click",
            attributes = attrs,
            schemaType = TelemetryEventType.PAGEVIEW,
            eventType = EventCategory.USER,
            perfTime = PerfTime(startTime, endTime),
            page= Page2(context = "native:searchview"),
            locator = Locator(locatorTarget = locatorTarget, locatorScope = locatorScope, locatorContext = locatorAttributes as Map<Any, Any?>?)
        )
        return pageView
    }

    fun logSearchResultsFetchedByScrolling(pageNumber: Int, numberOfResultsFetched: Int, searchType: InputMode) {
        val attributes = mutableMapOf<String, Any>(
            (if (searchType == InputMode.NLS) "isNLSView" else "isKBSView") to true,
            "pageNumber" to pageNumber,
            "numberOfResultsFetched" to numberOfResultsFetched
        )
        // NLS and KBS pagination are timed under separate keys, so one mode's call doesn't end the
        // other mode's timer.
        val timerKey = if (searchType == InputMode.NLS) "NLS-Pagination" else "KBS-Pagination"
        val startTime = eventStartTimes[timerKey]
        instrumentation?.logEvent(
            buildEvent("searchview-item", "searchview", mapOf("devNameOrId" to "SearchResultsFetchedByScrolling"), attributes,
                startTime ?: 0L, System.currentTimeMillis())
        )
        // The timer is removed even when instrumentation is null. With 1000 stored and a call at
        // 1250, the perf time is (1000, 1250); a second call with nothing stored gives (0, now).
        eventStartTimes.remove(timerKey)
    }

    fun logSearchTriggered(hasResults: Boolean, searchType: InputMode) {
        val viewKey = if (searchType == InputMode.NLS) "isNLSView" else "isKBSView"
        val attributes = mutableMapOf<String, Any>(viewKey to true, "hasResults" to hasResults)
        val startTime = eventStartTimes["Search Triggered"]
        instrumentation?.logEvent(
            buildEvent("searchview-item", "searchview", mapOf("devNameOrId" to "SearchTriggered"), attributes,
                startTime ?: 0L, System.currentTimeMillis())
        )
        // As with pagination, a later call without a new start time logs a start of 0.
        eventStartTimes.remove("Search Triggered")
    }

    fun logGlobalSearch(searchType: InputMode, searchQuery: String?) {
        // Logged only once
        if (globalSearchLogged) {
            return
        }
        // The flag is set before the send, so even with null instrumentation the event isn't tried
        // again until resetState.
        globalSearchLogged = true
        val attributes = mutableMapOf<String, Any>()
        if (searchType == InputMode.NLS) {
            attributes["isNLSView"] = true
        } else {
            attributes["isKBSView"] = true
        }
        // A non-null query marks a scoped search and is sent as entityType; a null one sends false
        // and an empty string.
        attributes["isScopedSearch"] = searchQuery != null
        attributes["entityType"] = searchQuery ?: ""

        val event = InstrumentationEvent2(
            name = "GlobalSearch",
            attributes = attributes,
            schemaType = TelemetryEventType.PERF,
            eventType = EventCategory.USER,
            perfTime = PerfTime(searchStartTime, System.currentTimeMillis()),
            page = Page2(),
            locator = Locator()
        )
        instrumentation?.logEvent(event)
    }

    fun logSearchRefresh(scope: String?) {
        // A null scope, a scope with no stored query ID, or a scope other than currentScope logs
        // nothing.
        if (scope in queryIdsByScope && scope == currentScope) {
            val queryId = queryIdsByScope[scope]
            // numResults stays null when no count was stored for the scope; a missing query ID is
            // listed as an empty string.
            val numResults = resultCountsByScope[scope]
            // The "global" scope is logged as a multi-scope refresh; any other scope is logged as
            // a single-scope refresh, page 1, sorted by Name.
            if ("global" == scope) {
                val attributes = mapOf(
                    "numResults" to numResults,
                    "searchId" to searchId,
                    "queryIds" to listOf(queryId ?: ""),
                    "devNameOrId" to "search-multiscope-refresh"
                )
                instrumentation?.logEvent(
                    buildEvent(null, "synthetic-refresh", "search-results-multi-scope", "search-results-container", attributes)
                )
            } else {
                val attributes = mapOf(
                    "scopeName" to scope,
                    "sortBy" to "Name",
                    "page" to 1,
                    "queryId" to queryId,
                    "queryIds" to listOf(queryId ?: ""),
                    "numResults" to numResults,
                    "searchId" to searchId,
                    "inMultiScope" to false,
                    "devNameOrId" to "search-refresh"
                )
                instrumentation?.logEvent(
                    buildEvent(null, "synthetic-refresh", "search-results-compact", "search-results-container",
                        attributes as Map<String, Any>)
                )
            }
        }
    }

    /** Logs a move from the previous scope tab ([fromScope]) to [currentScope], at [position] of [scopeCount] tabs. */
    fun logScopeChange(scopeCount: Int, position: Int) {
        // Reads fromScope and currentScope as they stand and changes neither, so they must already
        // describe the tab switch being logged.
        val attributes = mapOf("fromScope" to fromScope, "toScope" to currentScope, "numScopes" to scopeCount, "position" to position, "searchId" to searchId)
        instrumentation?.logEvent(buildEvent(null, "click", "search-scope-tab", "search-results-container", attributes))
    }

    /** Logs a tap on the scope tabs' "more" link. */
    fun logScopeMoreLinkClick() {
        // The current scope is sent under the key fromScope.
        val attributes = mapOf("fromScope" to currentScope, "searchId" to searchId)
        instrumentation?.logEvent(buildEvent(null, "click", "search-scope-more-link", "search-results-container", attributes))
    }

    /** Logs that the search results were closed without a user action on them. */
    fun logCloseSynthetic() {
        val attributes = mapOf("scopeName" to currentScope, "searchId" to searchId)
        instrumentation?.logEvent(buildEvent(null, "synthetic-close", "search-results", "search-results-container", attributes))
    }

    /** Clears the state of the search that ended, so the next search logs from a clean start. */
    fun resetState() {
        // instrumentation and searchStartTime are kept.
        searchId = null
        searchTerm = null
        currentScope = null
        fromScope = null
        globalSearchLogged = false
        queryIdsByScope.clear()
        resultCountsByScope.clear()
        eventStartTimes.clear()
    }
}
