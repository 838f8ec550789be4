package app.settings

import android.content.SharedPreferences
import navigation5.AppLabelProvider as CurrentApp

/**
 * The app selection settings as these callers name them, kept by navigation5's provider: the
 * user's app preferences, the default app and the offline app flag.
 */
object AppLabelProvider {

    @JvmStatic
    fun preferences(): SharedPreferences = CurrentApp.getUserPreferences()

    @JvmStatic
    fun setDefaultAppId(appId: String?) {
        CurrentApp.getUserPreferences().edit().putString(CurrentApp.DEFAULT_APP_ID_KEY, appId).apply()
    }

    @JvmStatic
    fun setOfflineAppSelected(isSelected: Boolean) {
        CurrentApp.setOfflineAppSelected(isSelected)
    }
}
