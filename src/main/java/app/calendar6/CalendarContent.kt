/*
 * Renders a calendar screen in Compose: a header card with a month pager, and a day timeline below
 * it, both driven by one CalendarViewModel and its CalendarState. CalendarHost supplies the time
 * zone. CalendarView initializes or refreshes the view model, then wires the month pager, the day
 * pager and a vertical scroll state to the state through LaunchedEffect blocks. renderMonth builds
 * a month's cell list, and renderMonthGrid lays it out seven per row through renderDayCell and
 * renderWeekdayLabel. Nothing after the initialization block is composed until the view model
 * reports it is ready.
 */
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
import app.status.ClockProviders as DateTimeProvider
import app.encoders.ViewModelHelper
import kotlinx.coroutines.launch
import platform.LocalPlatformAPI
import providers.ClientLocals
import providers.ProvideTimeZone
import theme.tokens.AppTheme
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeParseException
import java.time.temporal.ChronoUnit
import kotlin.math.roundToInt
import kotlin.ranges.coerceAtLeast
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.derivedStateOf
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.style.TextAlign
import app.home3.CalendarViewEvents
import app.home3.DateFormatters
import app.ui.components2.ThemeColors
import app.ui.components2.ifEnabled
import app.time.LocalToday
import app.home3.CalendarViewEvent
import com.salesforce.mobilecustomization.components.compose.bottomBorder
import com.salesforce.mobilecustomization.components.compose.onClick
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.time.format.TextStyle
import java.time.temporal.TemporalAdjusters
import java.util.Locale

/**
 * Wraps CalendarView so that the user's zone reaches everything below it through ProvideTimeZone.
 */
@Composable
fun CalendarHost(view: UVMView) {
    val platformAPI = LocalPlatformAPI.current
    // Falls back to the device zone when the platform API or its user context is absent;
    // CalendarView and CalendarHeader repeat the same lookup.
    val zoneId = platformAPI?.userContext?.zoneId ?: ZoneId.systemDefault()
    ProvideTimeZone(zoneId = zoneId) { CalendarView(view) }
}

