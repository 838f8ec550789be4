package app.label

import android.content.SharedPreferences
import com.salesforce.core.interfaces.TimeZoneProvider
import navigation5.AppLabelProvider as CurrentApp

/**
 * The current app as these callers name it: its id, its label, its name and the user's app preferences,
 * all kept by navigation5's provider, which also gives the stored time zone.
 */
object AppLabelProvider : TimeZoneProvider {

    /** This provider, as the dependency module hands it on. */
    @JvmField
    val instance: AppLabelProvider = this

    @JvmStatic
    fun getAppId(): String = CurrentApp.currentAppId

    @JvmStatic
    fun getAppLabel(): String = CurrentApp.currentAppLabel

    /** The current app's developer name, or its id when it has none. */
    @JvmStatic
    fun getAppName(): String = CurrentApp.currentAppName

    @JvmStatic
    fun appName(): String = CurrentApp.currentAppName

    /** The current app's developer name (standard apps carry the "standard__" prefix). */
    @JvmStatic
    fun currentDevName(): String = CurrentApp.currentAppName

    @JvmStatic
    fun getPreferences(): SharedPreferences = CurrentApp.getUserPreferences()

    override fun getTimezoneId(): String? = CurrentApp.getTimezoneId()
}
