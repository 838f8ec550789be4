package app.ui.components2

import androidx.compose.ui.graphics.Color
import theme.tokens.AppTheme

/**
 * The theme colours that the row actions and the calendar read by name, taken from the app's
 * colour tokens.
 */
object ThemeColors {
    /** Behind a swipe action's icon and label (the label is drawn in inverse text). */
    val actionBackground: Color get() = AppTheme.colors.action

    /** Behind today's date in the month grid (its text is todayText). */
    val today: Color get() = AppTheme.colors.backgroundSelected

    /** The weekday initials above the month grid. */
    val weekdayColor: Color get() = AppTheme.colors.secondaryText
}