@Composable
fun CalendarView(view: UVMView) {
    val marker = rememberLoadMarker()
    val viewModel: CalendarViewModel = ViewModelHelper.obtain(CalendarViewModel::class.java, "calendar")
    val coroutineScope = rememberCoroutineScope()
    val platformAPI = LocalPlatformAPI.current
    val zoneId = platformAPI?.userContext?.zoneId ?: ZoneId.systemDefault()

    // rememberSaveable keeps this flag across configuration changes, so the reload below is not
    // repeated after one while LocalDataRefresh is still true.
    val isRefreshCalled = rememberSaveable { mutableStateOf(false) }
    val selectedMonthState = viewModel.selectedMonth

    // A mismatch means the view model is not yet set up for this zone, so it is initialized with
    // the date passed in the bundle under selectedDate.
    if (viewModel.timeZoneId != zoneId.id) {
        val bundle = ClientLocals.bundleLocal.current
        val dateStr = bundle.getString("selectedDate")
        // LocalDate.parse expects an ISO yyyy-MM-dd string; a missing key or a parse failure falls
        // back to today in the user's zone.
        val formattedDate = try { dateStr?.let { LocalDate.parse(it) } } catch (e: DateTimeParseException) { null } ?: DateTimeProvider.getCurrentDate(zoneId)
        // Keyed on Unit, the effect runs once while this branch stays in composition, even if the
        // date or zone read above change.
        LaunchedEffect(Unit) { viewModel.initialize(zoneId, formattedDate) }
    } else if (LocalDataRefresh.current) {
        // Runs during composition whenever the refresh flag changes.
        remember(isRefreshCalled.value) {
            // The flag limits the reload to once per refresh: it is set true here and reset only
            // in the else branch, after LocalDataRefresh turns false.
            if (!isRefreshCalled.value) {
                viewModel.monthCache.clear()
                // With selectedMonth null, the logging at the end of CalendarView is skipped until
                // a new month is selected.
                selectedMonthState.value = null
                viewModel.loadMonth(viewModel.calendarState.currentMonth)
                isRefreshCalled.value = true
            }
            true
        }
    } else {
        // Rearms the reload for the next time LocalDataRefresh becomes true.
        isRefreshCalled.value = false
    }

    // The pagers and effects below need a ready calendarState, so nothing else is composed until
    // then.
    if (!viewModel.isReady.value) return

    val state = viewModel.calendarState
    val selectedMonth = state.currentMonth
    // Month pages count from MIN_MONTH, so a current month five months after MIN_MONTH opens on
    // page 5 of MAX_MONTHS pages.
    val monthsDiff = ChronoUnit.MONTHS.between(CalendarState.MIN_MONTH, selectedMonth).toInt()
    val monthPagerState = rememberPagerState(initialPage = monthsDiff) { CalendarState.MAX_MONTHS }

    val dayViewPagerState = rememberPagerSynchronizer(initialPage = state.dayPageIndex, pageCount = state.rememberPageCount())

    val hourHeight = dpToPx(CalendarDimensions.hourHeight)
    // The initial position is computed once from the current time; onDateSelected animates to the
    // same formula later.
    val verticalScrollState = rememberScrollState(getScrollOffset(hourHeight, zoneId))

    // Remembered without keys, so the lambda keeps the scope, scroll state, hour height and zone
    // captured on first composition.
    val onDateSelected: (LocalDate, Boolean) -> Unit = remember {
        { date, scrollToNow ->
            state.selectDate(date)
            // Scrolls only when the caller asks to jump to the current time; other selections
            // leave the timeline where it is.
            if (scrollToNow) {
                coroutineScope.launch { verticalScrollState.animateScrollTo(getScrollOffset(hourHeight, zoneId)) }
            }
        }
    }
    val onToggleCollapsed: () -> Unit = remember { { viewModel.toggleCollapsed() } }
    val onViewModeChange: (CalendarViewMode) -> Unit = remember { { viewModel.setViewMode(it) } }

    // Each settled month page is reported to the state, which also receives onDateSelected to use.
    LaunchedEffect(monthPagerState.currentPage) {
        state.onMonthPageChanged(monthPagerState.currentPage, onDateSelected)
    }
    LaunchedEffect(dayViewPagerState.pagerState.currentPage) {
        state.onDayPageChanged(dayViewPagerState.pagerState.currentPage, onDateSelected)
    }
    // Both a date change and a view-mode change can move dayPageIndex, so the day pager is
    // resynced on each.
    LaunchedEffect(state.selectedDate) {
        dayViewPagerState.syncToPage(state.dayPageIndex)
    }
    // Month changes, whether from paging or from date selection, are handed to the view model
    // together with the month pager.
    LaunchedEffect(state.currentMonth) {
        viewModel.onMonthChanged(state, monthPagerState)
    }
    LaunchedEffect(state.viewMode) {
        dayViewPagerState.syncToPage(state.dayPageIndex)
    }

    Column (
        modifier = Modifier.background(color = AppTheme.colors.background, shape = RectangleShape),
        Arrangement.Top,
        Alignment.Start,
    ) {
        CalendarHeader(viewModel, state, monthPagerState, onToggleCollapsed, onDateSelected, onViewModeChange)
        DayTimeline(viewModel, state, verticalScrollState, dayViewPagerState)
    }

    // Runs once the selected month has a result: success is logged when errorMessage is null,
    // otherwise the message is logged and passed to the marker.
    selectedMonthState.value?.let { viewModel.monthResult(it) }?.let {
        viewModel.logComponentEvent(view, "Event", it.errorMessage == null, errorMessage = it.errorMessage ?: "")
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
    // Remembered once, so DayViewContainer gets a stable function that reads the events for a date
    // from the view model.
    val onDaySelected: (LocalDate) -> List<CalendarViewEvent> = remember { { viewModel.eventsForDay(it) } }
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
    val zoneId = platformAPI?.userContext?.zoneId ?: ZoneId.systemDefault()
    // ModalViewModel comes from the standard lifecycle viewModel lookup, scoped to the current
    // ViewModelStoreOwner.
    val modalViewModel: ModalViewModel = androidx.lifecycle.viewmodel.compose.viewModel(ModalViewModel::class.java)
    val onModalVisibilityChange: (Boolean) -> Unit = remember { { viewModel.setModalVisible(it) } }
    // Only the top corners are rounded, and zIndex 1 draws the card and its elevation above the
    // DayTimeline sibling in the parent Column.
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
    // The parameter holds one hour's height in pixels. At 14:30 with 100 px per hour this gives
    // (0.5 + 14 - 1) * 100 = 1350; at 00:20 it gives about -67, which coerceAtLeast raises to 0.
    return ((now.minute / 60f + now.hour - 1) * scrollOffset).roundToInt().coerceAtLeast(0)
}

@Composable
fun renderMonth(
    calendarState: CalendarState,
    currentMonth: YearMonthHolder,
    onDateSelected: (LocalDate, Boolean) -> Unit,
    eventsProvider: (YearMonth) -> Map<LocalDate, CalendarViewEvents>
) {
    val yearMonth = currentMonth.yearMonth
    // Events are fetched on every composition, but the grid is rebuilt only when the holder or
    // this map changes.
    val currentMonthEvents = eventsProvider(yearMonth)

    val monthData = remember(currentMonth, currentMonthEvents) {
        val firstDayOfMonth = yearMonth.atDay(1)
        val lastDayOfMonth = yearMonth.atEndOfMonth()

        val weekStart = calendarState.firstDayOfWeek

        val firstDisplayDate = firstDayOfMonth.with(
            TemporalAdjusters.previousOrSame(weekStart)
        )
        // next() lands strictly after the last day and DAYS.between excludes it, so a month ending
        // the day before weekStart gets no extra row.
        val lastDisplayDate = lastDayOfMonth.with(
            TemporalAdjusters.next(weekStart)
        )

        // With Sunday as weekStart, a 31-day month running Wednesday to Friday spans from the
        // Sunday three days before the 1st to the Sunday after the 31st: 35 cells, five rows.
        val dateCount = ChronoUnit.DAYS.between(firstDisplayDate, lastDisplayDate).toInt()

        val monthItems = (0 until dateCount).map { index ->
            val date = firstDisplayDate.plusDays(index.toLong())
            // A date counts as having events only when its entry holds at least one all-day or
            // regular event; dates missing from the map count as without events.
            val hasEvents = currentMonthEvents[date]?.let { viewEvents ->
                viewEvents.allDayEvents.isNotEmpty() || viewEvents.regularEvents.isNotEmpty()
            } ?: false
            DateItem(date, hasEvents)
        }.toList()
        // Seven weekday labels come first, wrapping past Sunday through DayOfWeek.plus, so the
        // list length stays a multiple of seven and the first grid row is the labels.
        MonthData(
            month = currentMonth,
            items = (0L..6L).map { DayOfWeekItem(weekStart.plus(it)) } + monthItems
        )
    }

    renderMonthGrid(calendarState, monthData, onDateSelected)
}

@Composable
fun renderHeader(calendarState: CalendarState,
                 onToggleCollapsed: () -> Unit,
                 onTodaySelected: () -> Unit,
                 onViewModeChange: () -> Unit) {

    val expanded = calendarState.expandedState.value

    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .bottomBorder(AppTheme.dimensions.sizes.border, 0.dp, AppTheme.colors.borderColor)
            .padding(
                start = AppTheme.dimensions.spacing.start,
                end = AppTheme.dimensions.spacing.start
            )
            .testTag("month_header")

    ) {
        IconButton(
            onClick = onToggleCollapsed
        ) {
            Icon(
                imageVector = if (expanded) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown,
                contentDescription = null
            )
        }

        // The title follows the selected date, not the month pager's page.
        val formattedDate = DateFormatters.monthYearFormatter.format(calendarState.selectedDate)
        Text(
            text = formattedDate,
            color = AppTheme.colors.title,
            style = AppTheme.typography.body
        )

        Spacer(
            modifier = Modifier.weight(1f)
        )

        IconButton(
            onClick = onTodaySelected
        ) {
            Text("today")
        }

        // Because the when is used as an expression it must cover every CalendarViewMode, so a new
        // mode needs a new icon branch here.
        val iconRes: Int = when (calendarState.viewMode) {
            CalendarViewMode.DAY_1 -> R.drawable.ic_calendar_view_day_24
            CalendarViewMode.DAY_3 -> R.drawable.ic_calendar_view_3day_24
            CalendarViewMode.DAY_7 -> R.drawable.ic_calendar_view_week_24
        }
        IconButton(onClick = onViewModeChange) {
            Icon(
                painter = painterResource(iconRes),
                contentDescription = null
            )
        }
    }
}

