package app.calendar6

import androidx.compose.ui.layout.ParentDataModifier
import androidx.compose.ui.unit.Density
import app.home3.CalendarViewEvent

/**
 * Modifier that stores an event as parent data.
 */
internal data class EventDataModifier(
    val event: CalendarViewEvent
): ParentDataModifier {
    /**
     * Replaces any incoming parent data, so the parent layout reads this event for the child.
     */
    override fun Density.modifyParentData(parentData: Any?) = event
}
