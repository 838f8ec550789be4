package com.salesforce.chatter.activity;

import com.google.common.collect.X1_2;
import com.google.common.collect.u0_2;
import com.google.common.collect.v0_2;
import com.salesforce.chatter.activity.router.DefaultRoute;
import com.salesforce.chatter.activity.router.LaunchPlan;

import javax.inject.Inject;

/**
 * Holds the ordered routes tried for launches; the deep-link route comes before the share route.
 */
public class MainActivityLaunchPlan implements LaunchPlan {
    /**
     * Created with this before the injected fields are set, so the route must only read navigator
     * when matched, not at construction.
     */
    public final DefaultRouteImpl defaultRoute = new DefaultRouteImpl(this);
    @Inject
    S1MainFragmentActivity activity;
    @Inject
    FeedLoadDispatcher navigator;
    public final X1_2 routes;

    @Inject
    public MainActivityLaunchPlan(MainActivityDeepLinkRoute mainActivityDeepLinkRoute, ShareIntentRoute shareIntentRoute) {
        v0_2 listItemModel = u0_2.b;
        u0_2.a_2 builder = new u0_2.a_2();
        builder.b(mainActivityDeepLinkRoute);
        builder.b(shareIntentRoute);
        // Route order is fixed here at construction.
        this.routes = builder.d();
    }

    @Override
    public final DefaultRoute getDefaultRoute() {
        return this.defaultRoute;
    }

    @Override
    public final u0_2 getRoutes() {
        return this.routes;
    }
}
