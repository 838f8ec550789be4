package lightning

import navigation5.AppLabelProvider as CurrentApp

/** The current app's id and name, as crash reports carry them, kept by navigation5's provider. */
object AppLabelProvider {

    @JvmStatic
    fun getLightningAppId(): String = CurrentApp.currentAppId

    @JvmStatic
    fun getLightningAppName(): String = CurrentApp.currentAppName
}
