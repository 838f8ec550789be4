package app.contacts2

import app.instrumentation.EventCategory
import app.instrumentation.InstrumentationEvent2
import app.instrumentation.Locator
import app.instrumentation.Page2
import app.instrumentation.PerfTime
import app.instrumentation.TelemetryEventType
import app.sort.SortOrder2
import com.salesforce.mobile.extension.sdk.api.logging.Instrumentation
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap

/**
 * Internal analytics tracking for Contacts module
 * NOT exposed in public API - for internal monitoring only
 */
internal object ContactsAnalytics {
    
    // Track timing for each view
    internal var recentContactsStart: Long? = null
    /**
     * These single start fields are plain vars, unlike the concurrent maps, so starting the same
     * view again overwrites the earlier start.
     */
    internal var recentListsStart: Long? = null
    internal var allListsStart: Long? = null
    internal var listViewPageStart: Long? = null
    internal var favoritesStart: Long? = null
    internal var searchStart: Long? = null
    
    // Generic timer management using ConcurrentHashMap for thread-safety
    internal val startTimes = ConcurrentHashMap<String, Long>()
    private val durations = ConcurrentHashMap<String, Long>()
    
    private var instrumentation: Instrumentation? = null

    /**
     * Set instrumentation for event logging
     */
    fun setInstrumentation(instrumentation: Instrumentation?) {
        this.instrumentation = instrumentation
    }

    /**
     * Helper to log analytics events
     */
    fun sendEvent(event: InstrumentationEvent2) {
        // If no instrumentation has been set, or it has been set to null, events are silently
        // dropped.
        instrumentation?.logEvent(event)
    }

    /**
     * Start timing for recent contacts view
     */
    fun startRecentContactsTimer() {
        recentContactsStart = System.currentTimeMillis()
    }

    /**
     * Log recent contacts view
     */
    fun logRecentContacts(
        numberOfContacts: Int,
        fromCache: Boolean,
        success: Boolean
    ) {
        // The event is sent only if a start was recorded; the start is then cleared, so a log call
        // without a new start is ignored.
        recentContactsStart?.let { startTime ->
            val endTime = System.currentTimeMillis()
            
            sendEvent(
                InstrumentationEvent2(
                    name = "EnhancedContactsRecentContacts",
                    attributes = mapOf(
                        "fromCache" to fromCache,
                        "numberOfContacts" to numberOfContacts,
                        "status" to if (success) "success" else "failure"
                    ),
                    schemaType = TelemetryEventType.PAGEVIEW,
                    perfTime = PerfTime(startTime = startTime, endTime = endTime),
                    page = Page2(
                        context = "Contact",
                        dataType = "native:enhancedContacts"
                    )
                )
            )
            
            recentContactsStart = null
        }
    }

    /**
     * Start timing for recent lists view
     */
    fun startRecentListsTimer() {
        recentListsStart = System.currentTimeMillis()
    }

    /**
     * Log recent lists view
     */
    fun logRecentLists(
        numberOfListViews: Int,
        fromCache: Boolean,
        success: Boolean
    ) {
        recentListsStart?.let { startTime ->
            val endTime = System.currentTimeMillis()
            
            sendEvent(
                InstrumentationEvent2(
                    name = "EnhancedContactsRecentLists",
                    attributes = mapOf(
                        "fromCache" to fromCache,
                        "numberOfListViews" to numberOfListViews,
                        "status" to if (success) "success" else "failure"
                    ),
                    schemaType = TelemetryEventType.PAGEVIEW,
                    perfTime = PerfTime(startTime = startTime, endTime = endTime),
                    page = Page2(
                        context = "Contact",
                        dataType = "native:enhancedContacts"
                    )
                )
            )
            
            recentListsStart = null
        }
    }

    /**
     * Start timing for all list views view
     */
    fun startAllListsTimer() {
        allListsStart = System.currentTimeMillis()
        // The same start is recorded twice: the field times the whole view, and the map entry
        // times the data load that endAllListsTimer closes.
        startTimes["AllLists"] = System.currentTimeMillis()
    }

    /**
     * End the AllLists Timer 
     */
    fun endAllListsTimer(){
        val startTime = startTimes["AllLists"]
    
        // With no matching start, the end call does nothing and keeps any earlier duration.
        startTime?.let{
            val elapsedTime = System.currentTimeMillis() - startTime
            durations["AllLists"] = elapsedTime
            startTimes.remove("AllLists")
        }
    }

