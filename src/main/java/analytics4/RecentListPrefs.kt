/*
 * Gives each user, identified by org id and user id, a private SharedPreferences file for recent
 * list view data. The file's name is recorded in a per-user master preferences file.
 */
package analytics4

import android.content.Context
import android.content.SharedPreferences
import textutil.StringUtils
import usercontext.UserContext2

class RecentListPrefs(private val user: UserContext2) {

    fun getUserKey() = StringUtils.concatAll("_", user.profile?.orgId, "_", user.userId)

    fun getPreferences(context: Context): SharedPreferences {
        val key = StringUtils.concat(PREF_KEY, getUserKey())
        val masterPrefs = context.getSharedPreferences("master${getUserKey()}", Context.MODE_PRIVATE)
        // The name is written only the first time; later calls find it and skip the write.
        if (!masterPrefs.contains(key)) {
            masterPrefs.edit().putBoolean(key, true).apply()
        }
        return context.getSharedPreferences(key, Context.MODE_PRIVATE)
    }

    companion object {
        private const val PREF_KEY = "recent_listview_prefs"
    }
}
