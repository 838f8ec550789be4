/*
 * Draws a scrolling timeline of calendar events across one or more days. DayViewContainer stacks
 * DayViewHeader over DayViewBody, and the body places a column of hour labels beside a horizontal
 * pager of day columns, all inside one vertical scroll. Each pager page asks CalendarState for its
 * dates and lays out one DayColumn per date, filling it from the events provider. DayColumn sets
 * each child's top edge at the time carried in its TimeSlotData parent data, which EventItem and
 * NowIndicator supply through TimeModifier. The hour labels, the grid lines and the pager height
 * all derive from one per-hour height, which keeps them aligned.
 */
package app.calendar6

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.P_2
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.s0_2
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.home3.CalendarViewEvent as CalendarEvent
import app.calendar6.LocalDateHolder as CalendarDay
import app.calendar6.PagerSynchronizer as CalendarPagerState
import app.calendar6.TimelineDataModifier as TimeModifier
import app.calendar6.LocalTimeHolder as TimeSlotData
import app.calendar6.FixedPageSize as DaysPageSize
import app.home3.CalendarState
import app.home3.CalendarViewMode
import app.pager.DaysSnapDistance
import app.compose3.LocalPlatformAPI
import theme.tokens.AppTheme
import app.time.LocalNow
import app.time.LocalToday
import app.ui.CalendarColors
import app.ui.thenIf
import androidx.compose.foundation.verticalScroll
import com.salesforce.mobilecustomization.components.compose.locator
import com.salesforce.mobilecustomization.components.compose.onClick
import java.time.LocalDate
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.time.format.TextStyle
import java.util.Locale
import kotlin.math.roundToInt
import androidx.compose.foundation.Canvas

/**
 * Pattern of hour and AM/PM marker, so 13:00 becomes "1 PM" and midnight "12 AM".
 */
private val hourFormatter = DateTimeFormatter.ofPattern("h a")

@Composable
fun NowIndicator() {
    val haloColor = AppTheme.colors.background.copy(alpha = 0.5f)
    val lineColor = AppTheme.colors.primary
    // Read once per composition, so the marker moves only when LocalNow supplies a new value.
    val now = LocalNow.current.toLocalTime()

    // Tagging with the current time lets DayColumn's layout place this marker at the row for now
    // instead of at the top.
    val modifier = s0_2.e(Modifier.fillMaxWidth(), 8f)
        .then(TimeModifier(TimeSlotData(now)))
        .testTag("day_view_timeline")

    // The line crosses the full width at the vertical centre, and both circles sit at x = height /
    // 2, so the translucent halo (radius height / 2) touches the left edge and the solid dot
    // (radius height / 4) lies inside it.
    val drawIndicator: DrawScope.() -> Unit = {
        val centerY = size.height / 2
        drawLine(
            color = lineColor,
            start = Offset(0f, centerY),
            end = Offset(size.width, centerY),
            strokeWidth = 2.dp.toPx()
        )
        drawCircle(
            color = haloColor,
            radius = size.height / 2,
            center = Offset(size.height / 2, centerY)
        )
        drawCircle(
            color = lineColor,
            radius = size.height / 4,
            center = Offset(size.height / 2, centerY)
        )
    }

    Canvas(modifier, drawIndicator)
}

