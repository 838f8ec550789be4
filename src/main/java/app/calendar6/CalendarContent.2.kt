package app.calendar6

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.home3.CalendarState
import app.home3.CalendarViewEvents
import app.home3.CalendarViewMode
import app.home3.DateFormatters
import app.ui.components2.ThemeColors
import app.ui.components2.ifEnabled
import app.ui.locals.LocalToday
import com.salesforce.mobilecustomization.components.compose.bottomBorder
import com.salesforce.mobilecustomization.components.compose.onClick
import theme.AppTheme
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.time.format.TextStyle
import java.time.temporal.ChronoUnit
import java.time.temporal.TemporalAdjusters
import java.util.Locale

@Composable
fun renderMonth(
    calendarState: CalendarState,
    currentMonth: YearMonthHolder,
    onDateSelected: (LocalDate, Boolean) -> Unit,
    eventsProvider: (YearMonth) -> Map<LocalDate, CalendarViewEvents>
) {
    val yearMonth = currentMonth.yearMonth
    val currentMonthEvents = eventsProvider(yearMonth)

    // Keyed on the month and its events map, so the cells are rebuilt when either changes.
    val monthData = remember(currentMonth, currentMonthEvents) {
        val firstDayOfMonth = yearMonth.atDay(1)
        val lastDayOfMonth = yearMonth.atEndOfMonth()

        val weekStart = calendarState.firstDayOfWeek

        // Both ends land on weekStart, so the grid always covers whole weeks. previousOrSame keeps
        // the 1st when it already falls on weekStart, so no empty leading week is added.
        val firstDisplayDate = firstDayOfMonth.with(
            TemporalAdjusters.previousOrSame(weekStart)
        )
        // next() is strictly after, and this bound is exclusive. When the month ends on the day
        // before weekStart, the grid ends with the month. Otherwise the last week is padded into
        // the following month.
        val lastDisplayDate = lastDayOfMonth.with(
            TemporalAdjusters.next(weekStart)
        )

        // This is always a multiple of 7. For example, February 2021 with weekStart Monday runs
        // from Feb 1 to Mar 1, giving 28 days and 4 rows.
        val dateCount = ChronoUnit.DAYS.between(firstDisplayDate, lastDisplayDate).toInt()

        val monthItems = (0 until dateCount).map { index ->
            val date = firstDisplayDate.plusDays(index.toLong())
            // A day counts as having events only if one of its lists is non-empty. Both a missing
            // map entry and an entry with two empty lists give false.
            val hasEvents = currentMonthEvents[date]?.let { viewEvents ->
                viewEvents.allDayEvents.isNotEmpty() || viewEvents.regularEvents.isNotEmpty()
            } ?: false
            DateItem(date, hasEvents)
        }.toList()
        MonthData(
            yearMonth = currentMonth,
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

    // The arrow points up while expanded and down while collapsed.
    val expanded = calendarState.expandedState.value

    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .bottomBorder(AppTheme.dimensions.sizes.border, 0, AppTheme.colors.borderColor)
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

        val formattedDate = DateFormatters.monthYearFormatter.format(calendarState.selectedDate())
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

        // The when covers every view mode, so each mode maps to one icon.
        val iconRes: Int = when (calendarState.viewMode()) {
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
    // derivedStateOf recomposes this cell only when its own selected flag flips, not on every
    // change of the selected date.
    val isDateSelected = remember { derivedStateOf { calendarState.selectedDate() == item.date } }
    val formatter = remember { DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG) }

    // Order sets priority. Today's colours win over selection, and selection wins over the
    // out-of-month styling.
    val (backgroundColor, textColor) = when {
        isToday -> ThemeColors.today to AppTheme.colors.todayText
        isDateSelected.value -> AppTheme.colors.selected to AppTheme.colors.selectedText
        // Comparing only the month is enough here, because the grid spans at most the neighbouring
        // months.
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
        // Today and selected are announced as state. They are joined with ", " below, and the
        // result is empty when neither applies.
        val stateDescriptions = buildList {
            if (isToday) {
                add(stringResource(R.string.calendar_today))
            }
            if (isDateSelected.value) {
                add(stringResource(R.string.calendar_selected))
            }
        }
        val descriptions = buildList {
            add(date.format(formatter))
            if (item.isSelected) {
                add(stringResource(R.string.calendar_has_events))
            }
        }
        // Keyed on the callback and item, so the click lambda is not recreated on every
        // recomposition.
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
            // The bare day number is hidden from accessibility. The enclosing Box already
            // announces the full localized date.
            Text(
                text = item.date.dayOfMonth.toString(),
                modifier = Modifier.clearAndSetSemantics { },
                color = textColor,
                style = AppTheme.typography.body
            )
        }
        Box(
            modifier = Modifier
                .padding(top = AppTheme.dimensions.spacing.start)
                .size(CalendarDefaults.eventIndicatorSize)
                .clip(AppTheme.shapes.full)
                .ifEnabled(item.isSelected) {
                    this.padding(top = 4.dp)
                }
                .testTag("event_indicator_${item.isSelected}")
        )
    }
}

@Composable
fun RowScope.renderWeekdayLabel(
    item: DayOfWeekItem
) {
    // The default locale is used for both the day name and the uppercase conversion, so casing
    // follows the same language.
    val locale: Locale = Locale.getDefault()
    val formatted = item.dayOfWeek.getDisplayName(
        TextStyle.SHORT,
        locale
    ).uppercase(locale)

    // Hidden from accessibility, so the short uppercase label is not read before every week.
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
    Column(
        modifier = Modifier
            .padding(AppTheme.dimensions.spacing.medium)
            .testTag("month_${monthData.yearMonth.yearMonth}")
            .semantics {
                // The selected date's month and year are exposed as the grid's state. This can
                // differ from the month the grid shows.
                stateDescription = DateFormatters.monthYearFormatter.format(calendarState.selectedDate())
            }
    ) {
        // Every row holds seven items, because the item count is 7 labels plus a multiple of 7
        // dates.
        monthData.items.chunked(7).forEach { week ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = AppTheme.dimensions.spacing.start),
                horizontalArrangement = Arrangement.Start
            ) {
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
