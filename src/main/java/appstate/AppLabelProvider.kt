package appstate

import navigation5.AppLabelProvider as CurrentApp

/** The current app's id, kept by navigation5's provider. */
object AppLabelProvider {

    @JvmStatic
    fun currentAppId(): String = CurrentApp.currentAppId
}
