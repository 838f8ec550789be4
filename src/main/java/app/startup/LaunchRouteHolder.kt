package app.startup

import com.salesforce.mobile.extension.sdk.common.models.Destination

/**
 * A route that a launch asked for before the app could open it: it stays pending until the
 * startup action opens it through the router that the navigating screen registers, once.
 */
object LaunchRouteHolder {
    @JvmStatic
    @Volatile
    var pendingRoute: Destination? = null

    @JvmStatic
    @Volatile
    var routePending: Boolean = false

    @JvmStatic
    @Volatile
    var router: Router? = null

    /** Opens a route in the app. */
    fun interface Router {
        fun open(route: Destination)
    }
}
