package appinfo

import navigation5.AppLabelProvider as CurrentApp

/**
 * The current app's name as these callers read it, kept by navigation5's provider: the developer
 * name, or the id when the app has none.
 */
object AppLabelProvider {

    /** The name the app launcher context and menu events are logged with. */
    @JvmStatic
    fun appLabel(): String = CurrentApp.currentAppName

    @JvmStatic
    fun appName(): String = CurrentApp.currentAppName

    @JvmStatic
    fun getAppName(): String = CurrentApp.currentAppName
}
