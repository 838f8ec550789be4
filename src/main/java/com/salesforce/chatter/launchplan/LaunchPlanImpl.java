/*
 * Holds the launch plan: an ordered list of routes plus a separate default route. Both are set at
 * construction and only read afterwards.
 */
package com.salesforce.chatter.launchplan;

import androidx.annotation.NonNull;

import com.salesforce.chatter.activity.router.DefaultRoute;
import com.salesforce.chatter.activity.router.LaunchPlan;

import javax.inject.Inject;
import com.google.common.collect.ImmutableList;

/**
 * The plan to launch Chatter.
 */
public class LaunchPlanImpl implements LaunchPlan {

    public final ImmutableList routes;

    public final DefaultRouteImpl defaultRoute;

    @Inject
    public LaunchPlanImpl(@NonNull InAppLinkRoute inAppLinkRoute, @NonNull BreezeLoginRoute breezeLoginRoute,
                          @NonNull DeepLinkRoute2 deepLinkRoute, @NonNull DefaultRouteImpl defaultRoute,
                          @NonNull ShareIntentRoute shareIntentRoute) {
        // The list keeps this order: breeze login, deep link, in-app link, then share intent. A
        // link that BreezeLoginRoute matches also passes InAppLinkRoute's resolver check, so its
        // place ahead of the in-app route matters wherever the routes are tried in order.
        ImmutableList.Builder builder = new ImmutableList.Builder();
        builder.add(breezeLoginRoute);
        builder.add(deepLinkRoute);
        builder.add(inAppLinkRoute);
        builder.add(shareIntentRoute);
        this.routes = builder.build();
        // The default route is kept out of routes, so it can be reached only through
        // getDefaultRoute.
        this.defaultRoute = defaultRoute;
    }

    @Override
    public ImmutableList getRoutes() {
        return routes;
    }

    @Override
    public DefaultRoute getDefaultRoute() {
        return this.defaultRoute;
    }
}
