/*
 * Wires the launch activity's dependencies. The constructor turns the application component into
 * providers and assembles the graph of factories that yields one launch plan. inject then pushes
 * application values, an event bus registry and a router holding that plan into the activity. The
 * activity instance comes from the activity module, and DoubleCheck creates the plan once per
 * component, on its first get. Instances are made only through Builder, which must receive both
 * the module and the application component before build.
 */
package injection;

import app.injection.ComponentProvider;

import com.salesforce.auth.AccountRefreshReceiver_Factory;
import com.salesforce.chatter.Chatter;
import com.salesforce.chatter.ChatterInjectors;
import com.salesforce.chatter.activity.ChatterEventBusRegistry;
import com.salesforce.chatter.activity.router.LaunchPlan;
import com.salesforce.chatter.activity.router.Router;
import com.salesforce.chatter.activity.router.RouterMembersInjector;
import com.salesforce.chatter.fus.DeepLinkLauncher_Factory;
import com.salesforce.chatter.fus.DeepLinkParser_Factory;
import com.salesforce.chatter.fus.UserLauncher_Factory;
import com.salesforce.chatter.launchplan.BreezeLoginRouteFactory;
import com.salesforce.chatter.launchplan.DeepLinkRouteFactory;
import com.salesforce.chatter.launchplan.InAppLinkRouteFactory;
import com.salesforce.chatter.launchplan.LaunchDependenciesFactory;
import com.salesforce.chatter.launchplan.LaunchIntentResolver;
import com.salesforce.chatter.launchplan.LaunchPlanFactory;
import com.salesforce.chatter.launchplan.LaunchRouteFactory;
import com.salesforce.chatter.launchplan.ShareIntentRouteFactory;
import com.salesforce.chatter.model.ChatterComponent;
import com.salesforce.chatter.providers.dagger.components.Salesforce1ApplicationComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import scope.ScopedProvider;

/**
 * The launch activity's component: the application component's bindings, the launch activity from
 * {@link ActivityModule}, and the launch plan its router follows.
 */
public final class DaggerChatterComponent implements ChatterComponent {
    /**
     * Kept so that inject can read application values on each call; the constructor's providers
     * also read from it.
     */
    public final Salesforce1ApplicationComponent applicationComponent;
    /**
     * Memoised, so every factory in the graph receives the same activity instance.
     */
    public final Provider chatterProvider;
    /**
     * Memoised: the first inject builds the plan, and every later inject reuses it.
     */
    public final Provider launchPlanProvider;

