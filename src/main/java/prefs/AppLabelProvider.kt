package prefs

import android.content.SharedPreferences
import navigation5.AppLabelProvider as CurrentApp

/** The user's app preferences, kept by navigation5's provider. */
object AppLabelProvider {

    @JvmStatic
    fun getPreferences(): SharedPreferences = CurrentApp.getUserPreferences()
}