@Composable
fun EventItem(
    event: CalendarEvent,
    isAllDay: Boolean
) {
    val platformAPI = LocalPlatformAPI.current
    // Remembered so the short localized time formatter is built once per item rather than on every
    // recomposition.
    val formatter = remember { DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT) }

    // The 1dp padding comes before the clip, leaving a small gap between neighbouring items. Only
    // timed events get a time slot, so all-day events fall back to the top of their container and
    // stretch to full width.
    Box(
        modifier = Modifier
            .padding(1.dp)
            .clip(AppTheme.shapes.small)
            .background(AppTheme.colors.highlight, RectangleShape)
            .thenIf(!isAllDay) { then(TimeModifier(TimeSlotData(event.startTime))) }
            .thenIf(isAllDay) { fillMaxWidth() }
            .onClick { openEvent(platformAPI, event) }
            .padding(AppTheme.dimens.spacing.small)
    ) {
        // A missing title is replaced with a resource string, so both the visible text and the
        // spoken description always have a title.
        val title = event.event.title ?: stringResource(R.string.day_text_3)
        // Spoken time range; only exposed through semantics
        val timeText = if (isAllDay) {
            stringResource(R.string.day_text)
        } else {
            val startTime = event.startTime.format(formatter)
            val endTime = event.endTime.format(formatter)
            stringResource(R.string.day_text_2, startTime, endTime)
        }

        // Timed events allow up to three lines. All-day entries are held to one line, since they
        // only take the width and have no slot height.
        Text(
            text = title,
            modifier = Modifier.semantics { contentDescription = "$title, $timeText" },
            color = AppTheme.colors.onHighlight,
            maxLines = if (isAllDay) 1 else 3,
            style = AppTheme.typography.caption
        )
    }
}

@Composable
fun DayHeader(
    date: CalendarDay,
    calendarState: CalendarState
) {
    // derivedStateOf is created only once by remember, so it reads the date through this updated
    // state. Otherwise it would keep comparing the first date it saw after the pager recycles this
    // header.
    val currentDayInfo by rememberUpdatedState(date)
    val defaultLocale = Locale.getDefault()
    val isToday = currentDayInfo.date == LocalToday.current
    // Recomposition happens only when the result of the comparison flips, not on every change of
    // selectedDate.
    val isSelected = remember { derivedStateOf { currentDayInfo.date == calendarState.selectedDate } }

    // mergeDescendants lets the weekday and day number be read as one selectable node whose
    // selected flag follows the derived state.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = AppTheme.dimens.spacing.extraSmall)
            .semantics(mergeDescendants = true) { selected = isSelected.value },
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Day of the week text
        Text(
            text = date.date.dayOfWeek.getDisplayName(TextStyle.SHORT, defaultLocale).uppercase(defaultLocale),
            modifier = Modifier.semantics {
                // The short, uppercased name is shown on screen, while screen readers get the full
                // weekday name.
                contentDescription = date.date.dayOfWeek.getDisplayName(TextStyle.FULL, defaultLocale)
            },
            color = CalendarColors.secondaryText,
            style = AppTheme.typography.caption
        )

        // Day number with colors based on state
        val (bgColor, textColor) = when {
            // Today takes priority, so a selected today still uses the today colours and the
            // highlight appears only on other selected dates.
            isToday -> CalendarColors.today to AppTheme.colors.onPrimary
            isSelected.value -> AppTheme.colors.highlight to AppTheme.colors.onHighlight
            else -> AppTheme.colors.background to AppTheme.colors.onBackground
        }

        // The day number sits centred in a circle sized by the dayIndicator dimension, with its
        // background chosen above.
        Box(
            modifier = s0_2.m(Modifier, AppTheme.dimens.sizes.dayIndicator.value)
                .clip(AppTheme.shapes.circle)
                .background(bgColor, RectangleShape)
                .semantics { contentDescription = date.date.toString() },
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = date.date.dayOfMonth.toString(),
                color = textColor,
                style = AppTheme.typography.dayNumber
            )
        }
    }
}

