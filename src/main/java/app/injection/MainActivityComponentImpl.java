/*
 * Builds the main activity's dependency graph and applies it to the activity and its views. The
 * constructor wires a fixed set of providers. Most read bindings of the application component, and
 * five are wrapped in DoubleCheck so that the activity, TabStack, activity service, launch plan
 * and ShareLinkMenu are each created once per component instance and then shared. Each public
 * inject overload passes its target to a private injector that fills the target's fields from the
 * application component and these shared providers. inject(S1MainFragmentActivity) also builds and
 * wires its helper objects before handing them to the activity. The constructor must complete
 * before any inject or accessor call.
 */
package app.injection;

import com.salesforce.android.tabstack.TabStack;
import com.salesforce.auth.AccountRefreshReceiver;
import com.salesforce.chatter.activity.ActivityMembersInjector;
import com.salesforce.chatter.activity.ActivityDependenciesFactory;
import com.salesforce.chatter.activity.FeatureGatedDataLoader;
import com.salesforce.chatter.activity.FeedLoadDispatcher;
import com.salesforce.chatter.activity.S1NavigationControllerFactory;
import com.salesforce.chatter.activity.MainActivityDeepLinkRouteFactory;
import com.salesforce.chatter.activity.MainActivityLaunchPlanFactory;
import com.salesforce.chatter.activity.NavMenuDataLoader;
import com.salesforce.chatter.activity.S1MainFragmentActivity;
import com.salesforce.chatter.activity.StageLeftDataLoader;
import com.salesforce.chatter.activity.SwitchingInjectionFactory;
import com.salesforce.chatter.activity.model.S1MainFragmentActivityComponent;
import com.salesforce.chatter.activity.router.LaunchPlan;
import com.salesforce.chatter.activity.router.Router;
import com.salesforce.chatter.activity.router.RouterMembersInjector;
import com.salesforce.chatter.aura.rule.RuleMembersInjector;
import com.salesforce.chatter.aura.rule.UpdateSharableUrlRule;
import com.salesforce.chatter.favorites.DisposableManager_Factory;
import com.salesforce.chatter.feedsdk.DefaultFeedFactory;
import com.salesforce.chatter.feedsdk.provider.FeedFacadeMembersInjector;
import com.salesforce.chatter.feedsdk.provider.FeedFacadeRouter;
import com.salesforce.chatter.feedsdk.provider.FeedFacadeRouterFactory;
import com.salesforce.chatter.fragment.ColdStartTracker;
import com.salesforce.chatter.fragment.ChatterFragmentInjector;
import com.salesforce.chatter.fragment.ReceiverRegistrar;
import com.salesforce.chatter.fus.DeepLinkLauncher;
import com.salesforce.chatter.fus.DeepLinkLauncher_Factory;
import com.salesforce.chatter.fus.UserLauncher_Factory;
import com.salesforce.chatter.navigation.NavigationHandler;
import com.salesforce.chatter.navigation.NavigationHandlerMembersInjector;
import com.salesforce.chatter.providers.dagger.components.Salesforce1ApplicationComponent;
import com.salesforce.chatter.tabbar.S1BottomTabBarLayout;
import com.salesforce.chatter.tabbar.S1TopToolbar;
import com.salesforce.chatter.tabbar.TabBarInjectors;
import com.salesforce.chatter.tabbar.notab.NoTabAdapter;
import com.salesforce.chatter.tabbar.notab.NoTabInjectors;
import com.salesforce.chatter.tabbar.notab.TopToolbarPresenter;
import com.salesforce.chatter.tabbar.tab.MainTabBarController;
import com.salesforce.chatter.tabbar.tab.TabBarMembersInjector;
import com.salesforce.chatter.tabbar.tab.TopToolbarController;
import com.salesforce.chatter.tabbar.tab.handler.ShareLinkMenu;
import com.salesforce.chatter.tabbar.tab.handler.TabBarControllerMembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.di5.RestDependencyFactory;

