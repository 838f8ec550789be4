package app.lex.labels

import navigation5.AppLabelProvider as CurrentApp

/** The current app's id and name, kept by navigation5's provider. */
object AppLabelProvider {

    @JvmStatic
    fun currentAppId(): String = CurrentApp.currentAppId

    /** The current app's developer name, or its id when it has none, as the mobile home logs it. */
    @JvmStatic
    fun mobileHomeAppId(): String = CurrentApp.currentAppName
}
