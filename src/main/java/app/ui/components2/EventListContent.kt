/*
 * Renders a list of calendar events for today and, when there is room, tomorrow, driven by an
 * EventListViewModel whose eventsState picks the loading, loaded, error or empty view.
 * EventListView keeps the view model's time zone in line with the user's zone and starts one
 * forced fetch per data refresh. It wraps loaded content in a time provider, so RunTimeUpdates,
 * eventState and timeUntilText all read the same current time. Each event row is built from where
 * the event falls relative to now. Taps open either the event record or the calendar home through
 * the platform navigation.
 */
@file:JvmName("EventListContent")

package app.ui.components2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.viewmodel.compose.viewModel
import app.compose3.LocalPlatformAPI
import app.contacts.EmptyResult
import app.contacts.ErrorDialogs
import app.contacts.ErrorResult
import app.contacts.LoadState
import app.contacts.LoadedResult
import app.home3.CalendarEvent2
import app.home3.CalendarEventUIModel
import app.home3.DateFormatters
import app.home3.EventCardModel
import app.home3.EventsForDay
import app.encoders.DateUtils2
import app.renbevex.PageType
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import navigation.NavigationTarget
import app.renbevex.list.LocalSalesforceTime
import app.renbevex.list.ProvideSalesforceTime
import app.ui.components.LabelButton
import app.ui.components2.StateViews.showEmpty
import app.ui.components2.StateViews.showError
import app.ui.components2.StateViews.showLoading
import com.salesforce.android.salescloudmobile.components.viewmodel.EventListViewModel
import com.salesforce.mobilecustomization.components.data.context.LocalDataRefresh
import com.salesforce.mobilecustomization.framework.instrumentation.rememberLoadMarker
import com.salesforce.uemservice.models.UVMView
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import theme.tokens.AppTheme

@Composable
fun RunTimeUpdates(vm: EventListViewModel) {
    val currentTime = LocalSalesforceTime.current
    // The effect is keyed on the provided time, so each new time value cancels the previous effect
    // and pushes that time into the view model once.
    LaunchedEffect(currentTime) {
        vm.onTimeChanged(currentTime)
    }
}

@Composable
fun EventListView(view: UVMView) {
    val requestManager = rememberLoadMarker()
    // The size property sets how many of today's events leave no room for tomorrow. A missing or
    // non-Int value falls back to 5.
    val size = view.properties["size"] as? Int ?: 5
    // Makes sure a data refresh reloads the events only once
    val hasRefreshed = rememberSaveable { mutableStateOf(false) }
    // Once the refresh signal goes false the flag is cleared, so the next refresh is allowed to
    // reload again.
    if (!LocalDataRefresh.current) hasRefreshed.value = false

    val platformAPI = LocalPlatformAPI.current
    // Falls back to the device zone when there is no platform API or no user zone.
    val userTimeZone = platformAPI?.userContext?.zoneId ?: ZoneId.systemDefault()

    val viewModel: EventListViewModel = viewModel(key = "EventList")

    // A zone mismatch wins over a refresh: the view model gets the new zone and size instead of a
    // fetch here. Because the effect is keyed on Unit, it runs once for as long as this branch
    // stays in the composition.
    if (viewModel.timeZoneId != userTimeZone.id) {
        LaunchedEffect(Unit) {
            viewModel.updateTimeZone(userTimeZone, size)
        }
    } else if (LocalDataRefresh.current) {
        // The block runs only when the flag value changes. The check inside stops a second fetch
        // after the block sets the flag to true, so recompositions during one refresh do not fetch
        // again.
        remember(hasRefreshed.value) {
            if (!hasRefreshed.value) {
                // Resetting to Empty first makes the loading view show while the forced fetch
                // runs.
                viewModel.eventsState.value = LoadState.Empty
                viewModel.setRefreshing(true)
                viewModel.fetchEvents(true)
                hasRefreshed.value = true
            }
            true
        }
    }

    when (val state = viewModel.eventsState.value) {
        is LoadState.Empty -> {
            showLoading(false)
        }
        is LoadedResult -> {
            // The time provider wraps both the time updater and the content, so every row reads
            // one clock in the user's zone.
            ProvideSalesforceTime(userTimeZone) {
                RunTimeUpdates(viewModel)
                EventModelContent(state.data as EventCardModel, size)
            }
            // Called from the composition body, so this logging and the load marker run each time
            // this branch recomposes.
            viewModel.logComponentEvent(
                view = view,
                componentName = "Event",
                isSuccess = true
            )
            requestManager.loaded()
        }

        is ErrorResult -> {
            // ErrorDialogs turns the stored error into dialog content. Retry asks the view model
            // for a forced refresh.
            showError(ErrorDialogs.fromThrowable(throwable = state.error, onRetry = { viewModel.refresh(forceRefresh = true) }), false)
            viewModel.logComponentEvent(
                view = view,
                componentName = "Event",
                isSuccess = false,
                errorMessage = "Error loading events"
            )
            // The marker is completed with a message, so a failed load is still reported as
            // finished.
            requestManager.loaded("Error loading events")
        }

        is EmptyResult -> {
            // The empty-state text takes the chevron description as an argument, and its action
            // opens the calendar home.
            showEmpty(
                false,
                stringResource(R.string.event_list_empty_state, stringResource(R.string.content_description_chevron)),
                { openCalendar(platformAPI) }
            )
            viewModel.logComponentEvent(
                view = view,
                componentName = "Event",
                isSuccess = true
            )
            requestManager.loaded()
        }
    }

}