public final class MainActivityComponentImpl implements S1MainFragmentActivityComponent {
    /**
     * Source of every binding not built here. Each direct call on it below goes through
     * checkNotNullFromComponent, which throws NullPointerException when the component returns
     * null.
     */
    public final Salesforce1ApplicationComponent applicationComponent;
    /**
     * Cached with DoubleCheck, so every get() in this class returns the same activity object for
     * the life of this component.
     */
    public final Provider s1MainFragmentActivityProvider;
    public final ComponentProvider eventBusProvider;
    public final ComponentProvider featureManagerProvider;
    /**
     * Cached TabStack. The activity, tab bar controller, both toolbars, presenter, adapter and
     * bottom layout all receive this one instance, so they work on the same tab state.
     */
    public final Provider tabStackManagerProvider;
    /**
     * Wraps the application component as a whole rather than one indexed binding. Its only
     * consumer is the deep link route factory.
     */
    public final UrlLauncherProvider componentInstanceProvider;
    public final ComponentProvider binding14Provider;
    public final ComponentProvider binding13Provider;
    public final ComponentProvider chatterAppProvider;
    public final ComponentProvider feedModuleProvider;
    public final ComponentProvider enhancedClientProvider;
    public final ComponentProvider userProvider;
    public final ComponentProvider feedDependenciesProvider;
    /**
     * Given to both activitySwitchingFactory and the deep link route factory.
     * inject(S1MainFragmentActivity) builds its own FeedFacadeRouter by hand instead of going
     * through this factory.
     */
    public final FeedFacadeRouterFactory feedFacadeRouterFactory;
    /**
     * Shared by the deep link route factory and the launch plan factory, so both see the same
     * switching logic over the activity, route selection and feed facade router.
     */
    public final SwitchingInjectionFactory activitySwitchingFactory;
    public final Provider activityServiceProvider;
    public final ComponentProvider binding6Provider;
    public final ComponentProvider binding16Provider;
    public final ComponentProvider binding2Provider;
    public final ComponentProvider binding10Provider;
    public final ComponentProvider binding4Provider;
    public final ComponentProvider binding1Provider;
    public final ComponentProvider binding17Provider;
    /**
     * Only consumed by the deep link route factory. It is kept as a field, while
     * binding12Provider, which only it uses, stays a local.
     */
    public final UserLauncher_Factory userLauncherFactory;
    public final ComponentProvider binding0Provider;
    public final ComponentProvider binding18Provider;
    public final ComponentProvider binding15Provider;
    /**
     * Cached LaunchPlan, read each time inject(S1MainFragmentActivity) builds a Router.
     */
    public final Provider launchPlanProvider;
    /**
     * Cached ShareLinkMenu, handed to every S1TopToolbar injected by this component.
     */
    public final Provider tabHandlerProvider;

