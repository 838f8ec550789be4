/*
 * Renders an event's guest card from a UVM view: EventAttendees reads recordId and an optional
 * size, gets a view model for that record, has it load the event id and then refresh, and picks a
 * view from its attendeesState. Loaded attendees go to AttendeeList, which shows a heading, up to
 * size rows through AttendeeItem and, when size is given, a button that opens the full attendee
 * page. An empty result or an empty list shows EmptyAttendees instead. The order matters: eventId
 * must be filled before any refresh starts, and a saved flag allows one refresh while data refresh
 * stays on.
 */
package app.ui.components2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.salesforce.android.salescloudmobile.components.viewmodel.EventAttendeesViewModel
import com.salesforce.mobilecustomization.components.compose.locator
import com.salesforce.mobilecustomization.components.data.context.LocalDataRefresh
import com.salesforce.mobilecustomization.framework.instrumentation.rememberLoadMarker
import com.salesforce.uemservice.models.UVMView
import actions2.EventRelation
import platform.LocalPlatformAPI
import app.contacts.AltLabelRes
import app.contacts.EmptyResult
import app.contacts.ErrorDialogs
import app.contacts.ErrorResult
import app.contacts.LoadState
import app.contacts.LoadedResult
import app.encoders.ViewModelHelper
import theme.tokens.AppTheme
import app.renbevex.list.resolveString
import app.renbevex.PageType
import app.encoders.DateUtils2
import app.ui.components2.StateViews.showEmpty
import app.ui.components2.StateViews.showError
import app.ui.components2.StateViews.showLoading as showPlaceholder
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import navigation.NavigationTarget
import app.ui.components.LabelButton
import app.ui.components.titledRow
import androidx.compose.ui.res.stringResource

/**
 * Shown both for an EmptyResult state and for a loaded but empty list, with the same heading as
 * the filled card.
 */
@Composable
fun EmptyAttendees() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            modifier = Modifier.padding(AppTheme.spacing.standard.small),
            text = "Guests",
            color = AppTheme.colors.text,
            style = AppTheme.typography.heading,
        )
        showEmpty(large = false)
    }
}

@Composable
fun EventAttendees(view: UVMView) {
    val loadMarker = rememberLoadMarker()

    val recordId = view.resolveString("recordId")
    // A size that is not an integer string makes toInt throw. When size is absent, the card is in
    // full mode: all attendees are listed, no view-more button appears, and the state views are
    // drawn large.
    val size = view.properties["size"]?.toString()?.toInt()
    val fullButton = size == null
    // With no recordId nothing can be loaded, so the error view is shown and the load marker is
    // still completed, letting instrumentation record the render as finished.
    if (recordId == null) {
        showError(
            error = AltLabelRes(),
            large = fullButton,
        )
        loadMarker.loaded("Missing parameters")
    } else {
        // The key includes recordId, so cards for different records never share loading state.
        val viewModel = ViewModelHelper.viewModel(EventAttendeesViewModel::class.java, "EventAttendees_$recordId")

        // Keyed by recordId, the flag survives configuration changes and starts again at false for
        // a new record.
        val initialized = rememberSaveable(recordId, key = recordId) { mutableStateOf(false) }

        if (viewModel.eventId.isEmpty()) {
            // The Unit key runs the load once while this branch stays in composition; when eventId
            // is filled, recomposition moves on to the refresh branches.
            LaunchedEffect(Unit) {
                viewModel.loadEventId(recordId)
            }
        } else if (LocalDataRefresh.current) {
            // Starts one refresh for this record until the saved flag is set.
            remember(initialized.value) {
                if (!initialized.value) {
                    // This line is reached only when the flag is false, so startRefresh receives
                    // false here, while the error retry below passes true.
                    val wasInitialized = initialized.value
                    viewModel.setRefreshing(true)
                    viewModel.startRefresh(wasInitialized)
                    initialized.value = true
                }
                true
            }
        } else {
            // Clearing the flag while data refresh is off lets the next period with data refresh
            // on start a new refresh.
            initialized.value = false
        }

        when (val result = viewModel.attendeesState.value) {
            is LoadState.Empty -> {
                // LoadState.Empty is the not-yet-loaded state, so it shows the loading
                // placeholder, not the empty-guest view.
                showPlaceholder(fullButton)
            }

            is ErrorResult -> {
                // The retry action given to the error dialog restarts the refresh with true.
                val error = ErrorDialogs.fromThrowable(result.error) { viewModel.startRefresh(true) }
                showError(
                    error = error,
                    large = fullButton
                )
                viewModel.logComponentEvent(view, "Event", isSuccess = false, "Error loading objectInfo")
                loadMarker.loaded("Error loading objectInfo")
            }

            is EmptyResult -> {
                EmptyAttendees()
            }

            is LoadedResult -> {
                // A LoadedResult can still hold zero relations, and that case also falls back to
                // EmptyAttendees.
                val attendees = result.data as List<EventRelation>
                if (attendees.isEmpty()) {
                    EmptyAttendees()
                } else {
                    AttendeeList(recordId, size, viewModel.eventName, attendees)
                }
                viewModel.logComponentEvent(view, "Event", isSuccess = true)
                loadMarker.loaded()
            }

            else -> {}
        }
    }
}

