package label

import android.content.SharedPreferences
import com.salesforce.core.interfaces.BridgeController
import navigation5.AppLabelProvider as CurrentApp

/**
 * The current app as these callers name it: its id, label and name, and the bridge URL that
 * carries its id, all kept by navigation5's provider.
 */
object AppLabelProvider {

    /** The current app's id. */
    @JvmStatic
    fun current(): String = CurrentApp.currentAppId

    /** Puts appId into the bridge's base URL as its app context. */
    @JvmStatic
    fun attachToBridge(appId: String?, bridge: BridgeController?) {
        CurrentApp.updateBaseUrl(appId, bridge)
    }

    /** The current app's developer name, or its id when it has none. */
    @JvmStatic
    fun getLabel(): String = CurrentApp.currentAppName

    /** Stores the current app's name; null clears it so it is looked up again. */
    @JvmStatic
    fun setLabel(label: String?) {
        CurrentApp.getUserPreferences().edit().putString(CurrentApp.CURRENT_APP_NAME_KEY, label).apply()
    }

    @JvmStatic
    fun currentAppName(): String = CurrentApp.currentAppName

    @JvmStatic
    fun currentAppLabel(): String = CurrentApp.currentAppLabel

    @JvmStatic
    fun getPreferences(): SharedPreferences = CurrentApp.getUserPreferences()
}