    /**
     * The order of statements matters. Each factory reads provider fields assigned on earlier
     * lines, and a final field read in a constructor before its assignment is still null, so
     * moving a line above its inputs would give that factory a null provider.
     */
    public MainActivityComponentImpl(ActivityModule activityModule, Salesforce1ApplicationComponent salesforce1ApplicationComponent) {
        this.applicationComponent = salesforce1ApplicationComponent;
        // MainActivityFactory with index 0 backs the activity. The same class with index 1 backs
        // the ShareLinkMenu at the end, as the casts at their get() sites show.
        this.s1MainFragmentActivityProvider = DoubleCheck.provider(new MainActivityFactory(activityModule, 0));
        // Bindings of the application component, selected by index
        this.eventBusProvider = new ComponentProvider(salesforce1ApplicationComponent, 8);
        this.featureManagerProvider = new ComponentProvider(salesforce1ApplicationComponent, 9);
        // Needs the event bus and feature manager providers, so those two must be assigned first.
        // DoubleCheck builds the TabStack on the first get() and returns that same object
        // afterwards.
        this.tabStackManagerProvider = DoubleCheck.provider(new RestDependencyFactory(activityModule, this.eventBusProvider, this.featureManagerProvider, 2));
        this.componentInstanceProvider = new UrlLauncherProvider(salesforce1ApplicationComponent);
        this.binding14Provider = new ComponentProvider(salesforce1ApplicationComponent, 14);
        // Local route factories are reachable only through routeSelectionFactory, which combines
        // this switching factory and the navigation controller factory with the feature manager.
        SwitchingInjectionFactory launchSwitchingFactory = new SwitchingInjectionFactory(this.binding14Provider, this.s1MainFragmentActivityProvider, this.eventBusProvider, 3);
        this.binding13Provider = new ComponentProvider(salesforce1ApplicationComponent, 13);
        S1NavigationControllerFactory launchRouteFactory = new S1NavigationControllerFactory(this.binding14Provider, this.s1MainFragmentActivityProvider, this.featureManagerProvider, this.binding13Provider, this.eventBusProvider);
        SwitchingInjectionFactory routeSelectionFactory = new SwitchingInjectionFactory(launchSwitchingFactory, launchRouteFactory, this.featureManagerProvider, 0);
        this.chatterAppProvider = new ComponentProvider(salesforce1ApplicationComponent, 3);
        this.feedModuleProvider = new ComponentProvider(salesforce1ApplicationComponent, 5);
        this.enhancedClientProvider = new ComponentProvider(salesforce1ApplicationComponent, 7);
        this.userProvider = new ComponentProvider(salesforce1ApplicationComponent, 19);
        this.feedDependenciesProvider = new ComponentProvider(salesforce1ApplicationComponent, 11);
        // Takes the same six bindings that inject(S1MainFragmentActivity) later wraps in Lazy for
        // its hand-built FeedFacadeRouter: chatter app, feed module, event bus, enhanced client,
        // user and feed dependencies.
        this.feedFacadeRouterFactory = new FeedFacadeRouterFactory(this.chatterAppProvider, this.feedModuleProvider, this.eventBusProvider, this.enhancedClientProvider, this.userProvider, this.feedDependenciesProvider);
        this.activitySwitchingFactory = new SwitchingInjectionFactory(this.s1MainFragmentActivityProvider, routeSelectionFactory, this.feedFacadeRouterFactory, 1);
        // Cached, so the deep link route factory, its only consumer here, reuses one activity
        // service per component.
        this.activityServiceProvider = DoubleCheck.provider(new ActivityDependenciesFactory(this.binding14Provider, this.featureManagerProvider));
        ComponentProvider binding12Provider = new ComponentProvider(salesforce1ApplicationComponent, 12);
        this.binding6Provider = new ComponentProvider(salesforce1ApplicationComponent, 6);
        this.binding16Provider = new ComponentProvider(salesforce1ApplicationComponent, 16);
        this.binding2Provider = new ComponentProvider(salesforce1ApplicationComponent, 2);
        this.binding10Provider = new ComponentProvider(salesforce1ApplicationComponent, 10);
        this.binding4Provider = new ComponentProvider(salesforce1ApplicationComponent, 4);
        this.binding1Provider = new ComponentProvider(salesforce1ApplicationComponent, 1);
        this.binding17Provider = new ComponentProvider(salesforce1ApplicationComponent, 17);
        // The fourteen arguments are positional, and most share the type ComponentProvider.
        // Swapping two of them still compiles but wires the wrong binding, so keep the order
        // exactly as the factory expects. A fresh DeepLinkLauncher_Factory is created inline here,
        // separate from the one made below.
        this.userLauncherFactory = UserLauncher_Factory.create(this.chatterAppProvider, this.userProvider, binding12Provider, this.binding6Provider, this.enhancedClientProvider, this.featureManagerProvider, this.binding16Provider, this.eventBusProvider, DeepLinkLauncher_Factory.create(), this.binding2Provider, this.binding10Provider, this.binding4Provider, this.binding1Provider, this.binding17Provider);
        this.binding0Provider = new ComponentProvider(salesforce1ApplicationComponent, 0);
        this.binding18Provider = new ComponentProvider(salesforce1ApplicationComponent, 18);
        this.binding15Provider = new ComponentProvider(salesforce1ApplicationComponent, 15);
        DeepLinkLauncher_Factory deepLinkLauncherFactory = DeepLinkLauncher_Factory.create();
        // Twenty positional arguments, thirteen of them ComponentProviders that only their order
        // tells apart. This factory gathers nearly every provider built above, which is why it
        // comes after all of them.
        MainActivityDeepLinkRouteFactory deepLinkRouteFactory = new MainActivityDeepLinkRouteFactory(deepLinkLauncherFactory, this.s1MainFragmentActivityProvider, this.componentInstanceProvider, this.activitySwitchingFactory, this.activityServiceProvider, this.chatterAppProvider, this.eventBusProvider, this.feedFacadeRouterFactory, this.userProvider, this.userLauncherFactory, this.enhancedClientProvider, this.featureManagerProvider, this.binding14Provider, this.binding13Provider, this.binding0Provider, this.binding2Provider, this.binding6Provider, this.binding17Provider, this.binding18Provider, this.binding15Provider);
        SwitchingInjectionFactory userSwitchingFactory = new SwitchingInjectionFactory(this.userProvider, this.s1MainFragmentActivityProvider, this.binding16Provider, 2);
        // The launch plan chain is: deep link route factory, user switching factory, activity and
        // activity switching factory feed MainActivityLaunchPlanFactory, which LaunchPlanFactory
        // pairs with the module. DoubleCheck then caches the resulting LaunchPlan.
        MainActivityLaunchPlanFactory launchPlanFactory = new MainActivityLaunchPlanFactory(deepLinkRouteFactory, userSwitchingFactory, this.s1MainFragmentActivityProvider, this.activitySwitchingFactory);
        this.launchPlanProvider = DoubleCheck.provider(new LaunchPlanFactory(activityModule, launchPlanFactory, 0));
        this.tabHandlerProvider = DoubleCheck.provider(new MainActivityFactory(activityModule, 1));
    }

    /**
     * Fills a newly constructed receiver with seven application bindings and is called only from
     * inject(S1MainFragmentActivity). If one binding is null, the check throws after the earlier
     * fields are already set, leaving the receiver partly filled.
     */
    private AccountRefreshReceiver injectAccountRefreshReceiver(AccountRefreshReceiver receiver) {
        com.salesforce.auth.AuthMembersInjector.injectRefreshUserProvider(receiver, Preconditions.checkNotNullFromComponent(this.applicationComponent.userProvider()));
        com.salesforce.auth.AuthMembersInjector.injectRefreshClientProvider(receiver, Preconditions.checkNotNullFromComponent(this.applicationComponent.enhancedClientProvider()));
        com.salesforce.auth.AuthMembersInjector.injectRefreshImageMgr(receiver, Preconditions.checkNotNullFromComponent(this.applicationComponent.imageMgr()));
        com.salesforce.auth.AuthMembersInjector.injectRefreshOrgSettingsProvider(receiver, Preconditions.checkNotNullFromComponent(this.applicationComponent.orgSettingsProvider()));
        com.salesforce.auth.AuthMembersInjector.injectRefreshEventBus(receiver, Preconditions.checkNotNullFromComponent(this.applicationComponent.eventBus()));
        com.salesforce.auth.AuthMembersInjector.injectRefreshBridgeProvider(receiver, Preconditions.checkNotNullFromComponent(this.applicationComponent.bridgeProvider()));
        com.salesforce.auth.AuthMembersInjector.injectRefreshFeatureManager(receiver, Preconditions.checkNotNullFromComponent(this.applicationComponent.featureManager()));
        return receiver;
    }

