package app.calendar6

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import app.home3.CalendarState
import app.home3.CalendarViewMode
import com.salesforce.android.salescloudmobile.components.ModalViewModel
import com.salesforce.android.salescloudmobile.components.viewmodel.CalendarViewModel
import com.salesforce.mobilecustomization.components.data.context.LocalDataRefresh
import com.salesforce.mobilecustomization.framework.instrumentation.rememberLoadMarker
import com.salesforce.uemservice.models.UVMView
import common.dpToPx
import datetime.DateTimeProvider
import app.encoders.ViewModelHelper
import kotlinx.coroutines.launch
import platform.LocalPlatformAPI
import providers.ClientLocals
import providers.ProvideTimeZone
import theme.AppTheme
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeParseException
import java.time.temporal.ChronoUnit
import kotlin.math.roundToInt
import kotlin.ranges.coerceAtLeast

@Composable
fun CalendarHost(view: UVMView) {
    val platformAPI = LocalPlatformAPI.current
    val zoneId = platformAPI?.user?.timeZone ?: ZoneId.systemDefault()
    ProvideTimeZone(zoneId = zoneId) { CalendarView(view) }
}

@Composable
fun CalendarView(view: UVMView) {
    val marker = rememberLoadMarker()
    val viewModel: CalendarViewModel = ViewModelHelper.obtain(CalendarViewModel::class.java, "calendar")
    val coroutineScope = rememberCoroutineScope()
    val platformAPI = LocalPlatformAPI.current
    val zoneId = platformAPI?.user?.timeZone ?: ZoneId.systemDefault()

    val isRefreshCalled = rememberSaveable { mutableStateOf(false) }
    val selectedMonthState = viewModel.selectedMonth

    // The view model is reinitialised whenever its stored zone differs from the user's zone, so a
    // zone change rebuilds state instead of showing dates from the old zone.
    if (viewModel.timeZoneId != zoneId.id) {
        val bundle = ClientLocals.bundleLocal.current
        val dateStr = bundle.getString("selectedDate")
        // A missing or unparseable "selectedDate" falls back to today in the user's zone rather
        // than failing.
        val formattedDate = try { dateStr?.let { LocalDate.parse(it) } } catch (e: DateTimeParseException) { null } ?: DateTimeProvider.getCurrentDate(zoneId)
        LaunchedEffect(Unit) { viewModel.initialize(zoneId, formattedDate) }
    } else if (LocalDataRefresh.current) {
        // Runs during composition whenever the refresh flag changes.
        remember(isRefreshCalled.value) {
            // The saveable flag makes the refresh body run once per flag change and survive
            // recreation; it is set last so the clear, reset and reload happen together only once.
            if (!isRefreshCalled.value) {
                viewModel.eventCache.clear()
                // Clearing the selected month makes the load tracking below wait for the reloaded
                // result instead of reporting the stale one.
                selectedMonthState.value = null
                viewModel.loadEvents(isRefresh = true)
                isRefreshCalled.value = true
            }
            true
        }
    }

    // Nothing is drawn until initialisation finishes, so the pagers are never created from an
    // uninitialised state.
    if (!viewModel.isReady.value) return

    val state = viewModel.getCalendarState()
    val selectedMonth = state.selectedMonth
    // The month pager page is the month offset from CalendarState.MIN_MONTH; for example, three
    // months after it gives page 3.
    val monthsDiff = ChronoUnit.MONTHS.between(CalendarState.MIN_MONTH, selectedMonth).toInt()
    val monthPagerState = rememberPagerState(initialPage = monthsDiff) { CalendarState.MAX_MONTHS }

    val dayViewPagerState = rememberPagerSynchronizer(initialPage = state.dayPageIndex, pageCount = state.rememberPageCount())

    val hourHeight = dpToPx(CalendarDimensions.hourHeight)
    // The timeline starts scrolled near the current time in the user's zone.
    val verticalScrollState = rememberScrollState(getScrollOffset(hourHeight, zoneId))

    // Remembered without keys, so the lambda keeps the first state, scroll state and zone captured
    // here.
    val onDateSelected: (LocalDate, Boolean) -> Unit = remember {
        { date, scrollToNow ->
            state.selectDate(date)
            if (scrollToNow) {
                coroutineScope.launch { verticalScrollState.animateScrollTo(getScrollOffset(hourHeight, zoneId)) }
            }
        }
    }
    val onToggleCollapsed: () -> Unit = remember { { viewModel.toggleCollapsed() } }
    val onViewModeChange: (CalendarViewMode) -> Unit = remember { { viewModel.setViewMode(it) } }

    // Page changes from swiping are fed back into the state; the effect restarts on each new page.
    LaunchedEffect(monthPagerState.currentPage) {
        state.onMonthPageChanged(monthPagerState.currentPage, onDateSelected)
    }
    LaunchedEffect(dayViewPagerState.pagerState.currentPage) {
        state.onDayPageChanged(dayViewPagerState.pagerState.currentPage, onDateSelected)
    }
    // Keeps the day pager in step when the date changes from elsewhere, such as the month header.
    LaunchedEffect(state.selectedDate) {
        dayViewPagerState.scrollToDate(state.selectedDate)
    }
    LaunchedEffect(state.selectedMonth) {
        viewModel.onMonthChanged(state, monthPagerState)
    }
    LaunchedEffect(state.viewMode) {
        dayViewPagerState.onViewModeChanged(state, coroutineScope)
    }

    Column (
        modifier = Modifier.background(color = AppTheme.colors.background, shape = RectangleShape),
        Arrangement.Top,
        Alignment.Start,
    ) {
        CalendarHeader(viewModel, state, monthPagerState, onToggleCollapsed, onDateSelected, onViewModeChange)
        DayTimeline(viewModel, state, verticalScrollState, dayViewPagerState)
    }

    // Load tracking runs only once a month result exists; a null error message counts as success.
    selectedMonthState.value?.let {
        viewModel.trackComponentLoaded(view, "Event", it.errorMessage == null, it.errorMessage ?: "")
        marker.loaded(it.errorMessage)
    }
}

