/*
 * Builds a new MainActivityLaunchPlan on each get call, as a Dagger factory. The two routes go to
 * its constructor, and the injected activity and navigator fields are set afterwards.
 */
package com.salesforce.chatter.activity;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MainActivityLaunchPlanFactory implements Factory {
    public final MainActivityDeepLinkRouteFactory deepLinkRouteFactory;
    public final Provider activityProvider;
    public final SwitchingInjectionFactory navigatorFactory;
    public final SwitchingInjectionFactory routeDataFactory;

    /**
     * The second and fourth parameters are both SwitchingInjectionFactory. The second becomes
     * routeDataFactory, used for the share-intent route, and the fourth becomes navigatorFactory,
     * so swapping them compiles but fails at the casts.
     */
    public MainActivityLaunchPlanFactory(MainActivityDeepLinkRouteFactory mainActivityDeepLinkRouteFactory, SwitchingInjectionFactory switchingInjectionFactory, Provider provider, SwitchingInjectionFactory switchingInjectionFactory2) {
        this.deepLinkRouteFactory = mainActivityDeepLinkRouteFactory;
        this.routeDataFactory = switchingInjectionFactory;
        this.activityProvider = provider;
        this.navigatorFactory = switchingInjectionFactory2;
    }

    @Override
    public final Object get() {
        // Each get builds a new deep-link route through its own factory as well. The route data
        // factory's result is cast to ShareIntentRoute, which its id 2 branch produces.
        MainActivityLaunchPlan mainActivityLaunchPlan = new MainActivityLaunchPlan((MainActivityDeepLinkRoute) this.deepLinkRouteFactory.get(), (ShareIntentRoute) this.routeDataFactory.get());
        mainActivityLaunchPlan.activity = (S1MainFragmentActivity) this.activityProvider.get();
        mainActivityLaunchPlan.navigator = (FeedLoadDispatcher) this.navigatorFactory.get();
        return mainActivityLaunchPlan;
    }
}
