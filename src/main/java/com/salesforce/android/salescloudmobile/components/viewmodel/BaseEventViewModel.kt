/*
 * Fetches the current user's non-recurring events overlapping a date range and groups them by
 * calendar day in a chosen time zone. loadEvents is the only entry point: it builds a SOQL filter,
 * sends it through the record repository, parses each record into a CalendarEvent2, then spreads
 * every event over each local day it touches. Subclasses set the shared timeZone field before
 * calling it, because both the query bounds and the day grouping read it. Each day maps to a pair
 * whose first list holds all-day or 24-hour-plus events and whose second holds shorter timed
 * events.
 */
package com.salesforce.android.salescloudmobile.components.viewmodel

import app.contacts.EmptyResult
import app.contacts.ErrorResult
import app.contacts.LoadState
import app.contacts.LoadedResult
import app.contacts.RecordListEntriesExtractor
import app.contacts.SalesforceRecordRepository
import app.home3.CalendarEvent2
import app.home3.DateFormatters
import app.http.HttpMethod
import app.http.NetworkRequest2
import com.salesforce.android.salescloudmobile.model.SoqlRecordList
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobilecustomization.components.data.DataProvider.CachePolicy2
import com.salesforce.mobilecustomization.components.data.models.UIAPIRecord
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit

abstract class BaseEventViewModel(api: PlatformAPI) : InstrumentationComponentViewModel(api) {
    val repository: SalesforceRecordRepository = SalesforceRecordRepository(api)
    /**
     * Not read in this class; CalendarViewModel keeps the id of the zone it was set up for here.
     */
    var query: String? = null

    /**
     * The timezone used to filter search model
     */
    var timeZone: ZoneId = ZoneOffset.UTC

