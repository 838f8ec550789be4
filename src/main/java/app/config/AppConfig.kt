package app.config

import android.content.SharedPreferences
import com.salesforce.nitro.data.model.App
import navigation5.AppLabelProvider

/**
 * The app's id, which its content provider authorities start with, and the current app of the
 * navigation as the navigation loader reads and stores it.
 */
object AppConfig {

    @JvmStatic
    fun getApplicationId(): String = "com.salesforce.chatter"

    /** The current app's id; empty when none is stored. */
    @JvmStatic
    fun selectedAppId(): String = AppLabelProvider.currentAppId

    /** Stores [app] as the current app. */
    @JvmStatic
    fun setSelectedApp(app: App?) {
        AppLabelProvider.saveCurrentApp(app)
    }

    /** The user's app preferences. */
    @JvmStatic
    fun preferences(): SharedPreferences = AppLabelProvider.getUserPreferences()
}
