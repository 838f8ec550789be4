package dates

import android.content.Context
import android.text.format.DateFormat
import android.text.format.DateUtils
import java.util.Date

/**
 * How the Analytics lists show an asset's date (a collection's last change, an item's refresh
 * time): the time of day for a date of today, else the date.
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
        fun getWaveDateStyle(date: Date): WaveDateStyle = if (DateUtils.isToday(date.time)) TIME else DATE
    }
}
