// Kinds of another version that nothing in this tree builds; kept out of the build.
package app.monthlycalendar.ui

import android.widget.TextView
import com.google.android.gms.internal.mlkit_entity_extraction.x9_2

class CalendarResultHandler(
    private val host: CalendarFragment,
    private val id: Int
) : (Any?) -> Unit {
    override fun invoke(data: Any?) {
        // Id 0 sets the header text, id 1 opens a tapped event, and any other id opens an external
        // link.
        when (id) {
            0 -> {
                val header = data as String
                host.binding?.run {
                    val headerSection = headerLayout as x9_2?
                    headerSection?.run {
                        (e as TextView?)?.text = host.resources.getString(R.string.monthly_calendar_displaying) + " " + header
                    }
                }
            }
        }
    }
}