    /**
     * Mixes application bindings with this component's cached TabStack and activity. If this is
     * the first request for either, it creates that object, and every later target receives the
     * same instance.
     */
    private MainTabBarController injectMainTabBarController(MainTabBarController controller) {
        TabBarMembersInjector.injectEventBus(controller, Preconditions.checkNotNullFromComponent(this.applicationComponent.eventBus()));
        TabBarMembersInjector.injectTabStack(controller, (TabStack) this.tabStackManagerProvider.get());
        TabBarMembersInjector.injectActivity(controller, (S1MainFragmentActivity) this.s1MainFragmentActivityProvider.get());
        TabBarMembersInjector.injectNavigator(controller, Preconditions.checkNotNullFromComponent(this.applicationComponent.navMenuItemNavigationPlan()));
        TabBarMembersInjector.injectFeatures(controller, Preconditions.checkNotNullFromComponent(this.applicationComponent.featureManager()));
        TabBarMembersInjector.injectNavigationPlan(controller, Preconditions.checkNotNullFromComponent(this.applicationComponent.lexNavigationPlan()));
        TabBarMembersInjector.injectPushHandler(controller, Preconditions.checkNotNullFromComponent(this.applicationComponent.notificationsRefresher()));
        TabBarMembersInjector.injectBridge(controller, Preconditions.checkNotNullFromComponent(this.applicationComponent.bridgeProvider()));
        TabBarMembersInjector.injectOnboarding(controller, Preconditions.checkNotNullFromComponent(this.applicationComponent.onboardManager()));
        TabBarMembersInjector.injectUserSettings(controller, Preconditions.checkNotNullFromComponent(this.applicationComponent.userConfigurationUpdater()));
        TabBarMembersInjector.injectSessionClient(controller, Preconditions.checkNotNullFromComponent(this.applicationComponent.ixnolioSessionClient()));
        return controller;
    }

    /**
     * Needs only the shared TabStack, so the adapter and the tab bar views see the same stack.
     */
    private NoTabAdapter injectNoTabAdapter(NoTabAdapter noTabAdapter) {
        NoTabInjectors.injectTabStack(noTabAdapter, (TabStack) this.tabStackManagerProvider.get());
        return noTabAdapter;
    }

    /**
     * Sixteen fields are set in turn. The DisposableManager comes from
     * DisposableManager_Factory.newInstance() on each call rather than from a cached provider,
     * while the ShareLinkMenu and TabStack come from cached providers and are shared.
     */
    private S1TopToolbar injectS1TopToolbar(S1TopToolbar toolbar) {
        TabBarInjectors.injectActivity(toolbar, (S1MainFragmentActivity) this.s1MainFragmentActivityProvider.get());
        TabBarInjectors.injectEventBus(toolbar, Preconditions.checkNotNullFromComponent(this.applicationComponent.eventBus()));
        TabBarInjectors.injectTabStackCopy(toolbar, (TabStack) this.tabStackManagerProvider.get());
        TabBarInjectors.injectUserProvider(toolbar, Preconditions.checkNotNullFromComponent(this.applicationComponent.userProvider()));
        TabBarInjectors.injectBrandingProvider(toolbar, Preconditions.checkNotNullFromComponent(this.applicationComponent.brandingManager()));
        TabBarInjectors.injectEnhancedClientProvider(toolbar, Preconditions.checkNotNullFromComponent(this.applicationComponent.enhancedClientProvider()));
        TabBarInjectors.injectChatterApp(toolbar, Preconditions.checkNotNullFromComponent(this.applicationComponent.chatterApp()));
        TabBarInjectors.injectBridgeProvider(toolbar, Preconditions.checkNotNullFromComponent(this.applicationComponent.bridgeProvider()));
        TabBarInjectors.injectOrgSettingsProvider(toolbar, Preconditions.checkNotNullFromComponent(this.applicationComponent.orgSettingsProvider()));
        TabBarInjectors.injectDisposableManager(toolbar, DisposableManager_Factory.newInstance());
        TabBarInjectors.injectFeatureManager(toolbar, Preconditions.checkNotNullFromComponent(this.applicationComponent.featureManager()));
        TabBarInjectors.injectTabHandler(toolbar, (ShareLinkMenu) this.tabHandlerProvider.get());
        TabBarInjectors.injectDataStoreProvider(toolbar, Preconditions.checkNotNullFromComponent(this.applicationComponent.datastoreProvider()));
        TabBarInjectors.injectAuraHelper(toolbar, Preconditions.checkNotNullFromComponent(this.applicationComponent.auraFragmentProvider()));
        TabBarInjectors.injectPluginCenter(toolbar, Preconditions.checkNotNullFromComponent(this.applicationComponent.pluginCenter()));
        TabBarInjectors.injectToolbarState(toolbar, Preconditions.checkNotNullFromComponent(this.applicationComponent.toolbarManager()));
        return toolbar;
    }