@Composable
fun DayTimeline(
    viewModel: CalendarViewModel,
    calendarState: CalendarState,
    timelineScrollState: ScrollState,
    dayViewPagerState: PagerSynchronizer
) {
    val onDaySelected: (CalendarDay) -> Unit = remember { { viewModel.onDaySelected(it) } }
    DayViewContainer(calendarState, timelineScrollState, dayViewPagerState, onDaySelected)
}

@Composable
fun CalendarHeader(
    viewModel: CalendarViewModel,
    calendarState: CalendarState,
    monthPagerState: PagerState,
    onToggleCollapsed: () -> Unit,
    onDateSelected: (LocalDate, Boolean) -> Unit,
    onViewModeChange: (CalendarViewMode) -> Unit,
) {
    val context = LocalContext.current
    val platformAPI = LocalPlatformAPI.current
    val zoneId = platformAPI?.user?.timeZone ?: ZoneId.systemDefault()
    // Taken from the lifecycle view model store rather than ViewModelHelper, so it is scoped
    // separately from the calendar view model.
    val modalViewModel: ModalViewModel = androidx.lifecycle.viewmodel.compose.viewModel(ModalViewModel::class.java)
    val onModalVisibilityChange: (Boolean) -> Unit = remember { { viewModel.setModalVisible(it) } }
    // The header card is drawn above the timeline through zIndex, with square bottom corners so it
    // joins the content below.
    Card(
        modifier = Modifier.padding(top = AppTheme.dimens.spacing.medium, start = AppTheme.dimens.spacing.medium, end = AppTheme.dimens.spacing.medium).zIndex(1f),
        shape = AppTheme.shapes.large.copy(bottomStart = CornerSize(0.dp), bottomEnd = CornerSize(0.dp)),
        elevation = CalendarDimensions.headerElevation,
    ) {
        CalendarModalContent(
            state = calendarState,
            onToggleCollapsed = onToggleCollapsed,
            onDateSelected = onDateSelected,
            zoneId = zoneId,
            modalViewModel = modalViewModel,
            context = context,
            onViewModeChange = onViewModeChange,
            monthPagerState = monthPagerState,
            onModalVisibilityChange = onModalVisibilityChange,
        )
    }
}

// Scroll offset that puts the hour before the current time at the top of the timeline.
fun getScrollOffset(scrollOffset: Int, zoneId: ZoneId): Int {
    val now = DateTimeProvider.getCurrentTime(zoneId)
    // With hour height 100 px at 09:30, (0.5 + 9 - 1) * 100 = 850 px; before 01:00 the result is
    // negative and clamps to 0.
    return ((now.minute / 60f + now.hour - 1) * scrollOffset).roundToInt().coerceAtLeast(0)
}
