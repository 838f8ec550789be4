/*
 * Sends launch arguments to the first accepting route of the injected LaunchPlan, else to its
 * default route.
 */
package com.salesforce.chatter.activity.router;

import javax.inject.Inject;

public class Router {

    @Inject
    LaunchPlan launchPlan;

    @Inject
    public Router() {
    }

    public final void route(RouteArgs args) {
        // Routes are tried in list order and the loop returns on the first match, so earlier
        // routes win.
        com.google.common.collect.UnmodifiableListIterator routeIterator = launchPlan.getRoutes().listIterator(0);
        while (routeIterator.hasNext()) {
            Route route = (Route) routeIterator.next();
            if (route.matches(args)) {
                route.onMatch(args);
                return;
            }
        }
        launchPlan.getDefaultRoute().onMatch(args);
    }
}
