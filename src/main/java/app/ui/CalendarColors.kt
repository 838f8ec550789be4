package app.ui

import androidx.compose.ui.graphics.Color
import theme.tokens.AppTheme

/** The calendar's own colours: the muted texts (weekday names, hours) and today's mark. */
object CalendarColors {
    val secondaryText: Color
        get() = AppTheme.colors.secondaryText

    val today: Color
        get() = AppTheme.colors.primary
}