@Composable
fun DayPager(
    calendarState: CalendarState,
    pagerState: CalendarPagerState,
    calendarHeight: Dp,
    eventsToShow: (LocalDate) -> List<CalendarEvent>
) {
    val viewMode = calendarState.viewMode
    // Recomputed only when the view mode changes. The seven-day mode fills the pager width with
    // one page, and other modes use DaysPageSize with viewMode.days.
    val pageSize = remember(viewMode) {
        if (viewMode == CalendarViewMode.DAY_7) PageSize.Fill else DaysPageSize(viewMode.days)
    }

    // The divider colour behind the pager shows through the page spacing, so it acts as the
    // separator between day pages in the non-seven-day modes.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.colors.divider, RectangleShape)
    ) {
        val state = pagerState.state
        // The pager height is 24 times the hour height, one row per hour of the day.
        // DaysSnapDistance gets the day count so that flings move by that many days.
        HorizontalPager(
            state = state,
            modifier = s0_2.h(Modifier, (calendarHeight * 24).value)
                .testTag("day_view_pager"),
            pageSize = pageSize,
            pageSpacing = if (viewMode == CalendarViewMode.DAY_7) 0.dp else AppTheme.dimens.sizes.pageSpacing,
            verticalAlignment = Alignment.Top,
            flingBehavior = PagerDefaults.flingBehavior(
                state = state,
                pagerSnapDistance = DaysSnapDistance(viewMode.days, state)
            ),
            key = { page -> calendarState.dateForPage(page) }
        ) { page ->
            val dates = calendarState.datesForPage(page, viewMode)
            Row(modifier = Modifier.fillMaxSize()) {
                // Every day on a page gets equal width through weight(1f), so a page of n dates
                // splits its width n ways.
                dates.forEach { date ->
                    DayColumn(
                        modifier = Modifier.weight(1f),
                        date = date,
                        events = eventsToShow(date),
                        calendarHeight = calendarHeight
                    )
                }
            }
        }
    }
}

/**
 * The compiled form its callers use (the height as a plain Float, composer and changed flags
 * last); hands on to [DayPager].
 */
@JvmName("DayPagerCompiled")
fun DayPager(
    calendarState: CalendarState,
    pagerState: CalendarPagerState,
    calendarHeight: Float,
    eventsToShow: (LocalDate) -> List<CalendarEvent>,
    composer: Composer,
    changed: Int
) {
    (@Composable { DayPager(calendarState, pagerState, Dp(calendarHeight), eventsToShow) } as (Composer, Int) -> Unit)(composer, changed)
}

@Composable
fun DayViewBody(
    calendarState: CalendarState,
    timelineScrollState: ScrollState,
    pagerState: CalendarPagerState,
    calendarHeight: Dp,
    eventsProvider: (LocalDate) -> List<CalendarEvent>
) {
    // One ScrollState drives the labels and the pager together, so the hour labels stay lined up
    // with the grid while scrolling.
    Box(
        modifier = Modifier.fillMaxSize().verticalScroll(timelineScrollState)
    ) {
        // The first padding leaves space below the card, and the second pads inside its
        // background. Zeroing the top corners rounds only the bottom edge.
        Row(
            modifier = Modifier
                .padding(bottom = AppTheme.dimens.spacing.large)
                .clip(
                    AppTheme.shapes.large.copy(
                        topStart = CornerSize(0.dp),
                        topEnd = CornerSize(0.dp)
                    )
                )
                .background(AppTheme.colors.background, RectangleShape)
                .padding(bottom = AppTheme.dimens.spacing.large)
        ) {
            // The labels come first in the Row, so they stay fixed on the left while the pager
            // beside them swipes horizontally.
            HourLabels(calendarHeight = calendarHeight)
            DayPager(
                calendarState = calendarState,
                pagerState = pagerState,
                calendarHeight = calendarHeight,
                eventsToShow = eventsProvider
            )
        }
    }
}

@Composable
private fun HourLabels(calendarHeight: Dp) {
    // Starting at midnight and adding 1 to 24 hours gives labels 1 AM through 11 PM, then 12 AM
    // for the end of the day.
    val currentTime = LocalTime.MIDNIGHT
    // clearAndSetSemantics with an empty block hides the hour labels from accessibility services.
    Column(
        modifier = s0_2.q(
            Modifier.background(AppTheme.colors.background, RectangleShape),
            DayViewDefaults.labelWidth.value
        ).clearAndSetSemantics { }
    ) {
        for (hour in 1..24) {
            // Each label row is one hour tall and aligns its text bottom-right. So the label for
            // hour h sits at the boundary where hour h begins, next to the grid line DayColumn
            // draws there.
            Box(
                modifier = s0_2.h(Modifier.fillMaxWidth(), calendarHeight.value)
                    .padding(horizontal = AppTheme.dimens.spacing.small),
                contentAlignment = Alignment.BottomEnd
            ) {
                val hourTime = currentTime.plusHours(hour.toLong())
                Text(
                    text = hourTime.format(hourFormatter),
                    modifier = P_2.i(Modifier, 0f, AppTheme.dimens.spacing.extraSmall.value),
                    color = CalendarColors.secondaryText,
                    textAlign = TextAlign.Right,
                    style = AppTheme.typography.caption
                )
            }
        }
    }
}

