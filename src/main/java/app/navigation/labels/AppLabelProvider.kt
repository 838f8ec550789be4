package app.navigation.labels

import android.content.SharedPreferences
import navigation5.AppLabelProvider as CurrentApp

/** The user's app preferences and the current app's name, kept by navigation5's provider. */
object AppLabelProvider {

    @JvmStatic
    fun preferences(): SharedPreferences = CurrentApp.getUserPreferences()

    /** The current app's developer name, or its id when it has none, as analytics context. */
    @JvmStatic
    fun analyticsSource(): String = CurrentApp.currentAppName
}