    /**
     * Like the adapter, the bottom tab bar layout receives only the cached TabStack.
     */
    private S1BottomTabBarLayout injectS1BottomTabBarLayout(S1BottomTabBarLayout s1BottomTabBarLayout) {
        TabBarInjectors.injectTabStack(s1BottomTabBarLayout, (TabStack) this.tabStackManagerProvider.get());
        return s1BottomTabBarLayout;
    }

    /**
     * Sets the cached activity plus five application bindings on the menu passed in. The caller
     * keeps the reference, since the returned value is the same object.
     */
    private ShareLinkMenu injectShareLinkMenu(ShareLinkMenu shareLinkMenu) {
        TabBarControllerMembersInjector.injectActivity(shareLinkMenu, (S1MainFragmentActivity) this.s1MainFragmentActivityProvider.get());
        TabBarControllerMembersInjector.injectFeatureManager(shareLinkMenu, Preconditions.checkNotNullFromComponent(this.applicationComponent.featureManager()));
        TabBarControllerMembersInjector.injectOnboardingManager(shareLinkMenu, Preconditions.checkNotNullFromComponent(this.applicationComponent.onboardManager()));
        TabBarControllerMembersInjector.injectApp(shareLinkMenu, Preconditions.checkNotNullFromComponent(this.applicationComponent.chatterApp()));
        TabBarControllerMembersInjector.injectUserProvider(shareLinkMenu, Preconditions.checkNotNullFromComponent(this.applicationComponent.userProvider()));
        TabBarControllerMembersInjector.injectBrandingProvider(shareLinkMenu, Preconditions.checkNotNullFromComponent(this.applicationComponent.brandingManager()));
        return shareLinkMenu;
    }

    /**
     * Fifteen fields are set. The DisposableManager is obtained per call, as for S1TopToolbar, and
     * the activity and TabStack are the component's cached ones.
     */
    private TopToolbarController injectTopToolbarController(TopToolbarController controller) {
        TabBarMembersInjector.injectMainActivity(controller, (S1MainFragmentActivity) this.s1MainFragmentActivityProvider.get());
        TabBarMembersInjector.injectMainEventBus(controller, Preconditions.checkNotNullFromComponent(this.applicationComponent.eventBus()));
        TabBarMembersInjector.injectEnhancedClient(controller, Preconditions.checkNotNullFromComponent(this.applicationComponent.enhancedClientProvider()));
        TabBarMembersInjector.injectChatterApp(controller, Preconditions.checkNotNullFromComponent(this.applicationComponent.chatterApp()));
        TabBarMembersInjector.injectMainTabStack(controller, (TabStack) this.tabStackManagerProvider.get());
        TabBarMembersInjector.injectMainBridge(controller, Preconditions.checkNotNullFromComponent(this.applicationComponent.bridgeProvider()));
        TabBarMembersInjector.injectUserProvider(controller, Preconditions.checkNotNullFromComponent(this.applicationComponent.userProvider()));
        TabBarMembersInjector.injectMainPushHandler(controller, Preconditions.checkNotNullFromComponent(this.applicationComponent.notificationsRefresher()));
        TabBarMembersInjector.injectDisposables(controller, DisposableManager_Factory.newInstance());
        TabBarMembersInjector.injectMainFeatures(controller, Preconditions.checkNotNullFromComponent(this.applicationComponent.featureManager()));
        TabBarMembersInjector.injectMainHelper(controller, Preconditions.checkNotNullFromComponent(this.applicationComponent.keyboardHelper()));
        TabBarMembersInjector.injectMainOnboarding(controller, Preconditions.checkNotNullFromComponent(this.applicationComponent.onboardManager()));
        TabBarMembersInjector.injectDataStore(controller, Preconditions.checkNotNullFromComponent(this.applicationComponent.datastoreProvider()));
        TabBarMembersInjector.injectOrgSettings(controller, Preconditions.checkNotNullFromComponent(this.applicationComponent.orgSettingsProvider()));
        TabBarMembersInjector.injectBranding(controller, Preconditions.checkNotNullFromComponent(this.applicationComponent.brandingManager()));
        return controller;
    }