    /**
     * Private; it is reached only through Builder.build, which has already checked that both
     * arguments are set.
     */
    private DaggerChatterComponent(ActivityModule activityModule, Salesforce1ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
        // Wrapping the module's method reference in DoubleCheck means provideChatter is called at
        // most once.
        this.chatterProvider = DoubleCheck.provider((Provider) activityModule::provideChatter);
        // Each get makes a new LaunchIntentResolver.Creator; this one provider is shared by the
        // in-app link and Breeze login routes.
        Provider linkResolverCreatorProvider = (Provider) LaunchIntentResolver.Creator::new;
        // Bindings of the application component, selected by index (see ComponentProvider)
        ComponentProvider appProvider = new ComponentProvider(applicationComponent, 3);
        ComponentProvider chatterBoxProvider = new ComponentProvider(applicationComponent, 6);
        ComponentProvider clientProvider = new ComponentProvider(applicationComponent, 7);
        ComponentProvider eventBusProvider = new ComponentProvider(applicationComponent, 8);
        ScopedProvider featureManagerProvider = new ScopedProvider(new ComponentProvider(applicationComponent, 9));
        ScopedProvider orgSettingsProvider = new ScopedProvider(new ComponentProvider(applicationComponent, 16));
        ScopedProvider pluginsManagerProvider = new ScopedProvider(new ComponentProvider(applicationComponent, 18));
        ScopedProvider userProvider = new ScopedProvider(new ComponentProvider(applicationComponent, 19));
        // Unlike its neighbours, this one wraps a method reference, so each lookup calls
        // userConfigurationUpdater on the application component.
        ScopedProvider podSyncManagerProvider = new ScopedProvider((Provider) applicationComponent::userConfigurationUpdater);
        // This factory is not used on its own; it is handed to LaunchDependenciesFactory as one of
        // its arguments.
        AccountRefreshReceiver_Factory accountRefreshReceiverFactory = new AccountRefreshReceiver_Factory(
                userProvider, clientProvider, new ScopedProvider(new ComponentProvider(applicationComponent, 12)),
                orgSettingsProvider, eventBusProvider, new ComponentProvider(applicationComponent, 2), featureManagerProvider);
        // One instance serves both the callback route and the default route below, so both draw on
        // the same set of application bindings.
        LaunchDependenciesFactory appLaunchPlanFactory = new LaunchDependenciesFactory(
                clientProvider, chatterProvider, orgSettingsProvider, featureManagerProvider, podSyncManagerProvider,
                userProvider, appProvider, pluginsManagerProvider, eventBusProvider,
                new ComponentProvider(applicationComponent, 25), accountRefreshReceiverFactory, chatterBoxProvider,
                new ComponentProvider(applicationComponent, 20), new ComponentProvider(applicationComponent, 24));
        // Only the user selector factory that follows consumes this.
        UserLauncher_Factory userLauncherFactory = new UserLauncher_Factory(
                (Provider) appProvider, (Provider) userProvider, (Provider) new ComponentProvider(applicationComponent, 12),
                (Provider) chatterBoxProvider, (Provider) clientProvider, (Provider) featureManagerProvider,
                (Provider) orgSettingsProvider, (Provider) eventBusProvider, DeepLinkLauncher_Factory.create(),
                (Provider) new ComponentProvider(applicationComponent, 2), (Provider) new ComponentProvider(applicationComponent, 10),
                (Provider) new ComponentProvider(applicationComponent, 4), (Provider) new ComponentProvider(applicationComponent, 1),
                (Provider) new ComponentProvider(applicationComponent, 17));
        // Selector 0 of the launch plan factory builds the deep link user selector
        LaunchPlanFactory userSelectorFactory = new LaunchPlanFactory(appProvider, chatterProvider, userLauncherFactory,
                DeepLinkLauncher_Factory.create(), eventBusProvider, 0);
        // Chains the user selector and the launch dependencies; it feeds the deep link callback
        // route next.
        LaunchRouteFactory deepLinkLauncherFactory = new LaunchRouteFactory(appProvider, userSelectorFactory, appLaunchPlanFactory);
        // Selector 0 with the deep link launcher factory; the result goes to DeepLinkRouteFactory.
        LaunchRouteFactory deepLinkCallbackFactory = new LaunchRouteFactory(chatterProvider, appLaunchPlanFactory, deepLinkLauncherFactory, 0);
        // Selector 1 with the feature manager; it becomes the fourth route handed to the plan
        // factory.
        LaunchRouteFactory defaultRouteFactory = new LaunchRouteFactory(chatterProvider, appLaunchPlanFactory, featureManagerProvider, 1);
        // Any other selector of the launch plan factory builds the plan from its five routes
        this.launchPlanProvider = DoubleCheck.provider(new LaunchPlanFactory(
                new InAppLinkRouteFactory(chatterProvider, linkResolverCreatorProvider),
                new BreezeLoginRouteFactory(appProvider, chatterProvider, linkResolverCreatorProvider),
                new DeepLinkRouteFactory(chatterProvider, DeepLinkParser_Factory.create(DeepLinkLauncher_Factory.create()),
                        deepLinkCallbackFactory, eventBusProvider),
                defaultRouteFactory,
                new ShareIntentRouteFactory(chatterProvider),
                1));
    }

