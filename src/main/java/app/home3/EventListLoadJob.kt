/*
 * Loads events from today to two days ahead, rounds the current time to a half hour, then
 * publishes day pages on the model.
 */
package app.home3

import app.status.ClockProviders
import com.salesforce.android.salescloudmobile.components.viewmodel.EventListViewModel

suspend fun EventListLoadJob(model: EventListViewModel, forceRefresh: Boolean) {
    val tz = model.timeZone
    val today = ClockProviders.getCurrentDate(tz)
    model.eventsResult = model.loadEvents(today, today.plusDays(2), forceRefresh)
    model.currentTime = EventListViewModel.roundToHalfHour(ClockProviders.getCurrentTime(tz))
    model.eventsState.value = model.buildDayPages(model.eventsResult, model.loadedCount)
    // didLoad runs last, after eventsState is published, and receives whether the result came from
    // cache.
    model.didLoad(model.eventsResult.isFromCache())
}
