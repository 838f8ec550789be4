package com.salesforce.mobile.extension.sdk.api.navigation

import appinfo.App
import appinfo.OpenState
import com.salesforce.mobile.extension.sdk.common.models.Destination

/**
 * Entry point a plugin uses to move the host app to another destination or to open another app.
 */
interface Navigation {
    fun goto(destination: Destination)
    /**
     * When replace is true the destination is meant to take the place of the current one rather
     * than stack on it.
     */
    fun goto(destination: Destination, replace: Boolean)

    /**
     * goto under the name Java callers use (goto is a keyword in Java).
     */
    fun goTo(destination: Destination) = goto(destination)
    fun openApp(app: App): OpenState
}
