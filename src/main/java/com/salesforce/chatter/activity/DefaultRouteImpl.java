/*
 * Default route of the main launch plan; on a match it reloads the home screen through the plan's
 * navigator.
 */
package com.salesforce.chatter.activity;

import com.salesforce.chatter.activity.router.DefaultRoute;
import com.salesforce.chatter.activity.router.RouteArgs;

public final class DefaultRouteImpl implements DefaultRoute {
    public final MainActivityLaunchPlan launchPlan;

    public DefaultRouteImpl(MainActivityLaunchPlan mainActivityLaunchPlan) {
        this.launchPlan = mainActivityLaunchPlan;
    }

    @Override
    public final void onMatch(RouteArgs routeArgs) {
        // The navigator is read at match time, not at construction, so the plan's injected fields
        // must be set before any match.
        this.launchPlan.navigator.load(false, null);
    }
}