    /**
     * Shares the cached activity and TabStack with the tab bar classes. The other five fields are
     * application bindings, each null-checked.
     */
    private TopToolbarPresenter injectTopToolbarPresenter(TopToolbarPresenter topToolbarPresenter) {
        NoTabInjectors.injectActivity(topToolbarPresenter, (S1MainFragmentActivity) this.s1MainFragmentActivityProvider.get());
        NoTabInjectors.injectFocusHelper(topToolbarPresenter, Preconditions.checkNotNullFromComponent(this.applicationComponent.keyboardHelper()));
        NoTabInjectors.injectEventBus(topToolbarPresenter, Preconditions.checkNotNullFromComponent(this.applicationComponent.eventBus()));
        NoTabInjectors.injectTabStackCopy(topToolbarPresenter, (TabStack) this.tabStackManagerProvider.get());
        NoTabInjectors.injectUserProvider(topToolbarPresenter, Preconditions.checkNotNullFromComponent(this.applicationComponent.userProvider()));
        NoTabInjectors.injectBridgeProvider(topToolbarPresenter, Preconditions.checkNotNullFromComponent(this.applicationComponent.bridgeProvider()));
        NoTabInjectors.injectAuraHelper(topToolbarPresenter, Preconditions.checkNotNullFromComponent(this.applicationComponent.auraFragmentProvider()));
        return topToolbarPresenter;
    }

    /**
     * The rule depends only on the event bus. A null bus from the application component throws
     * before the rule is touched.
     */
    private UpdateSharableUrlRule injectUpdateSharableUrlRule(UpdateSharableUrlRule rule) {
        RuleMembersInjector.injectSharableUrlEventBus(rule, Preconditions.checkNotNullFromComponent(this.applicationComponent.eventBus()));
        return rule;
    }