    /**
     * Loads the current user's event records between beginDate and endDate (exclusive) and groups
     * them by day as pairs of (all-day or 24h+ events, shorter events).
     * Start times may reach back 14 days before the range and end times 14 days past it.
     */
    suspend fun loadEvents(
            beginDate: LocalDate,
            endDate: LocalDate,
            fullDay: Boolean
    ): LoadState {
        val localCachePolicy = if (fullDay) CachePolicy2.StaleWhileRevalidate else CachePolicy2.StaleWhileRevalidate
        // With no user context or user id, the load ends as an error before any request is sent.
        val currentUserId =
                api.userContext?.userId ?: return ErrorResult(null)
        // Read once here so every bound below uses the same zone.
        val localZone = timeZone

        // UTC midnight bounds of the range
        val filterUtcDate =
                beginDate.atStartOfDay(ZoneOffset.UTC)
        // The last day of the range, because endDate is exclusive: for begin D and end D+2 this is
        // D+1 at 00:00Z.
        val filterUtcDateEnd =
                endDate.minusDays(1)
                        .atStartOfDay(ZoneOffset.UTC)

        // Midnight of the begin and end dates in the local time zone
        val beginDateTime =
                beginDate.atStartOfDay(localZone)
        // In UTC+2, local midnight of D is D-1 22:00Z, which is earlier than the UTC bound; in
        // UTC-5 it is D 05:00Z, which is later.
        val endDateTime = endDate.atStartOfDay(localZone)

        // Earliest begin and latest end of the UTC and local bounds
        val effectiveBegin = if (filterUtcDate.isBefore(beginDateTime)) filterUtcDate else beginDateTime
        // The outer window spans both bounds, so events whose UTC and local dates differ are still
        // fetched; for UTC+2 the begin is the local bound, for UTC-5 the UTC bound.
        val effectiveEnd = if (filterUtcDateEnd.isAfter(endDateTime)) filterUtcDateEnd else endDateTime

        // All-day events are matched against the UTC day bounds, inclusive at both ends. Timed
        // events need a strict overlap with the local range, so one ending exactly at local
        // midnight of beginDate is left out. A zero-length event sitting exactly on that midnight
        // is kept by the third branch. Instants print as ISO-8601 with a trailing Z and are left
        // unquoted.
        val filter = "OwnerId = '$currentUserId' AND " +
                "RecurrenceType = null AND " +
                "GroupEventType != '3' AND " +
                "((" +
                "IsAllDayEvent = true AND " +
                "StartDateTime <= ${filterUtcDateEnd.toInstant()} AND " +
                "EndDateTime >= ${filterUtcDate.toInstant()}" +
                ") OR (" +
                "IsAllDayEvent = false AND " +
                "StartDateTime < ${endDateTime.toInstant()} AND " +
                "EndDateTime > ${beginDateTime.toInstant()}" +
                ") OR (" +
                "IsAllDayEvent = false AND " +
                "StartDateTime = ${beginDateTime.toInstant()} AND " +
                "EndDateTime = ${beginDateTime.toInstant()}" +
                ")) AND " +
                "StartDateTime >= ${effectiveBegin.minusDays(14).toInstant()} AND " +
                "StartDateTime < ${effectiveEnd.toInstant()} AND " +
                "EndDateTime >= ${effectiveBegin.toInstant()} AND " +
                "EndDateTime < ${effectiveEnd.plusDays(14).toInstant()}"

        val request = NetworkRequest2(HttpMethod.GET, "/services/data/v62.0/query",
                mapOf("q" to "SELECT Id, Subject, Location, StartDateTime, EndDateTime, IsAllDayEvent FROM Event WHERE $filter"))
        val result = repository.performAndDecode(request, null, SoqlRecordList.serializer(), RecordListEntriesExtractor)

        // Every state but LoadedResult passes through unchanged; each loaded record becomes a
        // CalendarEvent2.
        val events: LoadState = when (result) {
            is LoadState.Empty -> LoadState.Empty
            is ErrorResult -> ErrorResult(result.error)
            is EmptyResult -> EmptyResult(result.origin)
            is LoadedResult -> LoadedResult((result.data as Iterable<UIAPIRecord>).map { record ->
                val startDateTime = record.getDisplayValue("StartDateTime")
                val endDateTime = record.getDisplayValue("EndDateTime")
                // toBoolean gives true only for "true" in any letter case; any other text makes
                // the event timed.
                val allDay = record.getDisplayValue("IsAllDayEvent")
                val id = record.id
                val subject = record.getDisplayValue("Subject")
                val location = record.getDisplayValue("Location")
                val formatter = DateFormatters.isoOffsetFormatter
                // A start or end string that does not match isoOffsetFormatter throws here
                // and fails the whole load.
                CalendarEvent2(id, subject, location,
                        ZonedDateTime.parse(startDateTime, formatter),
                        ZonedDateTime.parse(endDateTime, formatter),
                        allDay.toBoolean())
            }, result.origin)
        }

        val zone = timeZone
        return when (events) {
            is LoadState.Empty -> LoadState.Empty
            is ErrorResult -> ErrorResult(events.error)
            is EmptyResult -> EmptyResult(events.origin)
            is LoadedResult -> {
                // Keys keep the order in which days are first reached, which follows record order
                // rather than date order.
                val days = LinkedHashMap<LocalDate, Pair<MutableList<CalendarEvent2>, MutableList<CalendarEvent2>>>()
                for (event in events.data as Iterable<CalendarEvent2>) {
                    // All-day events keep their wall-clock time in the new zone, so an all-day
                    // event at 00:00Z stays on the same date. Timed events move to the same
                    // instant in the zone.
                    val start = if (event.isAllDay) {
                        event.startDateTime.toLocalDateTime().atZone(zone)
                    } else {
                        event.startDateTime.withZoneSameInstant(zone)
                    }
                    val end = if (event.isAllDay) {
                        event.endDateTime.toLocalDateTime().atZone(zone)
                    } else {
                        event.endDateTime.withZoneSameInstant(zone)
                    }
                    val zonedEvent = event.copy(startDateTime = start, endDateTime = end)
                    var date = zonedEvent.startDateTime.toLocalDate()
                    // Timed events step back one second so one ending at midnight stays on its
                    // start day: 22:00 on D to 00:00 on D+1 gives lastDate D. Zero-length events
                    // keep their own date. All-day events use the end date as it is.
                    val lastDate = if (zonedEvent.isAllDay) zonedEvent.endDateTime.toLocalDate() else zonedEvent.endDateTime.minusSeconds(if (zonedEvent.endDateTime.isEqual(zonedEvent.startDateTime)) 0 else 1).toLocalDate()
                    // Whole hours, rounded down: an event of 23h59m counts as 23 and goes to the
                    // short list.
                    val duration = zonedEvent.startDateTime.until(zonedEvent.endDateTime, ChronoUnit.HOURS)
                    // Each day from start to lastDate gets the event, so a multi-day event shows
                    // on every day it spans, and days before beginDate can appear in the map.
                    while (date <= lastDate) {
                        days.putIfAbsent(date, Pair(ArrayList(), ArrayList()))
                        // A timed event shorter than 24 hours goes to the second list; an all-day
                        // event, or one lasting 24 hours or more, goes to the first.
                        if (!zonedEvent.isAllDay && duration < 24) {
                            days[date]?.second?.add(zonedEvent)
                        } else {
                            days[date]?.first?.add(zonedEvent)
                        }
                        date = date.plusDays(1)
                    }
                }
                LoadedResult(days, events.origin)
            }
        }
    }
}
