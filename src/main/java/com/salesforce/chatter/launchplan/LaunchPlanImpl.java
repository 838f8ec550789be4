package com.salesforce.chatter.launchplan;

import androidx.annotation.NonNull;

import com.google.common.collect.X1_2;
import com.google.common.collect.u0_2;
import com.google.common.collect.v0_2;
import com.salesforce.chatter.activity.router.DefaultRoute;
import com.salesforce.chatter.activity.router.LaunchPlan;

import javax.inject.Inject;

/**
 * The plan to launch Chatter.
 */
public class LaunchPlanImpl implements LaunchPlan {

    public final X1_2 routes;

    public final DefaultRouteImpl defaultRoute;

    @Inject
    public LaunchPlanImpl(@NonNull InAppLinkRoute inAppLinkRoute, @NonNull BreezeLoginRoute breezeLoginRoute,
                          @NonNull DeepLinkRoute2 deepLinkRoute, @NonNull DefaultRouteImpl defaultRoute,
                          @NonNull ShareIntentRoute shareIntentRoute) {
        v0_2 emptyIterator = u0_2.b;
        u0_2.a_2 builder = new u0_2.a_2();
        // Order matters, since routes are tried in order: Breeze first, then deep link, then
        // in-app links, since InAppLinkRoute matches anything resolvable.
        builder.b(breezeLoginRoute);
        builder.b(deepLinkRoute);
        builder.b(inAppLinkRoute);
        builder.b(shareIntentRoute);
        // The built route list is fixed; the default route is kept apart as the fallback.
        this.routes = builder.d();
        this.defaultRoute = defaultRoute;
    }

    @Override
    public u0_2 getRoutes() {
        return routes;
    }

    @Override
    public DefaultRoute getDefaultRoute() {
        return this.defaultRoute;
    }
}