    /**
     * Fills the activity in a fixed sequence: direct application bindings, then helpers built here
     * (account refresh receiver, receiver registrar, cold start tracker, router, feed load
     * dispatcher tree, navigation handler), each completed before it is handed over. A null
     * binding throws midway, so earlier fields stay set and later ones do not.
     */
    @Override // com.salesforce.chatter.activity.model.S1MainFragmentActivityComponent
    public void inject(S1MainFragmentActivity activity) {
        // The one field assigned directly rather than through ActivityMembersInjector.
        activity.enhancedClientProvider = Preconditions.checkNotNullFromComponent(this.applicationComponent.enhancedClientProvider());
        ActivityMembersInjector.injectChatterApp(activity, Preconditions.checkNotNullFromComponent(this.applicationComponent.chatterApp()));
        ActivityMembersInjector.injectMetadataManager(activity, Preconditions.checkNotNullFromComponent(this.applicationComponent.metadataManagerProvider()));
        ActivityMembersInjector.injectBridgeProvider(activity, Preconditions.checkNotNullFromComponent(this.applicationComponent.bridgeProvider()));
        // A new receiver is created on every call to this method, not cached.
        ActivityMembersInjector.injectAccountRefreshReceiver(activity, injectAccountRefreshReceiver(new AccountRefreshReceiver()));
        // The registrar and the cold start tracker are created on each call. Each receives the
        // user provider before it is handed to the activity, and the tracker also receives the app
        // init tracker.
        ReceiverRegistrar receiverRegistrar = new ReceiverRegistrar();
        ChatterFragmentInjector.injectReceiverUserProvider(receiverRegistrar, Preconditions.checkNotNullFromComponent(this.applicationComponent.userProvider()));
        ActivityMembersInjector.injectFragmentHelper(activity, receiverRegistrar);
        ColdStartTracker coldStartTracker = new ColdStartTracker();
        ChatterFragmentInjector.injectColdStartUserProvider(coldStartTracker, Preconditions.checkNotNullFromComponent(this.applicationComponent.userProvider()));
        ChatterFragmentInjector.injectPerformanceLogger(coldStartTracker, Preconditions.checkNotNullFromComponent(this.applicationComponent.appInitTracker()));
        ActivityMembersInjector.injectFragmentController(activity, coldStartTracker);
        ActivityMembersInjector.injectNavEventBus(activity, Preconditions.checkNotNullFromComponent(this.applicationComponent.eventBus()));
        ActivityMembersInjector.injectCrashReporter(activity, Preconditions.checkNotNullFromComponent(this.applicationComponent.buildProperties()));
        ActivityMembersInjector.injectAuthSession(activity, Preconditions.checkNotNullFromComponent(this.applicationComponent.sdkManager()));
        ActivityMembersInjector.injectLoggerHelper(activity, Preconditions.checkNotNullFromComponent(this.applicationComponent.chatterBuildType()));
        ActivityMembersInjector.injectPluginCenter(activity, Preconditions.checkNotNullFromComponent(this.applicationComponent.pluginCenter()));
        // The same cached TabStack the tab bar controllers and toolbars get, so the activity and
        // its views agree on tab state.
        ActivityMembersInjector.injectTabStack(activity, (TabStack) this.tabStackManagerProvider.get());
        ActivityMembersInjector.injectPushHandler(activity, Preconditions.checkNotNullFromComponent(this.applicationComponent.notificationsRefresher()));
        // A new Router is built on each call, but its LaunchPlan comes from the cached provider,
        // so repeated injection gives new routers that share one plan.
        Router router = new Router();
        RouterMembersInjector.injectLaunchPlan(router, (LaunchPlan) this.launchPlanProvider.get());
        ActivityMembersInjector.injectRouter(activity, router);
        // The dispatcher is created first and completed over the following steps: it gets a loader
        // selector and a feed provider. It is handed to the activity only after both are set.
        FeedLoadDispatcher feedLoadDispatcher = new FeedLoadDispatcher();
        ActivityMembersInjector.injectFeedLoaderActivity((S1MainFragmentActivity) s1MainFragmentActivityProvider.get(), feedLoadDispatcher);
        // The gated loader receives the nav menu loader, the stage left loader and the feature
        // manager. Each inner loader is fully wired before it is attached.
        FeatureGatedDataLoader featureGatedDataLoader = new FeatureGatedDataLoader();
        NavMenuDataLoader navMenuDataLoader = new NavMenuDataLoader();
        ActivityMembersInjector.injectNavMenuRepository(navMenuDataLoader, Preconditions.checkNotNullFromComponent(this.applicationComponent.navMenuItemNavigationPlan()));
        ActivityMembersInjector.injectNavMenuActivity(navMenuDataLoader, (S1MainFragmentActivity) s1MainFragmentActivityProvider.get());
        ActivityMembersInjector.injectNavMenuEventBus(navMenuDataLoader, Preconditions.checkNotNullFromComponent(this.applicationComponent.eventBus()));
        ActivityMembersInjector.injectNavMenuLoader(featureGatedDataLoader, navMenuDataLoader);
        StageLeftDataLoader stageLeftDataLoader = new StageLeftDataLoader();
        ActivityMembersInjector.injectNavigationRepository(stageLeftDataLoader, Preconditions.checkNotNullFromComponent(this.applicationComponent.navMenuItemNavigationPlan()));
        ActivityMembersInjector.injectStageLeftActivity(stageLeftDataLoader, (S1MainFragmentActivity) s1MainFragmentActivityProvider.get());
        ActivityMembersInjector.injectStageLeftFeatureManager(stageLeftDataLoader, Preconditions.checkNotNullFromComponent(this.applicationComponent.featureManager()));
        ActivityMembersInjector.injectNavigationPlan(stageLeftDataLoader, Preconditions.checkNotNullFromComponent(this.applicationComponent.lexNavigationPlan()));
        ActivityMembersInjector.injectStageLeftEventBus(stageLeftDataLoader, Preconditions.checkNotNullFromComponent(this.applicationComponent.eventBus()));
        ActivityMembersInjector.injectStageLeftLoader(featureGatedDataLoader, stageLeftDataLoader);
        ActivityMembersInjector.injectLoaderFeatureManager(featureGatedDataLoader, Preconditions.checkNotNullFromComponent(this.applicationComponent.featureManager()));
        ActivityMembersInjector.injectLoaderSelector(feedLoadDispatcher, featureGatedDataLoader);
        // Built by hand instead of through feedFacadeRouterFactory. Five inputs are
        // DoubleCheck.lazy wrappers, so those bindings are fetched on first use and then reused,
        // while the event bus is fetched now and null-checked.
        FeedFacadeRouter feedFacadeRouter = new FeedFacadeRouter();
        FeedFacadeMembersInjector.injectChatterAppLazy(feedFacadeRouter, DoubleCheck.lazy(this.chatterAppProvider));
        FeedFacadeMembersInjector.injectFeedModuleLazy(feedFacadeRouter, DoubleCheck.lazy(this.feedModuleProvider));
        FeedFacadeMembersInjector.injectEventBus(feedFacadeRouter, Preconditions.checkNotNullFromComponent(this.applicationComponent.eventBus()));
        FeedFacadeMembersInjector.injectEnhancedClientProviderLazy(feedFacadeRouter, DoubleCheck.lazy(this.enhancedClientProvider));
        FeedFacadeMembersInjector.injectUserProviderLazy(feedFacadeRouter, DoubleCheck.lazy(this.userProvider));
        FeedFacadeMembersInjector.injectFeedDependenciesLazy(feedFacadeRouter, DoubleCheck.lazy(this.feedDependenciesProvider));
        ActivityMembersInjector.injectFeedProvider(feedLoadDispatcher, feedFacadeRouter);
        ActivityMembersInjector.injectFeedLoader(activity, feedLoadDispatcher);
        ActivityMembersInjector.injectOrgSettingsProvider(activity, Preconditions.checkNotNullFromComponent(this.applicationComponent.orgSettingsProvider()));
        ActivityMembersInjector.injectUserProvider(activity, Preconditions.checkNotNullFromComponent(this.applicationComponent.userProvider()));
        ActivityMembersInjector.injectBrandingProvider(activity, Preconditions.checkNotNullFromComponent(this.applicationComponent.brandingManager()));
        ActivityMembersInjector.injectFeedFacade(activity, Preconditions.checkNotNullFromComponent(this.applicationComponent.feedFactory()));
        ActivityMembersInjector.injectFeedUtil(activity, Preconditions.checkNotNullFromComponent(this.applicationComponent.feedSdkEvents()));
        // The DeepLinkLauncher here and the DefaultFeedFactory below are constructed directly on
        // each call, outside the provider graph.
        ActivityMembersInjector.injectDeepLinkLauncher(activity, new DeepLinkLauncher());
        ActivityMembersInjector.injectUiHelper(activity, Preconditions.checkNotNullFromComponent(this.applicationComponent.actionBarHelper()));
        ActivityMembersInjector.injectFeedSdkHelper(activity, new DefaultFeedFactory());
        ActivityMembersInjector.injectActivityFeatureManager(activity, Preconditions.checkNotNullFromComponent(this.applicationComponent.featureManager()));
        ActivityMembersInjector.injectDeviceHelper(activity, Preconditions.checkNotNullFromComponent(this.applicationComponent.userConfigurationUpdater()));
        // The handler gets the cached activity, the event bus, both navigation plans, the bridge
        // and the feature manager before it is attached to the activity.
        NavigationHandler navigationHandler = new NavigationHandler();
        NavigationHandlerMembersInjector.injectActivity((S1MainFragmentActivity) s1MainFragmentActivityProvider.get(), navigationHandler);
        NavigationHandlerMembersInjector.injectEventBus(navigationHandler, Preconditions.checkNotNullFromComponent(this.applicationComponent.eventBus()));
        NavigationHandlerMembersInjector.injectNavigator(navigationHandler, Preconditions.checkNotNullFromComponent(this.applicationComponent.navMenuItemNavigationPlan()));
        NavigationHandlerMembersInjector.injectNavigationPlan(navigationHandler, Preconditions.checkNotNullFromComponent(this.applicationComponent.lexNavigationPlan()));
        NavigationHandlerMembersInjector.injectBridgeProvider(navigationHandler, Preconditions.checkNotNullFromComponent(this.applicationComponent.bridgeProvider()));
        NavigationHandlerMembersInjector.injectFeatureManager(navigationHandler, Preconditions.checkNotNullFromComponent(this.applicationComponent.featureManager()));
        ActivityMembersInjector.injectNavigationHelper(activity, navigationHandler);
        ActivityMembersInjector.injectEnhancedProvider(activity, Preconditions.checkNotNullFromComponent(this.applicationComponent.enhancedChatterBoxAppProvider()));
        ActivityMembersInjector.injectOnboardingHelper(activity, Preconditions.checkNotNullFromComponent(this.applicationComponent.onboardManager()));
        ActivityMembersInjector.injectAuraHelper(activity, Preconditions.checkNotNullFromComponent(this.applicationComponent.salesforceCustomTabProvider()));
        ActivityMembersInjector.injectAnalyticsTracker(activity, Preconditions.checkNotNullFromComponent(this.applicationComponent.dataManager()));
        ActivityMembersInjector.injectCrashHandler(activity, Preconditions.checkNotNullFromComponent(this.applicationComponent.crashReportManager()));
    }

