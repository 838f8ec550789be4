package navigation.route

import com.salesforce.mobilehybridcontainer.navigation.PageRefRoute

/**
 * Instrumentation event carrying the destination route.
 */
class RouteDestination(val route: PageRefRoute) : InstrumentationEvent2(0)