@Composable
fun AttendeeList(recordId: String, maxSize: Int?, eventName: String, attendees: List<EventRelation>) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            modifier = Modifier.padding(AppTheme.spacing.standard.small),
            text = "Guests",
            color = AppTheme.colors.text,
            style = AppTheme.typography.heading,
        )
        // With maxSize 3 and five attendees, only the first three rows are drawn; a null maxSize
        // becomes Int.MAX_VALUE, so take keeps them all.
        for (attendee in attendees.take(maxSize ?: Int.MAX_VALUE)) {
            // A row is marked selected when its relationId equals the view model's eventName.
            AttendeeItem(attendee, attendee.relationId == eventName)
        }
        if (maxSize != null) {
            // The composition local is read here during composition because onClick runs outside
            // it and cannot read it.
            val platformAPI = LocalPlatformAPI.current
            LabelButton(
                onClick = {
                    openAttendeeList(platformAPI, recordId)
                },
                label = stringResource(R.string.event_attendees_label),
                modifier = Modifier.locator("event_attendee_view_more")
            )
        }
    }
}

@Composable
fun AttendeeItem(
    attendee: EventRelation,
    selected: Boolean
) {
    val platformAPI = LocalPlatformAPI.current
    val nameRes = displayText(attendee.Name)
    // A selected row's name is passed as the argument of the event_attendees_text string; other
    // rows show the stripped name as it is.
    val nameText = if (selected) stringResource(R.string.event_attendees_text, *arrayOf<Any>(nameRes)) else nameRes
    // An empty title gives a null subtitle instead of an empty string.
    val tagLine: String? = if (attendee.title.isNotEmpty()) {
        displayText(attendee.title)
    } else {
        null
    }

    titledRow(
        title = nameText,
        subtitle = tagLine,
        // This version's attendee row: the initials avatar in front, the response status at the end
        // (SlotContentLambda's two kinds).
        leading = { SlotContentLambda(attendee, 0)() },
        trailing = { SlotContentLambda(attendee, 1)() },
        onClick = { openAttendeeRecord(platformAPI, attendee) }
    )
}

/** An attendee's text as shown: the name or title with its markup stripped. */
private fun displayText(text: String): String = text.stripHtml()

/** Opens the event's full attendee list page. */
private fun openAttendeeList(platformAPI: PlatformAPI, recordId: String) {
    // The recordId goes into the page reference's state under the SALES_CLOUD_EVENT_ATTENDEES page
    // type.
    val reference = DateUtils2.createPageReference(4, mapOf("recordId" to recordId), PageType.SALES_CLOUD_EVENT_ATTENDEES.type)
    // The safe call makes the tap do nothing when the platform API offers no navigation.
    platformAPI.navigation?.goto(reference)
}

/** Opens the record of the attendee (the contact, lead or user the relation points at). */
private fun openAttendeeRecord(platformAPI: PlatformAPI, attendee: EventRelation) {
    // The relation's relationId is the navigation target, and nothing happens when navigation is
    // null.
    platformAPI.navigation?.goto(NavigationTarget(attendee.relationId))
}
