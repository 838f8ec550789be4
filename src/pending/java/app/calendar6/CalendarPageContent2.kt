/*
 * Draws one pager page of the calendar. The date source turns the page index into a date, and the
 * display mode then decides between a row of seven day columns and a single full-width column. The
 * class is itself the page-content lambda, so the pager calls invoke with its scope and the page
 * index. Selection, highlight and the date callback reach every day column unchanged.
 */
package app.calendar6

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.home3.CalendarState
import app.home3.CalendarViewMode
import theme.tokens.AppTheme
import java.time.LocalDate

class CalendarPageContent2(
    val dateSource: CalendarState,
    val displayMode: CalendarViewMode,
    val isSelectable: Boolean,
    val isHighlighted: Boolean,
    val onDateSelected: (LocalDate) -> Unit
) : @Composable PagerScope.(Int) -> Unit {
    @Composable
    override fun invoke(
        p1: PagerScope,
        p2: Int
    ) {
        // p2 is the page index, and dateAt maps it to the first date this page shows.
        val pageDate = dateSource.dateAt(p2)

        when (displayMode) {
            CalendarViewMode.DAY_7 -> {
                Row(
                    modifier = Modifier,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Offsets 0 to 6 give seven consecutive dates from pageDate; a Monday page
                    // date yields Monday through Sunday.
                    for (offset in 0..6) {
                        // Each column takes an equal 1/7 weight, and the end padding is applied to
                        // the last column too.
                        DayColumn(
                            modifier = Modifier
                                .weight(1f / 7f)
                                .padding(end = AppTheme.dimens.spacing.l),
                            dateSource = dateSource,
                            isSelectable = isSelectable,
                            localDateHolder = CalendarDay(pageDate.plusDays(offset.toLong())),
                            isToDay = isHighlighted,
                            onDateSelected = onDateSelected
                        )
                    }
                }
            }
            else -> {
                // Every mode other than DAY_7 shows only the page's own date at full width.
                DayColumn(
                    modifier = Modifier.fillMaxWidth(),
                    dateSource = dateSource,
                    isSelectable = isSelectable,
                    localDateHolder = CalendarDay(pageDate),
                    isToDay = isHighlighted,
                    onDateSelected = onDateSelected
                )
            }
        }
    }
}
