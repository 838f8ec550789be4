/*
 * Forwards a click to the field adapter's click handler, passing its selected event, for either
 * kind.
 */
package app.monthlycalendar.ui

import android.view.View

class AdapterClickListener(
    val adapter: EventFieldAdapter,
    val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> adapter.onClick(adapter.selectedEvent)
            else -> adapter.onClick(adapter.selectedEvent)
        }
    }
}
