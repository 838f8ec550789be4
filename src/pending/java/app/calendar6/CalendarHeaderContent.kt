/*
 * Renders the calendar header as a callable object: one row holds the calendar surface and then
 * the day pager, both reading the same date source. The surface's check callback flips the flag in
 * checkedState, and the pager reads that same flag as its expanded state. The surface therefore
 * controls whether the pager expands. The surface is only given a checked value while
 * expandedState is true.
 */
package app.calendar6

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.home3.CalendarState
import theme.tokens.AppTheme
import java.time.LocalDate

/**
 * Header row: the calendar surface followed by the day pager, on a bottom-padded two-layer background.
 */
class CalendarHeaderContent(
    private val dateSource: CalendarState,
    private val calendarState: CalendarPagerState,
    private val onDateSelected: (LocalDate) -> Unit,
    private val expandedState: State<Boolean>,
    private val checkedState: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(isSemanticsEnabled: Boolean) {
        Row(
            modifier = Modifier
                .background(AppTheme.colors.k)
                .padding(bottom = AppTheme.dimens.spacing.m)
                .background(AppTheme.colors.c),
            verticalAlignment = Alignment.CenterVertically
        ) {
            CalendarSurface(
                dateSource = dateSource,
                isChecked = if (expandedState.value) checkedState.value else null,
                isSemanticsEnabled = isSemanticsEnabled,
                onCheck = remember {
                    {
                        checkedState.value = !checkedState.value
                    }
                }
            )
            DayPagerContent(
                dateSource = dateSource,
                calendarState = calendarState,
                isExpanded = checkedState.value,
                isSemanticsEnabled = isSemanticsEnabled,
                onDateSelected = onDateSelected
            )
        }
    }
}
