/*
 * Gives each user, keyed by org id and user id, a separate recent-report SharedPreferences file,
 * and records that file's name in a per-user master prefs file.
 */
package app.report2

import android.content.Context
import android.content.Context.MODE_PRIVATE
import android.content.SharedPreferences
import androidx.core.content.edit
import usercontext.UserContext2

class UserReportPrefs(val user: UserContext2) {
    /**
     * For example, orgId "A" and userId "B" give "_A_B". A null profile yields "_null_B".
     */
    val userKey: String get() = "_${user.profile?.orgId}_${user.userId}"

    fun getRecentReportPrefs(context: Context): SharedPreferences {
        val recentReportKey = "recent_report_prefs" + userKey

        // Registers this user's prefs file name in the master prefs
        context.getSharedPreferences("master" + userKey,MODE_PRIVATE).also { pref ->
            if (!pref.contains(recentReportKey))
                pref.edit { putBoolean(recentReportKey, true) }
        }

        val prefs = context.getSharedPreferences(recentReportKey, MODE_PRIVATE)

        return prefs
    }
}
