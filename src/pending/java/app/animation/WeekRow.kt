/*
 * Groups seven day containers sharing one DayConfig, plus the week's row layout.
 */
package app.animation

import android.widget.LinearLayout

class WeekRow(dayConfig: DayConfig) {

    var weekLayout: LinearLayout? = null
    val dayHolders: List<DayContainer> = (1..7).map { DayContainer(dayConfig) }
}
