package labels

import android.content.SharedPreferences
import com.salesforce.nitro.data.model.App
import navigation5.AppLabelProvider as CurrentApp

/**
 * The current app as these callers name it: the label it is fetched and logged by, its header
 * colour and the user's app preferences, all kept by navigation5's provider.
 */
object AppLabelProvider {

    /** The current app's developer name, or its id when it has none. */
    val currentLabel: String
        get() = CurrentApp.currentAppName

    @JvmStatic
    fun currentLabel(): String = CurrentApp.currentAppName

    @JvmStatic
    fun currentLabels(): String = CurrentApp.currentAppName

    /** The colour of the current app's header, as the bridge host gives it. */
    @JvmStatic
    fun getAuraHostLabel(): String = CurrentApp.currentAppColor

    @JvmStatic
    fun preferences(): SharedPreferences = CurrentApp.getUserPreferences()

    /** Stores the id, label, colour and name of the selected app. */
    @JvmStatic
    fun saveSelectedApp(app: App?) {
        CurrentApp.saveCurrentApp(app)
    }

    @JvmStatic
    fun setOfflineAppActive(isActive: Boolean) {
        CurrentApp.setOfflineAppSelected(isActive)
    }
}
