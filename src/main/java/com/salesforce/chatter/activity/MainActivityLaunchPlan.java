/*
 * Launch plan for the main activity. It lists the deep-link route and then the share-intent route,
 * plus a default route that reloads the home screen.
 */
package com.salesforce.chatter.activity;

import com.salesforce.chatter.activity.router.DefaultRoute;
import com.salesforce.chatter.activity.router.LaunchPlan;

import javax.inject.Inject;
import com.google.common.collect.ImmutableList;

public class MainActivityLaunchPlan implements LaunchPlan {
    /**
     * Created in a field initializer with this, so it exists before the injected fields are set.
     * It reads navigator only when matched.
     */
    public final DefaultRouteImpl defaultRoute = new DefaultRouteImpl(this);
    @Inject
    S1MainFragmentActivity activity;
    @Inject
    FeedLoadDispatcher navigator;
    public final ImmutableList routes;

    @Inject
    public MainActivityLaunchPlan(MainActivityDeepLinkRoute mainActivityDeepLinkRoute, ShareIntentRoute shareIntentRoute) {
        // The list is immutable and keeps the order of the add calls: deep link first, share
        // intent second.
        ImmutableList.Builder builder = new ImmutableList.Builder();
        builder.add(mainActivityDeepLinkRoute);
        builder.add(shareIntentRoute);
        this.routes = builder.build();
    }

    @Override
    public final DefaultRoute getDefaultRoute() {
        return this.defaultRoute;
    }

    @Override
    public final ImmutableList getRoutes() {
        return this.routes;
    }
}
