/*
 * Builds a fully wired MainActivityDeepLinkRoute on each get call, as a Dagger factory. It holds
 * one provider per dependency, stored at construction. get creates the route, injects the
 * deep-link launcher through the base class's members injector, and then assigns every field the
 * route marks for injection. Each call returns a new route. Whether dependencies are shared
 * between routes depends on the providers passed in.
 */
package com.salesforce.chatter.activity;

import com.salesforce.android.plugins.PluginCenter;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.aura.AuraNavigator;
import com.salesforce.chatter.feedsdk.provider.FeedFacadeRouter;
import com.salesforce.chatter.feedsdk.provider.FeedProviderFactory;
import com.salesforce.chatter.fus.DeepLinkLauncher_Factory;
import com.salesforce.chatter.fus.DeepLinkRoute_MembersInjector;
import com.salesforce.chatter.fus.UserLauncher_Factory;
import com.salesforce.chatter.launchplan.LaunchIntentResolver;
import com.salesforce.chatter.navigation.LexNavigationPlan;
import com.salesforce.chatter.navigation.NavMenuNavigationPlan;
import com.salesforce.chatter.providers.interfaces.BridgeProvider;
import com.salesforce.chatter.providers.interfaces.EnhancedChatterBoxAppProvider;
import com.salesforce.chatter.providers.interfaces.EnhancedClientProvider;
import com.salesforce.core.settings.FeatureManager;
import com.salesforce.msdkabstraction.interfaces.UserProvider;

import app.background.SyncDataPod;
import app.injection.ComponentProvider;
import app.injection.UrlLauncherProvider;
import app.eldania.PluginsManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

import org.greenrobot.eventbus.EventBus;

public final class MainActivityDeepLinkRouteFactory implements Factory {
    /**
     * Supplies the launcher injected into the DeepLinkRoute base class rather than a field
     * declared on the route itself.
     */
    public final DeepLinkLauncher_Factory deepLinkLauncherFactory;
    /**
     * Providers typed only as Provider or ComponentProvider yield Object, so get casts each
     * result. A provider wired to the wrong type fails with ClassCastException when get runs, not
     * at construction.
     */
    public final Provider activityProvider;
    public final UrlLauncherProvider launchPlanProvider;
    /**
     * A SwitchingInjectionFactory whose id picks what it builds. Its result is cast to
     * FeedLoadDispatcher, which only its id 1 branch produces.
     */
    public final SwitchingInjectionFactory navigatorFactory;
    public final Provider routeHelperProvider;
    public final ComponentProvider appProvider;
    public final ComponentProvider eventBusProvider;
    /**
     * Its result is cast to FeedFacadeRouter for the route's feedProvider field.
     */
    public final FeedProviderFactory feedProviderFactory;
    public final ComponentProvider userProvider;
    public final UserLauncher_Factory userLauncherFactory;
    public final ComponentProvider enhancedClientProvider;
    public final ComponentProvider featureManagerProvider;
    /**
     * Supplies the NavMenuNavigationPlan for the route's navigatorProvider field, while
     * navigationPlanProvider supplies the LexNavigationPlan. The names do not follow the types, so
     * match them by the casts in get.
     */
    public final ComponentProvider navigatorProvider;
    public final ComponentProvider navigationPlanProvider;
    public final ComponentProvider auraProvider;
    public final ComponentProvider bridgeProvider;
    public final ComponentProvider chatterBoxAppProvider;
    public final ComponentProvider pluginCenterProvider;
    public final ComponentProvider stageProvider;
    public final ComponentProvider sessionProvider;

