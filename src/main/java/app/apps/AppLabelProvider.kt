package app.apps

import android.content.SharedPreferences
import com.salesforce.nitro.data.model.App
import navigation5.AppLabelProvider as CurrentApp

/** The current app as app selection reads and stores it, kept by navigation5's provider. */
object AppLabelProvider {

    /** The current app's id; empty when none is stored yet. */
    @JvmStatic
    fun getCommunityId(): String = CurrentApp.currentAppId

    /** Stores the id, label, colour and name of the app. */
    @JvmStatic
    fun setCommunityApp(app: App?) {
        CurrentApp.saveCurrentApp(app)
    }

    @JvmStatic
    fun getCurrentAppColor(): String = CurrentApp.currentAppColor

    @JvmStatic
    fun getPreferencesForProcess(): SharedPreferences = CurrentApp.getUserPreferences()
}
