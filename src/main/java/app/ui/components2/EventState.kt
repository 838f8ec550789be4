package app.ui.components2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Where an event stands against now, and whether the user accepted it: the eight states
 * [EventItem] colours a card by. Each names the state description read out for the card; the
 * in-progress accepted card is the highlighted one (its time badge flips colours).
 */
enum class EventState(val descriptionRes: Int, val isHighlighted: Boolean = false) {
    PAST_ACCEPTED(R.string.mcf_calendar_past_event),
    PAST(R.string.mcf_calendar_past_event),
    CURRENT_ACCEPTED(R.string.mcf_calendar_in_progress_event, isHighlighted = true),
    CURRENT(R.string.mcf_calendar_in_progress_event),
    UPCOMING_ACCEPTED(R.string.mcf_calendar_upcoming_event),
    UPCOMING(R.string.mcf_calendar_upcoming_event),
    ALL_DAY_ACCEPTED(R.string.mcf_calendar_all_day_event),
    ALL_DAY(R.string.mcf_calendar_all_day_event),
}

/** The event card colours that the theme does not hold. */
object EventPalette {
    val mutedText: Color = Color(0xFF747474)
    val subtleText: Color = Color(0xFF939393)
    val lightAccent: Color = Color(0xFFD8E6FE)
    val currentBackground: Color = Color(0xFFEEF4FF)
    val upcomingAccent: Color = Color(0xFF0176D3)
}

/** The border of an event card: the card's shape, one hairline wide. */
class EventBorder(val shape: Shape, val width: Dp = 1.dp)

/** The locator of an event card, from its title. */
fun eventLocator(title: String): String = "event_item_$title"