    /**
     * Each overload below passes its target to the matching private injector and ignores the
     * returned reference. Injection mutates the argument, so callers keep their own object.
     */
    @Override // com.salesforce.chatter.activity.model.S1MainFragmentActivityComponent
    public void inject(MainTabBarController controller) {
        injectMainTabBarController(controller);
    }

    @Override // com.salesforce.chatter.activity.model.S1MainFragmentActivityComponent
    public void inject(ShareLinkMenu shareLinkMenu) {
        injectShareLinkMenu(shareLinkMenu);
    }

    @Override // com.salesforce.chatter.activity.model.S1MainFragmentActivityComponent
    public void inject(NoTabAdapter noTabAdapter) {
        injectNoTabAdapter(noTabAdapter);
    }

    @Override // com.salesforce.chatter.activity.model.S1MainFragmentActivityComponent
    public void inject(TopToolbarController controller) {
        injectTopToolbarController(controller);
    }

    @Override // com.salesforce.chatter.activity.model.S1MainFragmentActivityComponent
    public void inject(TopToolbarPresenter topToolbarPresenter) {
        injectTopToolbarPresenter(topToolbarPresenter);
    }

    @Override // com.salesforce.chatter.activity.model.S1MainFragmentActivityComponent
    public void inject(S1BottomTabBarLayout layout) {
        injectS1BottomTabBarLayout(layout);
    }

    @Override // com.salesforce.chatter.activity.model.S1MainFragmentActivityComponent
    public void inject(S1TopToolbar toolbar) {
        injectS1TopToolbar(toolbar);
    }

    @Override // com.salesforce.chatter.activity.model.S1MainFragmentActivityComponent
    public void inject(UpdateSharableUrlRule rule) {
        injectUpdateSharableUrlRule(rule);
    }

    /**
     * Returns the cached activity. Whichever caller asks first triggers creation, and every later
     * call gets that same instance.
     */
    @Override // com.salesforce.chatter.activity.model.S1MainFragmentActivityComponent
    public final S1MainFragmentActivity s1MainFragmentActivity() {
        return (S1MainFragmentActivity) this.s1MainFragmentActivityProvider.get();
    }

    /**
     * Returns the cached TabStack, the same instance given to the activity and every tab bar or
     * toolbar target injected by this component.
     */
    @Override // com.salesforce.chatter.activity.model.S1MainFragmentActivityComponent
    public final TabStack tabStackManager() {
        return (TabStack) this.tabStackManagerProvider.get();
    }
}