@Composable
fun RowScope.renderDayCell(calendarState: CalendarState,
                           item: DateItem,
                           currentMonth: YearMonthHolder,
                           onDateSelected: (LocalDate, Boolean) -> Unit) {
    val today = LocalToday.current
    val date = item.date
    val isToday = date == today
    // derivedStateOf limits recomposition to changes in the outcome of this comparison.
    val isDateSelected = remember { derivedStateOf { calendarState.selectedDate == item.date } }
    val formatter = remember { DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG) }

    // Colors follow a priority order: today beats selection, selection beats days outside the
    // month, and days inside the month use the default pair.
    val (backgroundColor, textColor) = when {
        isToday -> ThemeColors.today to AppTheme.colors.todayText
        isDateSelected.value -> AppTheme.colors.selected to AppTheme.colors.selectedText
        date.month != currentMonth.yearMonth.month -> {
            AppTheme.colors.outside to AppTheme.colors.outsideText
        }
        else -> AppTheme.colors.inside to AppTheme.colors.title
    }

    Column(
        modifier = Modifier
            .weight(1f)
            .padding(vertical = AppTheme.dimensions.spacing.start)
            .semantics { selected = isDateSelected.value }
            .testTag(date.toString()),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The today and selected strings are joined with a comma and announced as state, separate
        // from the date itself.
        val stateDescriptions = buildList {
            if (isToday) {
                add(stringResource(R.string.calendar_today))
            }
            if (isDateSelected.value) {
                add(stringResource(R.string.calendar_selected))
            }
        }
        // The description is the long localized date, plus the has-events string when
        // item.isSelected is true.
        val descriptions = buildList {
            add(date.format(formatter))
            if (item.isSelected) {
                add(stringResource(R.string.calendar_has_events))
            }
        }
        // Keyed on the callback and the item, so the click lambda is rebuilt only when either
        // changes; item.isSelected is passed as the second argument.
        val onCellClick = remember(onDateSelected, item) {
            { onDateSelected(item.date, item.isSelected) }
        }
        Box(
            modifier = Modifier
                .size(AppTheme.dimensions.sizes.dayCell)
                .clip(AppTheme.shapes.full)
                .background(backgroundColor, RectangleShape)
                .semantics {
                    stateDescription = stateDescriptions.joinToString(", ")
                    contentDescription = descriptions.joinToString(", ")
                }
                .onClick(onClick = onCellClick),
            contentAlignment = Alignment.Center
        ) {
            // The number's semantics are cleared so the cell is announced only through the box's
            // descriptions.
            Text(
                text = item.date.dayOfMonth.toString(),
                modifier = Modifier.clearAndSetSemantics { },
                color = textColor,
                style = AppTheme.typography.body
            )
        }
        // The indicator keeps its size even when unfilled, so rows with and without events stay
        // the same height.
        Box(
            modifier = Modifier
                .padding(top = AppTheme.dimensions.spacing.start)
                .size(CalendarDefaults.eventIndicatorSize)
                .clip(AppTheme.shapes.full)
                .ifEnabled(item.isSelected) {
                    this.background(AppTheme.colors.primary)
                }
                .testTag("event_indicator_${item.isSelected}")
        )
    }
}

