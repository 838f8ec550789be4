package navigation.route

import com.salesforce.mobilehybridcontainer.navigation.d_2

/**
 * Instrumentation event carrying the destination route.
 */
class RouteDestination(val route: d_2) : InstrumentationEvent2(0)
