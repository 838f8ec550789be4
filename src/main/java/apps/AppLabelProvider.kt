package apps

import android.content.SharedPreferences
import com.salesforce.nitro.data.model.App
import navigation5.AppLabelProvider as CurrentApp

/**
 * The current app as these callers name it: its name, the app switched to and the user's app
 * preferences, all kept by navigation5's provider.
 */
object AppLabelProvider {

    /** The current app's id: the stage-left load asks the app's cache, keyed by app id, for it. */
    @JvmStatic
    fun currentAppName(): String = CurrentApp.currentAppId

    @JvmStatic
    fun getCurrentAppName(): String = CurrentApp.currentAppName

    /** Stores the id, label, colour and name of the app switched to. */
    @JvmStatic
    fun setCurrentApp(app: App?) {
        CurrentApp.saveCurrentApp(app)
    }

    @JvmStatic
    fun getPreferences(): SharedPreferences = CurrentApp.getUserPreferences()
}
