package favoritesrefresh

import android.content.Context
import android.text.format.DateUtils
import com.salesforce.chatter.R

/**
 * When the favorites summary last tried to refresh and last finished refreshing, with the text
 * that tells how long ago the content was refreshed.
 */
class FavoritesRefreshState(private val context: Context) {

    var lastAttempt: Long = 0L

    var refreshed: Long = 0L

    /** "Just now" within the first minute, else the time since [refreshed] in the device's words. */
    fun getTimeElapsedStr(): String {
        val now = System.currentTimeMillis()
        return if (now - refreshed < DateUtils.MINUTE_IN_MILLIS) {
            context.getString(R.string.just_now)
        } else {
            DateUtils.getRelativeTimeSpanString(refreshed, now, DateUtils.MINUTE_IN_MILLIS).toString()
        }
    }
}
