package navigation.route

import com.salesforce.mobilehybridcontainer.navigation.Route

/**
 * Instrumentation event carrying the target route.
 */
class RouteTarget(val route: Route) : InstrumentationEvent2(0)