    /**
     * The only way to create the component, since the constructor is private.
     */
    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(Chatter chatter) {
        // Each inject call builds a new registry and a new router; only the launch plan inside the
        // router is shared between calls.
        ChatterEventBusRegistry registry = new ChatterEventBusRegistry();
        // The registry receives its own members from the application component before it is handed
        // to the activity.
        applicationComponent.inject(registry);
        ChatterInjectors.injectActivityComponentIntoChatter(chatter, registry);
        // checkNotNullFromComponent throws when the application component returns null for a
        // binding, so a missing value fails here rather than later inside the activity.
        ChatterInjectors.injectAppIntoChatter(chatter, Preconditions.checkNotNullFromComponent(applicationComponent.chatterApp()));
        ChatterInjectors.injectBridgeIntoChatter(chatter, Preconditions.checkNotNullFromComponent(applicationComponent.bridgeProvider()));
        ChatterInjectors.injectClientProviderIntoChatter(chatter, Preconditions.checkNotNullFromComponent(applicationComponent.enhancedClientProvider()));
        // The router receives the plan before the activity receives the router, so the activity
        // never holds a router without a plan.
        Router router = new Router();
        RouterMembersInjector.injectLaunchPlan(router, (LaunchPlan) launchPlanProvider.get());
        ChatterInjectors.injectRouterIntoChatter(chatter, router);
        ChatterInjectors.injectUserIntoChatter(chatter, Preconditions.checkNotNullFromComponent(applicationComponent.userProvider()));
        ChatterInjectors.injectChatterBoxAppProviderIntoChatter(chatter, Preconditions.checkNotNullFromComponent(applicationComponent.enhancedChatterBoxAppProvider()));
        ChatterInjectors.injectOrgSettingsIntoChatter(chatter, Preconditions.checkNotNullFromComponent(applicationComponent.orgSettingsProvider()));
        ChatterInjectors.injectBrandingIntoChatter(chatter, Preconditions.checkNotNullFromComponent(applicationComponent.brandingManager()));
        ChatterInjectors.injectEventBusIntoChatter(chatter, Preconditions.checkNotNullFromComponent(applicationComponent.eventBus()));
        ChatterInjectors.injectFeatureManagerIntoChatter(chatter, Preconditions.checkNotNullFromComponent(applicationComponent.featureManager()));
        ChatterInjectors.injectImageManagerIntoChatter(chatter, Preconditions.checkNotNullFromComponent(applicationComponent.imageMgr()));
        ChatterInjectors.injectAuthProviderIntoChatter(chatter, Preconditions.checkNotNullFromComponent(applicationComponent.sdkManager()));
        ChatterInjectors.injectDiagnosticsIntoChatter(chatter, Preconditions.checkNotNullFromComponent(applicationComponent.chatterBuildType()));
        ChatterInjectors.injectCrashReporterIntoChatter(chatter, Preconditions.checkNotNullFromComponent(applicationComponent.crashReportManager()));
        ChatterInjectors.injectDataSyncQueueIntoChatter(chatter, Preconditions.checkNotNullFromComponent(applicationComponent.dataManager()));
    }

    /**
     * Holds the two required inputs; the setters reject null at once.
     */
    public static final class Builder {
        public ActivityModule activityModule;
        public Salesforce1ApplicationComponent salesforce1ApplicationComponent;

        private Builder() {
        }

        public Builder activityModule(ActivityModule activityModule) {
            // checkNotNull throws a NullPointerException on null, so a bad argument fails at the
            // setter rather than at build.
            this.activityModule = Preconditions.checkNotNull(activityModule);
            return this;
        }

        public Builder salesforce1ApplicationComponent(Salesforce1ApplicationComponent salesforce1ApplicationComponent) {
            this.salesforce1ApplicationComponent = Preconditions.checkNotNull(salesforce1ApplicationComponent);
            return this;
        }

        /**
         * Fails if either the activity module or the application component was never given.
         */
        public ChatterComponent build() {
            Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
            Preconditions.checkBuilderRequirement(salesforce1ApplicationComponent, Salesforce1ApplicationComponent.class);
            return new DaggerChatterComponent(activityModule, salesforce1ApplicationComponent);
        }
    }
}
