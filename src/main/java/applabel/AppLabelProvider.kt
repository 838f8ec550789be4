package applabel

import android.content.SharedPreferences
import navigation5.AppLabelProvider as CurrentApp

/**
 * The current app as these callers name it: its name, the selected app id and the user's app
 * preferences, all kept by navigation5's provider.
 */
object AppLabelProvider {

    /** The current app's developer name, or its id when it has none. */
    @JvmStatic
    fun appName(): String = CurrentApp.currentAppName

    @JvmStatic
    fun currentAppName(): String = CurrentApp.currentAppName

    /** The app name the app launcher context is built for. */
    @JvmStatic
    fun getContext(): String = CurrentApp.currentAppName

    @JvmStatic
    fun preferences(): SharedPreferences = CurrentApp.getUserPreferences()

    @JvmStatic
    fun getPreferences(): SharedPreferences = CurrentApp.getUserPreferences()

    /** The selected app's id, or null when none is stored. */
    @JvmStatic
    fun getSelectedAppId(): String? =
        CurrentApp.getUserPreferences().getString(CurrentApp.CURRENT_APP_ID_KEY, null)

    /** Stores the selected app id and rewrites the bridge's base URL with it. */
    @JvmStatic
    fun setSelectedAppId(appId: String?) {
        CurrentApp.setCurrentAppId(appId)
    }

    @JvmStatic
    fun setDefaultAppId(appId: String?) {
        CurrentApp.getUserPreferences().edit().putString(CurrentApp.DEFAULT_APP_ID_KEY, appId).apply()
    }

    @JvmStatic
    fun setOfflineAppSelected(isSelected: Boolean) {
        CurrentApp.setOfflineAppSelected(isSelected)
    }

    /**
     * Makes appId the current app, by id and by name, whatever was selected before; used when a
     * local preview names the app to open.
     */
    @JvmStatic
    fun forceLabel(appId: String) {
        CurrentApp.setCurrentAppId(appId)
        CurrentApp.getUserPreferences().edit().putString(CurrentApp.CURRENT_APP_NAME_KEY, appId).apply()
    }
}
