/*
 * Turns picker text back into values for DateTimePicker's state flows. The text is parsed with
 * DateTimeParser's date or time format. Any parse failure stores null instead of throwing, so an
 * unreadable entry empties that flow.
 */
package copilot.ui

import app.peltanix.DateTimeParser
import java.time.LocalDate
import java.time.LocalTime
import kotlinx.coroutines.flow.MutableStateFlow

/** Parses date and time strings from view callbacks; kind is 0 for date-only and 1 for time-only. */
internal class DateTimeInputListener(private val state: MutableStateFlow<Any?>, private val kind: Int) :
    (String) -> Unit {
    override fun invoke(text: String) {
        if (kind == 0) {
            val date = try {
                LocalDate.from(DateTimeParser.DATE_FORMAT.parse(text))
            } catch (e: Exception) {
                null
            }
            state.value = date
        } else {
            val time = try {
                LocalTime.from(DateTimeParser.TIME_FORMAT.parse(text))
            } catch (e: Exception) {
                null
            }
            state.value = time
        }
    }
}