@Composable
fun RowScope.renderWeekdayLabel(
    item: DayOfWeekItem
) {
    // The default locale gives localized short names, which are upper-cased with that same locale.
    val locale: Locale = Locale.getDefault()
    val formatted = item.dayOfWeek.getDisplayName(
        TextStyle.SHORT,
        locale
    ).uppercase(locale)

    // Semantics are cleared so screen readers skip the weekday labels.
    Text(
        text = formatted,
        modifier = Modifier
            .weight(1f)
            .fillMaxWidth(1f)
            .clearAndSetSemantics {

            },
        color = ThemeColors.weekdayColor,
        textAlign = TextAlign.Center,
        style = AppTheme.typography.caption
    )
}

@Composable
fun renderMonthGrid(calendarState: CalendarState,
                    monthData: MonthData,
                    onDateSelected: (LocalDate, Boolean) -> Unit) {
    // The state description is the selected date's month and year, the same text the header title
    // shows.
    Column(
        modifier = Modifier
            .padding(AppTheme.dimensions.spacing.medium)
            .testTag("month_${monthData.yearMonth.yearMonth}")
            .semantics {
                stateDescription = DateFormatters.monthYearFormatter.format(calendarState.selectedDate)
            }
    ) {
        // Each chunk of seven becomes a row; renderMonth's list makes the first row the weekday
        // labels.
        monthData.items.chunked(7).forEach { week ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = AppTheme.dimensions.spacing.start),
                horizontalArrangement = Arrangement.Start
            ) {
                // Items other than DateItem and DayOfWeekItem render nothing and take no space in
                // the row.
                week.forEach { item ->
                    when (item) {
                        is DateItem -> {
                            renderDayCell(
                                calendarState = calendarState,
                                item = item,
                                currentMonth = monthData.yearMonth,
                                onDateSelected = onDateSelected
                            )
                        }
                        is DayOfWeekItem -> {
                            renderWeekdayLabel(
                                item = item
                            )
                        }
                        else -> {
                        }
                    }
                }
            }
        }
    }
}
