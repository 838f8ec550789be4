/*
 * Function object that calls SalesCardWithTimeZone with its captured text, time, zone, time flag,
 * select callback and picker state.
 */
package app.ui.components2

import androidx.compose.runtime.Composer
import app.encoders.ChangedFlags
import app.pickers.PickerState
import java.time.ZoneId

class DateFieldLambda(private val text: String, private val timeMillis: Long, private val zoneId: ZoneId, private val showTime: Boolean, private val onSelect: () -> Unit, private val pickerState: PickerState, flags: Int) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The flags passed on are the fixed constant run through ChangedFlags.update, whatever
        // changed holds.
        val updatedFlags = ChangedFlags.update(197121)
        SalesCardWithTimeZone(text, timeMillis, zoneId, showTime, onSelect, pickerState, composer, updatedFlags)
    }
}
