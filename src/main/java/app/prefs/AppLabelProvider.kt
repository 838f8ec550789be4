package app.prefs

import android.content.SharedPreferences
import navigation5.AppLabelProvider as CurrentApp

/**
 * The app list's preferences, kept by navigation5's provider: the user's app preferences and the
 * tooltip preferences shared by all users.
 */
object AppLabelProvider {

    @JvmStatic
    fun appPreferences(): SharedPreferences = CurrentApp.getUserPreferences()

    @JvmStatic
    fun tooltipPreferences(): SharedPreferences = CurrentApp.getTooltipPreferences()
}
