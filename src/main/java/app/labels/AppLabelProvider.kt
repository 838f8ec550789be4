package app.labels

import navigation5.AppLabelProvider as CurrentApp

/** The current app's id and name as these callers read them, kept by navigation5's provider. */
object AppLabelProvider {

    @JvmStatic
    fun getAppId(): String = CurrentApp.currentAppId

    /** The current app's developer name, or its id when it has none. */
    @JvmStatic
    fun getAppLabel(): String = CurrentApp.currentAppName
}
