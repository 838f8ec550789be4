package app.search2

import android.content.SharedPreferences
import navigation5.AppLabelProvider as CurrentApp

/** The user's app preferences, kept by navigation5's provider. */
object AppLabelProvider {

    @JvmStatic
    fun prefs(): SharedPreferences = CurrentApp.getUserPreferences()
}
