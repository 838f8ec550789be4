package branding

import navigation5.AppLabelProvider as CurrentApp

/**
 * The current app's header colour, which branded rows fall back to when the branding provider
 * gives none; kept by navigation5's provider, empty when none is stored.
 */
object AppLabelProvider {

    val primaryColor: String
        get() = CurrentApp.currentAppColor

    @JvmStatic
    fun defaultColor(): String = CurrentApp.currentAppColor
}