    /**
     * Stores the twenty providers without calling any, so nothing is created until get runs. Many
     * parameters share the ComponentProvider type, so swapped arguments would still compile and
     * fail only at a cast.
     */
    public MainActivityDeepLinkRouteFactory(DeepLinkLauncher_Factory deepLinkLauncherFactory, Provider activityProvider, UrlLauncherProvider launchPlanProvider, SwitchingInjectionFactory navigatorFactory, Provider routeHelperProvider, ComponentProvider appProvider, ComponentProvider eventBusProvider, FeedProviderFactory feedProviderFactory, ComponentProvider userProvider, UserLauncher_Factory userLauncherFactory, ComponentProvider enhancedClientProvider, ComponentProvider featureManagerProvider, ComponentProvider navigatorProvider, ComponentProvider navigationPlanProvider, ComponentProvider auraProvider, ComponentProvider bridgeProvider, ComponentProvider chatterBoxAppProvider, ComponentProvider pluginCenterProvider, ComponentProvider stageProvider, ComponentProvider sessionProvider) {
        this.deepLinkLauncherFactory = deepLinkLauncherFactory;
        this.activityProvider = activityProvider;
        this.launchPlanProvider = launchPlanProvider;
        this.navigatorFactory = navigatorFactory;
        this.routeHelperProvider = routeHelperProvider;
        this.appProvider = appProvider;
        this.eventBusProvider = eventBusProvider;
        this.feedProviderFactory = feedProviderFactory;
        this.userProvider = userProvider;
        this.userLauncherFactory = userLauncherFactory;
        this.enhancedClientProvider = enhancedClientProvider;
        this.featureManagerProvider = featureManagerProvider;
        this.navigatorProvider = navigatorProvider;
        this.navigationPlanProvider = navigationPlanProvider;
        this.auraProvider = auraProvider;
        this.bridgeProvider = bridgeProvider;
        this.chatterBoxAppProvider = chatterBoxAppProvider;
        this.pluginCenterProvider = pluginCenterProvider;
        this.stageProvider = stageProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public final Object get() {
        // The constructor takes no arguments, so every dependency is set by assignment afterwards.
        MainActivityDeepLinkRoute mainActivityDeepLinkRoute = new MainActivityDeepLinkRoute();
        // The base-class launcher is injected first. The route's own fields follow, each from a
        // fresh provider call.
        DeepLinkRoute_MembersInjector.injectDeepLinkLauncher(mainActivityDeepLinkRoute, this.deepLinkLauncherFactory.get());
        mainActivityDeepLinkRoute.activity = (S1MainFragmentActivity) this.activityProvider.get();
        mainActivityDeepLinkRoute.launchPlan = (LaunchIntentResolver.Creator) this.launchPlanProvider.get();
        mainActivityDeepLinkRoute.navigator = (FeedLoadDispatcher) this.navigatorFactory.get();
        mainActivityDeepLinkRoute.routeHelper = (ActivityDependencies) this.routeHelperProvider.get();
        mainActivityDeepLinkRoute.app = (ChatterApp) this.appProvider.get();
        mainActivityDeepLinkRoute.eventBus = (EventBus) this.eventBusProvider.get();
        mainActivityDeepLinkRoute.feedProvider = (FeedFacadeRouter) this.feedProviderFactory.get();
        mainActivityDeepLinkRoute.userProvider = (UserProvider) this.userProvider.get();
        // userLauncherFactory returns its type directly, so this is the one field set without a
        // cast.
        mainActivityDeepLinkRoute.userLauncher = this.userLauncherFactory.get();
        mainActivityDeepLinkRoute.enhancedClientProvider = (EnhancedClientProvider) this.enhancedClientProvider.get();
        mainActivityDeepLinkRoute.featureManager = (FeatureManager) this.featureManagerProvider.get();
        mainActivityDeepLinkRoute.navigatorProvider = (NavMenuNavigationPlan) this.navigatorProvider.get();
        mainActivityDeepLinkRoute.navigationPlan = (LexNavigationPlan) this.navigationPlanProvider.get();
        mainActivityDeepLinkRoute.auraProvider = (AuraNavigator) this.auraProvider.get();
        mainActivityDeepLinkRoute.bridgeProvider = (BridgeProvider) this.bridgeProvider.get();
        mainActivityDeepLinkRoute.chatterBoxAppProvider = (EnhancedChatterBoxAppProvider) this.chatterBoxAppProvider.get();
        mainActivityDeepLinkRoute.pluginCenter = (PluginCenter) this.pluginCenterProvider.get();
        mainActivityDeepLinkRoute.stageProvider = (PluginsManager) this.stageProvider.get();
        mainActivityDeepLinkRoute.sessionProvider = (SyncDataPod) this.sessionProvider.get();
        // The route comes back with every injectable field set. Its constructor does no work, so
        // nothing reads these fields before this point.
        return mainActivityDeepLinkRoute;
    }
}
