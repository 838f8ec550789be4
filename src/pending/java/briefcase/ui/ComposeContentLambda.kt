/*
 * Composes one item chosen by kind, passing the same flag each time and casting value to the type
 * that item needs: 0 a status label, 1 a checked icon, 2 an attendee item, 3 a day events column,
 * and any other kind an event item. The caller's changed value is ignored.
 */
package briefcase.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.copilot.ui.CheckedIcon
import app.encoders.ChangedFlags
import app.ui.components2.AttendeeItem
import app.ui.components2.DayEventsColumn
import app.home3.CalendarViewEvent
import app.home3.EventsForDay
import actions2.EventRelation
import views.EventViews

class ComposeContentLambda(
    val flag: Boolean,
    val value: Any?,
    unused: Int,
    val kind: Int,
) : Function2<Composer, Int, Unit> {
    @Override
    operator override fun invoke(composer: Composer, changed: Int) {
        // A value of the wrong type throws at the cast; only kind 0 and the last branch cast to
        // nullable types, so kinds 1 to 3 fail on null.
        when (this.kind) {
            0 -> {
                ActionSectionKt.StatusLabel(this.value as String?, this.flag, composer, ChangedFlags.update(1))
            }
            1 -> {
                (@Composable { CheckedIcon(this.flag, this.value as Modifier) } as (Composer, Int) -> Unit)(composer, ChangedFlags.update(1))
            }
            2 -> {
                (@Composable { AttendeeItem(this.value as EventRelation, this.flag) } as (Composer, Int) -> Unit)(composer, ChangedFlags.update(1))
            }
            3 -> {
                (@Composable { DayEventsColumn(this.value as EventsForDay, this.flag) } as (Composer, Int) -> Unit)(composer, ChangedFlags.update(49))
            }
            else -> {
                EventViews.EventItem(this.value as CalendarViewEvent?, this.flag, composer, ChangedFlags.update(49))
            }
        }
    }
}
