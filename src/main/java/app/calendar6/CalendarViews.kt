package app.calendar6

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.home3.CalendarViewEvent
import app.home3.CalendarState
import app.home3.CalendarViewMode
import app.status.ClockProviders
import com.salesforce.android.salescloudmobile.components.ModalViewModel
import com.salesforce.android.salescloudmobile.components.viewmodel.CalendarViewModel
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import navigation.NavigationTarget
import theme.tokens.AppTheme
import java.time.LocalDate
import java.time.ZoneId

/** The day view's sizes: the hour labels' column and an hour's height. */
object DayViewDefaults {
    val labelWidth: Dp = 48.dp
    val hourHeight: Dp = 60.dp
}

/** The calendar screen's sizes: an hour of the timeline and the header card's elevation. */
object CalendarDimensions {
    val hourHeight: Dp = DayViewDefaults.hourHeight
    val headerElevation: Dp = 2.dp
}

/** The month grid's sizes: the dot under a day with events. */
object CalendarDefaults {
    val eventIndicatorSize: Dp = 4.dp
}

/** The day pager and the header pager that follows it, both on [initialPage] of [pageCount]. */
@Composable
fun rememberPagerSynchronizer(initialPage: Int, pageCount: Int): PagerSynchronizer {
    val primary = rememberPagerState(initialPage = initialPage) { pageCount }
    val following = rememberPagerState(initialPage = initialPage) { pageCount }
    return remember(primary, following) { PagerSynchronizer(primary, following) }
}

/** Opens the event's record page. */
internal fun openEvent(platformAPI: PlatformAPI?, event: CalendarViewEvent) {
    platformAPI?.navigation?.goto(NavigationTarget(event.event.id, "Event"))
}

/**
 * The day headers above the day columns: the header pager follows the day pager (page for page),
 * past the hour labels' column. The days' events are the columns' (the provider is theirs).
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun DayViewHeader(
    calendarState: CalendarState,
    pagerState: PagerSynchronizer,
    eventsProvider: (LocalDate) -> List<CalendarViewEvent>
) {
    val viewMode = calendarState.viewMode
    val pageSize = remember(viewMode) {
        if (viewMode == CalendarViewMode.DAY_7) PageSize.Fill else FixedPageSize(viewMode.days)
    }
    Row(modifier = Modifier.fillMaxWidth().testTag("day_view_header")) {
        Spacer(Modifier.width(DayViewDefaults.labelWidth))
        HorizontalPager(
            state = pagerState.followingState,
            pageSize = pageSize,
            pageSpacing = if (viewMode == CalendarViewMode.DAY_7) 0.dp else AppTheme.dimens.sizes.pageSpacing,
            userScrollEnabled = false,
            key = { page -> calendarState.dateForPage(page) }
        ) { page ->
            Row(modifier = Modifier.fillMaxWidth()) {
                calendarState.datesForPage(page, viewMode).forEach { date ->
                    Column(modifier = Modifier.weight(1f)) {
                        DayHeader(LocalDateHolder(date), calendarState)
                    }
                }
            }
        }
    }
}

/**
 * The calendar's header card: the month header (collapse, today, view mode) and, while expanded,
 * the month pager whose day cells select a date. The view mode is picked in a modal.
 */
@Composable
fun CalendarModalContent(
    state: CalendarState,
    onToggleCollapsed: () -> Unit,
    onDateSelected: (LocalDate, Boolean) -> Unit,
    zoneId: ZoneId,
    modalViewModel: ModalViewModel,
    context: Context,
    onViewModeChange: (CalendarViewMode) -> Unit,
    monthPagerState: PagerState,
    onModalVisibilityChange: (Boolean) -> Unit,
) {
    val viewModel: CalendarViewModel = app.encoders.ViewModelHelper.obtain(CalendarViewModel::class.java, "calendar")
    Column {
        renderHeader(
            calendarState = state,
            onToggleCollapsed = onToggleCollapsed,
            onTodaySelected = { onDateSelected(ClockProviders.getCurrentDate(zoneId), true) },
            onViewModeChange = {
                onModalVisibilityChange(true)
                modalViewModel.showModal(context.getString(R.string.calendar_view_mode_title)) {
                    ViewModePicker { mode ->
                        onViewModeChange(mode)
                        modalViewModel.hideModal()
                        onModalVisibilityChange(false)
                    }
                }
            }
        )
        if (state.expandedState.value) {
            HorizontalPager(state = monthPagerState, modifier = Modifier.testTag("month_pager")) { page ->
                val month = CalendarState.MIN_MONTH.plusMonths(page.toLong())
                renderMonth(state, YearMonthHolder(month), onDateSelected) { viewModel.monthEvents(it) }
            }
        }
    }
}

/** The view modes, one row each; a tap picks it. */
@Composable
private fun ViewModePicker(onPicked: (CalendarViewMode) -> Unit) {
    Column(modifier = Modifier.fillMaxWidth().testTag("calendar_view_modes")) {
        CalendarViewMode.entries.forEach { mode ->
            val label = when (mode) {
                CalendarViewMode.DAY_1 -> R.string.calendar_view_day
                CalendarViewMode.DAY_3 -> R.string.calendar_view_3_days
                CalendarViewMode.DAY_7 -> R.string.calendar_view_week
            }
            Text(
                text = androidx.compose.ui.res.stringResource(label),
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onPicked(mode) }
                    .padding(AppTheme.dimens.spacing.medium),
                style = AppTheme.typography.body
            )
        }
    }
}