@Composable
fun EventModelContent(eventModel: EventCardModel, size: Int) {
    Column {
        DayEventsColumn(eventModel.today, false)
        // Tomorrow shows only while today has fewer events than the size limit. With size 5, four
        // events today also show tomorrow, while five do not.
        if (eventModel.today.numEvents < size) {
            DayEventsColumn(eventModel.tomorrow, true)
        }

        val platformAPI = LocalPlatformAPI.current
        LabelButton(
            onClick = { openAllEvents(platformAPI) },
            label = stringResource(
                R.string.event_list_see_all_events,
                stringResource(R.string.content_description_chevron)
            )
        )
    }
}

@Composable
fun DayEventsColumn(eventsForDay: EventsForDay, isTomorrow: Boolean) {
    // Header
    if (isTomorrow) {
        // Only tomorrow gets a header: the tomorrow label, a middle dot, then the month-day date.
        Text(
            text = stringResource(R.string.event_list_tomorrow) + " · " + eventsForDay.day.format(
                DateFormatters.monthDayFormatter
            ),
            style = AppTheme.currentTypography().body,
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = AppTheme.currentSpacing().paddings.medium, vertical = AppTheme.currentSpacing().paddings.small),
            color = AppTheme.currentColors().headerText,
            textAlign = TextAlign.Center,
        )
    }

    // A day with no events still shows one placeholder card instead of an empty space.
    if (eventsForDay.events.isEmpty()) {
        Text(
            text = stringResource(R.string.event_list_no_events_scheduled),
            style = AppTheme.currentTypography().body,
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = AppTheme.currentSpacing().paddings.medium, vertical = AppTheme.currentSpacing().paddings.extraSmall)
                    .background(
                        color = AppTheme.currentColors().surface,
                        shape = AppTheme.currentShapes().container,
                    )
                    .padding(
                        vertical = AppTheme.currentSpacing().paddings.large,
                        horizontal = AppTheme.currentSpacing().paddings.medium,
                    ),
            color = AppTheme.currentColors().textSecondary,
            textAlign = TextAlign.Center,
        )
    } else {
        val platformAPI = LocalPlatformAPI.current
        eventsForDay.events.forEach {
            event ->
            key(event.event.id) {
                EventItem(
                    eventState(event.event),
                    title = eventTitle(event),
                    subtitle = event.timeString,
                    details = event.event.location,
                    allDayCount = event.additionalEvents,
                    timeToStart = timeUntilText(event.event),
                    onClick = { openEvent(event, eventsForDay, platformAPI) },
                )
            }
        }
    }
}

/**
 * All-day events are checked first. Otherwise the state follows where now falls against start and
 * end. Subtracting one second from the end makes the last second count as past: for an event
 * ending at 10:00:00, any moment after 09:59:59 is past. The function is composable because it
 * reads the provided current time.
 */
@Composable
fun eventState(event: CalendarEvent2): EventState {
    val now = LocalSalesforceTime.current
    return when {
        event.isAllDay -> EventState.ALL_DAY_ACCEPTED
        now.isBefore(event.startDateTime) -> EventState.UPCOMING_ACCEPTED
        now.isAfter(event.endDateTime.minusSeconds(1)) -> EventState.PAST_ACCEPTED
        else -> EventState.CURRENT_ACCEPTED
    }
}

@Composable
private fun eventTitle(event: CalendarEventUIModel):String{
    // A null or blank title falls back to the no-title string.
    return event.event.title.takeUnless { it.isNullOrBlank() }
        ?: stringResource(R.string.event_no_title)
}

@Composable
fun timeUntilText(event: CalendarEvent2):String? {
    // until counts whole minutes and truncates, so 90 seconds before the start gives 1, and a
    // start already passed gives zero or less.
    val betweenMinutes = LocalSalesforceTime.current.until(event.startDateTime, ChronoUnit.MINUTES)
    // The minute count is both the plural selector and the format argument. For example, 45
    // minutes yields the plural text for 45.
    return if (betweenMinutes in 1L..60L) {
        pluralStringResource(
            R.plurals.time_minute,
            betweenMinutes.toInt(),
            betweenMinutes
        )
    } else {
        null //pass null so it doesnt show up if there are more than 60 or fewer than 1 minutes until event
    }
}

/** Opens the Event object's home, the calendar of all the user's events. */
private fun openCalendar(platformAPI: PlatformAPI?) {
    // Builds a page reference to the Event object home with the home action.
    val reference = DateUtils2.buildReference(
        4,
        mapOf("objectApiName" to "Event", "actionName" to "home"),
        PageType.SALES_CLOUD_OBJECT_HOME.type
    )
    // With no platform API or no navigation, the call does nothing.
    platformAPI?.navigation?.goto(reference)
}

/** "See all events": the same calendar. */
private fun openAllEvents(platformAPI: PlatformAPI?) = openCalendar(platformAPI)

/** Opens the tapped event's record. */
private fun openEvent(event: CalendarEventUIModel, @Suppress("UNUSED_PARAMETER") day: EventsForDay, platformAPI: PlatformAPI?) {
    // Navigates by the event's id together with the Event object name.
    platformAPI?.navigation?.goto(NavigationTarget(event.event.id, "Event"))
}