/**
 * The compiled form SwitchableComposableLambda calls to restart the hour labels (the height as a
 * plain Float, composer and changed flags last); hands on to [HourLabels].
 */
@JvmName("HourLabelsCompiled")
fun HourLabels(calendarHeight: Float, composer: Composer, changed: Int) {
    (@Composable { HourLabels(Dp(calendarHeight)) } as (Composer, Int) -> Unit)(composer, changed)
}

@Composable
fun DayViewContainer(
    calendarState: CalendarState,
    timelineScrollState: ScrollState,
    dayViewPagerState: CalendarPagerState,
    eventsProvider: (LocalDate) -> List<CalendarEvent>
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                start = AppTheme.dimens.spacing.large,
                end = AppTheme.dimens.spacing.large
            )
            .locator("day_view_container")
    ) {
        // The header and body receive the same pager state and events provider.
        DayViewHeader(
            calendarState,
            dayViewPagerState,
            eventsProvider
        )
        // DayViewDefaults.hourHeight becomes the per-hour height for the labels, the grid and item
        // placement.
        DayViewBody(
            calendarState,
            timelineScrollState,
            dayViewPagerState,
            DayViewDefaults.hourHeight,
            eventsProvider
        )
    }
}

@Composable
fun DayColumn(
    modifier: Modifier = Modifier,
    date: LocalDate,
    events: List<CalendarEvent>,
    calendarHeight: Dp
) {
    val gridColor = AppTheme.colors.divider

    // Base column structure
    Layout(
        content = {
            // Event items
            events.forEach { event ->
                EventItem(event, isAllDay = false)
            }

            // Only show the now indicator on today's column
            if (date == LocalToday.current) {
                NowIndicator()
            }
        },
        modifier = modifier
            .testTag("day_view_$date")
            .background(AppTheme.colors.background, RectangleShape)
            .drawBehind {
                // Only the 23 inner hour boundaries are drawn. With a 60px hour, lines fall at y =
                // 60, 120, and so on to 1380, leaving the top and bottom edges bare.
                val hourPx = calendarHeight.toPx()
                for (hour in 1 until 24) {
                    val y = hourPx * hour
                    drawLine(gridColor, Offset(0f, y), Offset(size.width, y))
                }
            }
            .semantics { isTraversalGroup = true },
        // Places each child at the vertical position of its time slot
        measurePolicy = remember(calendarHeight) {
            // Rebuilt only when the hour height changes, since that is the only outside value the
            // policy reads.
            MeasurePolicy { measurables, constraints ->
                val hourPx = calendarHeight.toPx()
                val placed = measurables.map { measurable ->
                    val slot = measurable.parentData as? TimeSlotData
                    // Dropping minHeight lets each child take its own height instead of being
                    // stretched to the column's height. The width constraints are passed through
                    // unchanged.
                    measurable.measure(constraints.copy(minHeight = 0)) to slot
                }
                // The column always reports the full incoming width and height, whatever its
                // children measure.
                layout(constraints.maxWidth, constraints.maxHeight) {
                    placed.forEach { (placeable, slot) ->
                        val y = slot?.let { (it.time.toSecondOfDay() / 3600f * hourPx).roundToInt() } ?: 0
                        // Every child starts at x = 0, so events at overlapping times are drawn on
                        // top of one another rather than side by side.
                        placeable.place(0, y)
                    }
                }
            }
        }
    )
}
