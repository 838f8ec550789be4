package app.actions2

import app.cache.resolveOptional
import datasource.DataSource
import app.reactive.Observable2
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.nitro.dagger.RestComponentHolder
import com.salesforce.nitro.data.model.CalendarEvent
import com.salesforce.nitro.data.model.CalendarEventLayout
import com.salesforce.nitro.data.model.QualifiedApiNameMapping
import com.salesforce.nitro.data.model.UserInfo
import calendar.DateUtils2
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter

class CalendarEventRepository(
    val api: PlatformAPI,
) : DataSource<List<CalendarEvent>, CalendarEventParameters>() {
    companion object {
        /**
         * Stores the field name mappings of the given [CalendarEventLayout] list in [RequestRegistry].
         * Each mapping has the form "key:value"; the registry is cleared first.
         */
        @JvmStatic
        fun loadFieldNameMappings(layouts: List<CalendarEventLayout>) {
            // Clearing first makes the registry reflect only the given layouts.
            RequestRegistry.entries.clear()

            for (layout in layouts) {
                layout.fieldNameMapping?.let { mapping ->
                    if (mapping.isNotEmpty()) {
                        // Only the first two parts are used; a mapping with no colon throws
                        // IndexOutOfBoundsException, and for "a:b:c" only "b" is kept.
                        val mappings = mapping.split(":")
                        // putIfAbsent keeps the first layout's value when several share a key.
                        RequestRegistry.entries.putIfAbsent(mappings[0], mappings[1])
                    }
                }
            }

        }

        /**
         * Adds each entity's name field (entity type -> qualified api name) to [RequestRegistry],
         * keeping a key already there.
         */
        @JvmStatic
        @JvmName("loadQualifiedApiNameMappings")
        fun loadFieldNameMappings(mappings: List<QualifiedApiNameMapping>) {
            for (mapping in mappings) {
                val entityType = mapping.entityType ?: continue
                RequestRegistry.entries.putIfAbsent(entityType, mapping.qualifiedApiName)
            }
        }
    }

    override fun getDatasourceId(): String {
        return CalendarEventRepository::class.java.simpleName
    }

    /**
     * Stores the given data in the cache store, if one is available.
     * @param data to store.
     */
    override fun toCache(data: List<CalendarEvent>) {
        // Without a store the data is silently dropped; the write result is subscribed to but
        // ignored.
        RestComponentHolder.resolveOptional().value?.let { store ->
            store.runInTransaction { transaction -> transaction.upsert(data) }
                .subscribe { }
        }
    }

    /**
     * Gets the UserInfo object from the cache store.
     * @return the cached UserInfo, or an empty UserInfo when no store is available
     */
    fun getUserInfo(): Observable2<UserInfo> {
        val optional = RestComponentHolder.resolveOptional()
        if (optional.isPresent) {
            return Observable2.fromCallable {
                // An empty store yields a blank UserInfo instead of an empty stream.
                optional.get().select(UserInfo::class.java).get().firstOrNull() ?: UserInfo()
            }
                .map { userObject -> userObject }
        }
        return Observable2.just(UserInfo())
    }

    /**
     * Gets the list of CalendarEventLayout objects from the cache store and loads their field name mappings.
     * @return the cached calendar event layouts, or an empty list when no store is available
     */
    fun getCalendarEventLayouts(): Observable2<List<CalendarEventLayout>> {
        val optional = RestComponentHolder.resolveOptional()
        val calendarEventLayoutsObservable: Observable2<List<CalendarEventLayout>> =
            if (optional.isPresent) {
                optional
                    .get()
                    .select(CalendarEventLayout::class.java)
                    .get()
                    .observableResult()
                    .map { list -> list.toList() }
            } else {
                Observable2.just(ArrayList())
            }

        return calendarEventLayoutsObservable
            .map { calendarEventLayouts ->
                loadFieldNameMappings(calendarEventLayouts)
                calendarEventLayouts
            }
    }

    fun getCachedEvents(): Observable2<List<CalendarEvent>> {
        // Throws NullPointerException when the user context, profile, org id or user id is
        // missing.
        val orgId = api.userContext?.profile?.orgId!!
        val userId = api.userContext?.userId!!
        // The user's cached events: the event chain's cache read (EventFetchStep 1).
        return getUserInfo()
            .flatMap { userInfo -> EventFetchStep(this, 1).invoke(userInfo) as Observable2<List<CalendarEvent>> }
    }

    fun fetchFromNetwork(calendarEventParameters: CalendarEventParameters): Observable2<List<CalendarEvent>> {
        val restClient = RestComponentHolder.component.rest()
        val currentUserId = api.userContext?.userId
        // These checks fail with IllegalStateException before any request is built.
        check(!currentUserId.isNullOrEmpty()) { "userId cannot be null or empty for network call" }
        val userContext = api.userContext
        val currentOrgId = userContext?.profile?.orgId
        check(!currentOrgId.isNullOrEmpty()) { "orgId cannot be null or empty for network call" }
        val orgId = userContext?.profile?.orgId!!
        val userId = userContext?.userId!!
        // The network read is the event chain's layout fetch (LayoutFetchStep), which caches what it
        // gets.
        return getUserInfo()
            .flatMap { userInfo -> LayoutFetchStep(this, restClient, calendarEventParameters, 1).invoke(userInfo) as Observable2<List<CalendarEvent>> }
            .onErrorResumeNext { _: Throwable -> fromCache(calendarEventParameters) }
    }

    /**
     * Deletes the cached calendar events, before a fresh fetch replaces them; without a store
     * nothing is deleted.
     */
    fun deleteCachedEvents() {
        RestComponentHolder.resolveOptional().value?.let { store ->
            store.delete(CalendarEvent::class.java).get().value()
            api.logger?.i("Calendar events deleted from cache successfully")
        }
    }

    /**
     * Deletes the calendar's cached event layout fields (as ClearCacheAction's kind 0 does),
     * before a fresh fetch; without a store nothing is deleted.
     */
    fun deleteCachedCalendars() {
        RestComponentHolder.resolveOptional().value?.let { store ->
            store.delete(CalendarEventLayout::class.java).get().value()
            api.logger?.i("Calendar event layout fields deleted from cache successfully")
        }
    }

    /**
     * The events by the day they start on, in their order, each day's key formatted with
     * [formatter]; an all-day event keeps its own date, any other falls on its day in the
     * device's zone. Events without a start are left out.
     */
    fun groupByDay(events: List<CalendarEvent>, formatter: DateTimeFormatter): Map<String, List<CalendarEvent>> =
        events.filter { it.startDateTime != null }.groupBy { event ->
            val convertToZone = event.isAllDayEvent != true
            formatter.format(DateUtils2.parseDateTime(event.startDateTime!!, ZoneId.systemDefault(), convertToZone).toLocalDate())
        }

    override fun fromCache(parameters: CalendarEventParameters): Observable2<List<CalendarEvent>> {
        return getCachedEvents()
    }

    override fun fromNetwork(parameters: CalendarEventParameters): Observable2<List<CalendarEvent>> {
        return fetchFromNetwork(parameters)
    }
}
