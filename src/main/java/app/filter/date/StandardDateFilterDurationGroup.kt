package app.filter.date

import com.salesforce.easdk.impl.bridge.runtime.runtime2.date.JSRuntimeDateOnly
import com.salesforce.easdk.impl.bridge.runtime.runtime2.date.JSRuntimeDateRange
import com.salesforce.easdk.impl.ui.date.PresetListItem
import java.time.LocalDate

/**
 * A labelled group of standard date filter durations, shown as a category row above them.
 */
class StandardDateFilterDurationGroup(
    val standardDateFilterDurations: List<StandardDateFilterDuration>,
    val label: String
) : PresetListItem {

    companion object {
        /**
         * Dates are ISO days ("2024-01-01"); one that does not parse leaves that end of the range
         * open.
         */
        @JvmStatic
        fun convertDateStringToDateRange(startDate: String, endDate: String): JSRuntimeDateRange =
            JSRuntimeDateRange(toDateOnly(startDate), toDateOnly(endDate))

        private fun toDateOnly(date: String): JSRuntimeDateOnly? {
            val day = runCatching { LocalDate.parse(date) }.getOrNull() ?: return null
            // JSRuntimeDateOnly counts months from 0, like Calendar.
            return JSRuntimeDateOnly(day.year, day.monthValue - 1, day.dayOfMonth)
        }
    }
}