    /**
     * Log all list views view
     */
    fun logAllListViews(
        numberOfListViews: Int,
        fromCache: Boolean,
        success: Boolean
    ) {
        // The data load time comes from the separate startTimes/durations timer; if
        // endAllListsTimer was not called first, 0 is sent.
        val dataLoadTime = durations["AllLists"]
        allListsStart?.let { startTime ->
            val endTime = System.currentTimeMillis()
            // Use maps for showing all list view metadata in one call
            sendEvent(
                InstrumentationEvent2(
                    name = "AllListViewsList",
                    attributes = mapOf(
                        "fromCache" to fromCache,
                        "numberOfListViewsInThePage" to numberOfListViews,
                        "pageNumber" to 0,
                        "dataLoadTime" to (dataLoadTime ?: 0L),
                        "status" to if (success) "success" else "failure"
                    ),
                    schemaType = TelemetryEventType.PAGEVIEW,
                    perfTime = PerfTime(startTime = startTime, endTime = endTime),
                    page = Page2(
                        entity = "AllListsList",
                        context = "Contact",
                        dataType = "native:enhancedContacts"
                    )
                )
            )
            
            // Both the start time and the stored duration are cleared after sending, so each start
            // is reported at most once and a repeated log call without a new start sends nothing.
            allListsStart = null
            durations.remove("AllLists")
        }
    }


    /**
     * End the ListViewPage Timer 
     */
    fun endListViewPageTimer(){
        val startTime = startTimes["ListViewPage"]
    
        startTime?.let{
            val elapsedTime = System.currentTimeMillis() - startTime
            durations["ListViewPage"] = elapsedTime
            startTimes.remove("ListViewPage")
        }
    }


    /**
     * Log and fire a single event for each contact within a listview page
     * @param listviewId - The id of the listview
     * @param listviewName - The name of the listview named during creation
     * @param fromCache - Whether the contact list data was fetched from cache 
     * @param numberOfContacts - How many contacts returned within this page
     * @param pageNumber - Page number fetched for this listview
     * @param sortType - User specified sort type is applied
     * @param userInitiated - Whether the user manually moved onto another listview or this loaded on first app use 
     * @param success - Whether this page request succeeded
     */
    fun logContactListWithinListView(
        listviewId: String,
        listviewName: String,
        fromCache: Boolean,
        numberOfContacts: Int,
        pageNumber: Int,
        sortType: SortOrder2,
        userInitiated: Boolean,
        success: Boolean
    ) {
        // The duration is read before the start check, so a missing ListViewPage timing is sent as
        // 0 rather than blocking the event.
        val dataLoadTime = durations["ListViewPage"]
        // listViewPageStart is never assigned anywhere in this object, so this block and its event
        // run only if it has been set by some other path.
        listViewPageStart?.let{ startTime ->
            val endTime = System.currentTimeMillis()
            // Without a label, the enum name is turned into capitalized form, e.g. NAME_ASC
            // becomes "Name_asc". This needs a non-empty name, since first() throws on an empty
            // string.
            val sort = if (sortType.apiField.isNotEmpty()) sortType.apiField else sortType.toString().first() + sortType.toString().substring(1).lowercase(Locale.ROOT)
            sendEvent(
                InstrumentationEvent2(
                    name = "ContactListWithinListView",
                    attributes = mutableMapOf(
                        "fromCache" to fromCache,
                        "contactListViewName" to listviewName,
                        "numberOfContactsInThePage" to numberOfContacts,
                        "pageNumber" to pageNumber,
                        "dataLoadTime" to (dataLoadTime ?: 0L),
                        "status" to if (success) "success" else "failure",
                        "sortBy" to sort,
                        "userInitiated" to userInitiated
                    ),
                    schemaType = TelemetryEventType.PAGEVIEW,
                    perfTime = PerfTime(startTime = startTime, endTime = endTime),
                    page = Page2(
                        entity = listviewId,
                        context = "Contact",
                        dataType = "native:enhancedContacts"
                    )
                )
            )

            // Reset for the next listview page
            listViewPageStart = null
            durations.remove("ListViewPage")
        }
    }

    /** [logClickEvent] under the name its callers use. */
    fun logEvent(targetId: String? = null, eventName: String, attributes: Map<String, Any> = mutableMapOf()) =
        logClickEvent(targetId, eventName, attributes)

    /** [logClickEvent] in the form the import dialog calls: the clicked element and its extra attributes. */
    fun getClickEvent(description: String, customProperties: Map<String, Any> = mutableMapOf()) =
        logClickEvent(eventName = description, attributes = customProperties)

    /**
     * Log click events
     * @param targetId ID of the page the click was on (ex: 'AllContacts')
     * @param eventName ID of the element that was clicked
     * @param attributes Map of extra attributes
     */
    fun logClickEvent(
        targetId: String? = null,
        eventName: String,
        attributes: Map<String, Any> = mutableMapOf(),
    ){
        sendEvent(
            InstrumentationEvent2(
                name = "click",
                attributes = attributes,
                schemaType = TelemetryEventType.INTERACTION,
                eventType = EventCategory.USER,
                perfTime = PerfTime(startTime = 0L, endTime = 0L),
                page = Page2(
                    entity = targetId,
                    context = "Contact",
                    dataType = "native:enhancedContacts"
                ),
                locator = Locator(
                    locatorTarget = eventName,
                    locatorScope = "enhancedContacts",
                    locatorContext = mapOf("devNameOrId" to eventName)
                )
            )
        )
    }
}
