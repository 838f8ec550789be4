package dates

import android.content.Context
import android.text.format.DateFormat
import java.util.Calendar
import java.util.Date

/**
 * How an asset's date is shown in the lists: a date of today by its time of day, an older one by
 * the date.
 */
enum class WaveDateStyle {
    TIME {
        override fun format(context: Context, date: Date): String = DateFormat.getTimeFormat(context).format(date)
    },
    DATE {
        override fun format(context: Context, date: Date): String = DateFormat.getMediumDateFormat(context).format(date)
    };

    abstract fun format(context: Context, date: Date): String

    companion object {
        @JvmStatic
        fun getWaveDateStyle(date: Date): WaveDateStyle {
            val today = Calendar.getInstance()
            val day = Calendar.getInstance().apply { time = date }
            val sameDay = today.get(Calendar.YEAR) == day.get(Calendar.YEAR) &&
                today.get(Calendar.DAY_OF_YEAR) == day.get(Calendar.DAY_OF_YEAR)
            return if (sameDay) TIME else DATE
        }
    }
}
