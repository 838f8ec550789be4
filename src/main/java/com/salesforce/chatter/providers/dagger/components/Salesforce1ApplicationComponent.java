/*
 * Dagger component for the application-wide object graph: its modules supply the bindings, and
 * Dagger generates the class that implements every method. Two kinds of method sit side by side.
 * No-argument methods that return a type hand objects built from the graph to code that is not
 * itself injected. Void inject methods take an object that something else, often Android, has
 * already created and fill its @Inject fields and methods. An object must go through its inject
 * method before it first reads those fields, or it finds them null.
 */
package com.salesforce.chatter.providers.dagger.components;

import app.services.BrandingServiceImpl;
import app.services.ToolbarController;
import app.services.ToolbarManager;

import app.di2.AppModule;

import app.mivevel.NavMenuAdapter;

import startup.PrefetchPod;
import startup.RecentItemsPod;
import startup.RouterPod;
import startup.SyncPod;

import app.ixnolio.CopilotContainer;

import android.net.ConnectivityManager;

import com.facebook.imagepipeline.core.ExecutorSupplier;
import com.salesforce.android.agentforcesdkimpl.IxnolioSessionClient;
import com.salesforce.android.plugins.PluginCenter;
import com.salesforce.aura.screenshot.ScreenshotCache;
import com.salesforce.aura.tracker.TrackerUtils;
import com.salesforce.auth.ChatterLoginActivity;
import com.salesforce.auth.ChatterLoginEulaActivity;
import com.salesforce.auth.ChatterServerPickerActivity;
import com.salesforce.auth.RoboTestLoginActivity;
import com.salesforce.auth.SessionManager;
import com.salesforce.auth.FloatingBubbleService;
import com.salesforce.branding.interfaces.BrandingProvider;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.ChatterRowCursorAdapter;
import com.salesforce.chatter.UserSwitchReceiver2;
import com.salesforce.chatter.ChatterAppObjectsProvider;
import com.salesforce.chatter.ChatterDBOpenHelperProvider;
import com.salesforce.chatter.MetadataManagerProviderImpl;
import com.salesforce.chatter.SendIntentHandler;
import com.salesforce.chatter.applauncher.AppLauncherActivity;
import com.salesforce.chatter.applauncher.AppLauncherAccess;
import com.salesforce.chatter.activity.ChatterEventBusRegistry;
import com.salesforce.chatter.activity.ChatterBaseActivity;
import com.salesforce.chatter.aura.AuraDependencies;
import com.salesforce.chatter.aura.AuraNavigator;
import com.salesforce.chatter.aura.CustomTabsLauncher;
import com.salesforce.chatter.aura.lightning.ComponentFragmentBuilder;
import com.salesforce.chatter.aura.lightning.PageFragmentBuilder;
import com.salesforce.chatter.aura.lightning.RecordPageFragmentRequest;
import com.salesforce.chatter.aura.lightning.ChatterNavigationFragmentBuilder;
import com.salesforce.chatter.aura.lightning.rule.PageReferenceNavigationCallable;
import com.salesforce.chatter.aura.rule.DraftSyncCallable;
import com.salesforce.chatter.aura.rule.SyncDraftsCallable;
import com.salesforce.chatter.aura.rule.RefreshCallable;
import com.salesforce.chatter.aura.rule.StartPrimingRule;
import com.salesforce.chatter.aura.rule.DraftRunnableNavigationRule;
import com.salesforce.chatter.aura.rule.QuickActionMessageRule;
import com.salesforce.chatter.aura.rule.ShowSpinnerRule;
import com.salesforce.chatter.aura.rule.UpdateActionsRule;
import com.salesforce.chatter.aura.rule.PullToRefreshRule;
import com.salesforce.chatter.aura.rule.LaunchDialerRule;
import com.salesforce.chatter.aura.rule.NavigateToComponentRule;
import com.salesforce.chatter.aura.rule.PushUrlFragmentRule;
import com.salesforce.chatter.aura.rule.ResetPanelRule;
import com.salesforce.chatter.aura.rule.OpenRelatedListRule;
import com.salesforce.chatter.aura.rule.OpenRecordRule;
import com.salesforce.chatter.aura.rule.NavigateUrlRule;
import com.salesforce.chatter.aura.rule.UrlOpenCallable;
import com.salesforce.chatter.aura.rule.FeedItemCallable;
import com.salesforce.chatter.aura.rule.PrimingControlRule;
import com.salesforce.chatter.aura.rule.DisplayNativeFeedRule;
import com.salesforce.chatter.aura.rule.RecordDeletedRule;
import com.salesforce.chatter.aura.rule.DashboardDisplayCallable;
import com.salesforce.chatter.aura.rule.OpenFeedDetailRule;
import com.salesforce.chatter.aura.rule.OpenListViewRule;
import com.salesforce.chatter.aura.rule.NavigateToFeedRule;
import com.salesforce.chatter.favorites.DataStoreProvider;
import com.salesforce.chatter.feedsdk.data.FeedEventHandler;
import com.salesforce.chatter.feedsdk.SdkFeedRestClient;
import com.salesforce.chatter.feedsdk.FeedFilterFragment;
import com.salesforce.chatter.feedsdk.provider.SdkFeedFacade;
import com.salesforce.chatter.feedsdk.util.FeedLauncher;
import com.salesforce.chatter.files.FilesHomeActivity;
import com.salesforce.chatter.files.ChatterFilesFragment;
import com.salesforce.chatter.files.FileBrowserFragment;
import com.salesforce.chatter.files.FilePickerFragment;
import com.salesforce.chatter.fragment.RecordHubFragment;
import com.salesforce.chatter.fragment.NewButtonVisibilityFragment;
import com.salesforce.chatter.fragment.BaseSearchFragment;
import com.salesforce.chatter.fragment.CommunityLoaderCallbacks;
import com.salesforce.chatter.fragment.NavigationMenuFragment;
import com.salesforce.chatter.fragment.OfflineSyncFragment;
import com.salesforce.chatter.fus.AppLinksRedirectUtil;
import com.salesforce.chatter.fus.CommunitiesSwitchDialog;
import com.salesforce.chatter.fus.Lightning212Grammar;
import com.salesforce.chatter.fus.OrgSwitcherFragment;
import com.salesforce.chatter.imagemgr.ImageMgr;
import com.salesforce.chatter.imagemgr.ImageMgrImpl;
import com.salesforce.chatter.imagemgr.AuthHeaderProvider;
import com.salesforce.chatter.imagemgr.ClientRelativeUrlResolver;
import com.salesforce.chatter.imagemgr.NetworkImageFetcher;
import com.salesforce.chatter.launchplan.LaunchIntentResolver;
import com.salesforce.chatter.localdb.OrgDbOpenHelper;
import com.salesforce.chatter.localdb.SharedDbOpenHelper;
import com.salesforce.chatter.navigation.LexNavigationPlan;
import com.salesforce.chatter.navigation.Launchable;
import com.salesforce.chatter.navigation.ObjectPageFragmentFactory;
import com.salesforce.chatter.navigation.NavMenuNavigationPlan;
import com.salesforce.chatter.network.BandwidthTestFragment;
import com.salesforce.chatter.network.BandwidthTester;
import com.salesforce.chatter.notifications.NotificationsFragment;
import com.salesforce.chatter.SdkDatabasePasscode;
import com.salesforce.chatter.offline.ProxyPrimingService;
import com.salesforce.chatter.offline.NativePrimingController;
import com.salesforce.chatter.offline.OfflineSyncManagerImpl;
import com.salesforce.chatter.offline.preferences.OfflinePreferencesFragment;
import com.salesforce.chatter.onboarding.OnboardingManager2;
import com.salesforce.chatter.orgswitcher.OrgSwitcherTabBarFragment;
import com.salesforce.chatter.orgswitcher.OrgSwitcherAdapter;
import com.salesforce.chatter.providers.interfaces.BridgeProvider;
import com.salesforce.chatter.providers.interfaces.EnhancedChatterBoxAppProvider;
import com.salesforce.chatter.providers.interfaces.EnhancedClientProvider;
import com.salesforce.chatter.providers.interfaces.FeedFacade;
import com.salesforce.chatter.providers.implementation.ChatterAppController;
import com.salesforce.chatter.providers.implementation.Salesforce1ClientProvider;
import com.salesforce.chatter.providers.implementation.ChatterBoxAppProviderImpl;
import com.salesforce.chatter.push.NotificationActionsIntentService;
import com.salesforce.chatter.push.PushStatusManager;
import com.salesforce.chatter.push.PostUpgradeUserNotificationReceiver;
import com.salesforce.chatter.push.PushMessageHandler;
import com.salesforce.chatter.push.PushNotifier;
import com.salesforce.chatter.screen.ChatterManageSpaceActivity;
import com.salesforce.chatter.search.more.FindObjectsActivity;
import com.salesforce.chatter.search.SearchResultsFragment;
import com.salesforce.chatter.search.SearchFragment;
import com.salesforce.chatter.search.SearchResultsFragment2;
import com.salesforce.chatter.search.typeahead.TypeAheadRowBinder;
import com.salesforce.chatter.search.typeahead.SearchRowItem;
import com.salesforce.chatter.settings.SettingsMenuFragment;
import com.salesforce.chatter.settings.BaseSettingsFragment;
import com.salesforce.chatter.settings.SettingsFragment;
import com.salesforce.chatter.settings.DeveloperSettingsFragment;
import com.salesforce.chatter.settings.OfflineSettingsFragment;
import com.salesforce.chatter.settings.debug.DebugSettingsPresenter;
import com.salesforce.chatter.settings.debug.DebugStorageImpl;
import com.salesforce.chatter.settings.debug.DebugSettingsFragment2;
import com.salesforce.chatter.settings.debug.DebugSettingsHolder;
import com.salesforce.chatter.settings.debug.LogFragment;
import com.salesforce.chatter.splash.SplashDialog;
import com.salesforce.chatter.storage.OfflineCachePolicyProvider;
import com.salesforce.chatter.tabbar.tab.S1BottomTabBarView;
import com.salesforce.chatter.AppUpgradeManager;
import com.salesforce.chatter.compliance.ComplianceManagerImpl;
import com.salesforce.chatter.compliance.ComplianceImpl;
import com.salesforce.chatter.crashreport.BuildProperties;
import com.salesforce.chatter.crashreport.CrashReportManager;
import com.salesforce.contentproviders.MetadataManagerProvider;
import com.salesforce.core.interfaces.OrgSettingsProvider;
import com.salesforce.core.settings.FeatureManager;
import com.salesforce.listviews.interfaces.ListViewImageLoader;
import com.salesforce.msdkabstraction.interfaces.UserProvider;
import com.salesforce.plugins.converter.PluginNavItemDestinationConverting;
import com.salesforce.plugins.ui.PluginFragmentCallbacks;
import com.salesforce.tornetra.interfaces.TorneTraImageLoader;
import com.salesforce.search.data.TypeAheadDataLoader;
import com.salesforce.searchplugin.interfaces.ImageLoader;
import com.salesforce.nativeactionbar.ActionBarOverflowAdapter;
import com.salesforce.nativeactionbar.ActionBarOverflowTabBarAdapter;
import com.salesforce.ui.ActionBarHelper;
import com.salesforce.ui.adapter.UserRowAdapter;
import com.salesforce.ui.binders.BaseRowBinder;
import com.salesforce.offline.interfaces.OfflineSyncManager;
import com.salesforce.util.BackgroundTasksIntentService;
import com.salesforce.util.AppImageLoader;
import com.salesforce.util.ListViewImageLoaderImpl;
import com.salesforce.util.TorneTraImageLoaderImpl;
import com.salesforce.util.CommunityState;
import com.salesforce.util.AppEventTracker;
import com.salesforce.util.ColdStartTracker;

import app.datasync.DataSyncQueue;
import app.datasync.PodSyncManager;
import app.background.WarmupPod;
import app.background.SyncDataPod;
import app.background.SearchIndexPod;
import app.prewarm.DefaultCriticalPod;
import app.prewarm.PublishingCriticalPod;
import app.pod.CachePod;
import app.log.BuildType;
import app.log.KeyboardHelper;
import com.salesforce.chatter.aura.AuraBridgeProvider;
import app.bridge.AuraUrlLoader;
import app.compliance.EntityBridgeFragment;
import app.crash.CrashReportHandler;
import app.configurable.VelveVexLauncher;
import app.configurable.CrashLogSender;
import app.plugins.di.PluginModule;
import app.eldania.PluginsManager;

import dagger.Component;
import dagger.android.AndroidInjectionModule;

import org.greenrobot.eventbus.EventBus;

/**
 * With AppScope on the component, every binding annotated AppScope is created once per component
 * instance and then shared by all provision and inject calls, while unscoped bindings are built
 * anew on each request. Dagger rejects a binding scoped ActivityScope or FragmentScope here.
 * AndroidInjectionModule declares the maps of injector factories that dagger.android's dispatching
 * injectors read, and AppModule and PluginModule contribute the remaining bindings.
 */
@AppScope
@Component(modules = {AndroidInjectionModule.class, AppModule.class, PluginModule.class})
public interface Salesforce1ApplicationComponent {
    // Returns the graph's SessionManager; whether repeated calls share one instance depends on
    // whether that binding is AppScope-scoped. inject(SessionManager) further down serves
    // instances created outside the graph, which get their fields from the same graph but are not
    // this object.
    SessionManager sdkManager();

    ActionBarHelper actionBarHelper();

    CustomTabsLauncher salesforceCustomTabProvider();

    ChatterApp chatterApp();

    ImageLoader imageLoader();

    ListViewImageLoader listViewImageLoader();

    LexNavigationPlan lexNavigationPlan();

    NavMenuNavigationPlan navMenuItemNavigationPlan();

    // Dagger matches provision methods by return type and qualifier alone, so the method name has
    // no effect on what is supplied. This call yields the SyncPod binding, and the same holds for
    // the other pod methods here whose names differ from their types.
    SyncPod currentLexNavigationPod();

    RecentItemsPod navItemSearchPod();

    DefaultCriticalPod cacheDisabledPod();

    WarmupPod metadataUpdatePod();

    SyncDataPod objectInfoPod();

    SearchIndexPod secondaryAppps();

    PrefetchPod appNavigationPod();

    RouterPod routerPod();

    CachePod stageLeftPod();

    PublishingCriticalPod usersPod();

    UserProvider userProvider();

    // Members-injection method: Dagger sets the @Inject fields and calls the @Inject methods of
    // the given adapter, including those declared in its superclasses, and returns nothing. The
    // adapter's constructor runs outside Dagger, so its injected fields stay unset until this
    // call.
    void inject(NavMenuAdapter navMenuAdapter);

    DataSyncQueue dataManager();

    void inject(PodSyncManager userConfigurationUpdater);

    // Provision counterpart of the inject method above. Use it when the graph should supply the
    // PodSyncManager; use the inject method when an instance already exists and only its fields
    // need filling.
    PodSyncManager userConfigurationUpdater();

    void inject(CopilotContainer copilotContainer);

    ToolbarManager toolbarManager();

    void inject(BrandingServiceImpl brandingService);

    void inject(ToolbarManager toolbarManager);

    void inject(ToolbarController toolbarController);

    OrgSettingsProvider orgSettingsProvider();

    BrandingProvider brandingManager();

    BuildType chatterBuildType();

    BuildProperties buildProperties();

    ExecutorSupplier executorSupplier();

    // Android instantiates activities and services itself, so Dagger cannot use constructor
    // injection for them. These inject calls fill their fields after creation and have to run
    // before any injected field is read.
    void inject(ChatterLoginActivity chatterLoginActivity);

    void inject(ChatterLoginEulaActivity chatterLoginEulaActivity);

    void inject(ChatterServerPickerActivity chatterServerPickerActivity);

    void inject(RoboTestLoginActivity chatterTestLoginActivity);

    void inject(SessionManager sessionManager);

    void inject(FloatingBubbleService floatingBubbleService);

    void inject(BrandingProvider brandingProvider);

    // The application object is also created by Android. chatterApp() further up returns the
    // graph's ChatterApp binding, and which instance that is depends on how the modules bind it.
    void inject(ChatterApp chatterApp);

    void inject(ChatterRowCursorAdapter chatterRowCursorAdapter);

    void inject(UserSwitchReceiver2 userSwitchReceiver2);

    void inject(ChatterAppObjectsProvider chatterAppObjectsProvider);

    void inject(ChatterDBOpenHelperProvider chatterDBOpenHelperProvider);

    void inject(MetadataManagerProviderImpl metadataManagerProvider);

    // The provided MetadataManagerProvider interface and the injected MetadataManagerProviderImpl
    // are separate entries: injecting the implementation does not make it the interface's binding.
    MetadataManagerProvider metadataManagerProvider();

    void inject(SendIntentHandler sendIntentHandler);

    ColdStartTracker appInitTracker();

    void inject(ChatterEventBusRegistry chatterEventBusRegistry);

    // Dagger injects only the members of the declared parameter type and its supertypes. An
    // activity subclass passed here gets ChatterBaseActivity's fields filled, while @Inject fields
    // declared in the subclass stay null unless it has its own overload. Java picks among these
    // overloads by the static type at the call site, not the runtime class.
    void inject(ChatterBaseActivity appCompatActivity);

    void inject(AppLauncherActivity chatterActivity);

    void inject(AuraNavigator auraNavigator);

    void inject(AuraDependencies.Builder auraDependenciesBuilder);

    AuraNavigator auraFragmentProvider();

    void inject(ComponentFragmentBuilder componentFragmentBuilder);

    void inject(ChatterNavigationFragmentBuilder chatterNavigationFragmentBuilder);

    void inject(PageFragmentBuilder pageFragmentBuilder);

    void inject(PageReferenceNavigationCallable pageReferenceNavigationCallable);

    void inject(RecordPageFragmentRequest recordPageFragmentRequest);

    // Each callable and rule class gets its own overload. A new rule type with @Inject fields
    // therefore needs its own inject method here; otherwise a call with it matches no overload, or
    // only a supertype's overload, which leaves the subclass's fields unset.
    void inject(DraftSyncCallable draftSyncCallable);

    void inject(SyncDraftsCallable syncDraftsCallable);

    // RefreshCallable and UrlOpenCallable share the parameter name callable; Dagger ignores
    // parameter names and tells these overloads apart by type alone.
    void inject(RefreshCallable callable);

    void inject(UrlOpenCallable callable);

    void inject(FeedItemCallable feedItemCallable);

    void inject(StartPrimingRule rule);

    void inject(DraftRunnableNavigationRule draftRunnableNavigationRule);

    void inject(PrimingControlRule primingControlRule);

    void inject(QuickActionMessageRule quickActionMessageRule);

    void inject(ShowSpinnerRule showSpinnerRule);

    void inject(UpdateActionsRule updateActionsRule);

    void inject(PullToRefreshRule pullToRefreshRule);

    void inject(DisplayNativeFeedRule displayNativeFeedRule);

    void inject(RecordDeletedRule recordDeletedRule);

    void inject(LaunchDialerRule launchDialerRule);

    void inject(DashboardDisplayCallable dashboardDisplayCallable);

    void inject(NavigateToComponentRule navigateToComponentRule);

    void inject(PushUrlFragmentRule pushUrlFragmentRule);

    void inject(OpenFeedDetailRule openFeedDetailRule);

    void inject(ResetPanelRule resetPanelRule);

    void inject(OpenListViewRule openListViewRule);

    void inject(OpenRelatedListRule openRelatedListRule);

    void inject(OpenRecordRule openRecordRule);

    void inject(NavigateToFeedRule navigateToFeedRule);

    void inject(NavigateUrlRule navigateUrlRule);

    void inject(ComplianceImpl complianceImpl);

    TrackerUtils trackerUtils();

    void inject(CrashReportManager crashReportManager);

    CrashReportManager crashReportManager();

    void inject(DataStoreProvider dataStoreProvider);

    void inject(FeedEventHandler feedEventHandler);

    // Interface return type: the modules must bind EnhancedChatterBoxAppProvider to an
    // implementation, because Dagger cannot construct an interface. Callers depend only on the
    // interface, so a module can change the implementation without touching them.
    EnhancedChatterBoxAppProvider enhancedChatterBoxAppProvider();

    BridgeProvider bridgeProvider();

    void inject(FeedFilterFragment feedFilterFragment);

    FeedFacade feedFactory();

    void inject(SdkFeedFacade sdkFeedFacade);

    // feedLinkProvider() returns FeedEventHandler, the same type inject(FeedEventHandler) fills
    // above; feedSdkEvents() below likewise returns the FeedLauncher type that has its own inject
    // overload.
    FeedEventHandler feedLinkProvider();

    FeedLauncher feedSdkEvents();

    void inject(FeedLauncher feedLauncher);

    void inject(com.salesforce.chatter.feedsdk.SdkFeedRestClient sdkFeedRestClient);

    EnhancedClientProvider enhancedClientProvider();

    void inject(FilesHomeActivity filesHomeHomeActivity);

    void inject(ChatterFilesFragment chatterFilesFragment);

    void inject(FileBrowserFragment fileBrowserFragment);

    void inject(FilePickerFragment filePickerFragment);

    void inject(NewButtonVisibilityFragment newButtonVisibilityFragment);

    // Fully qualified because the simple name SearchResultsFragment is imported from the search
    // package. This overload serves the fragment-package class, and the one further down serves
    // the search-package class; they are distinct parameter types.
    void inject(com.salesforce.chatter.fragment.SearchResultsFragment searchResultsFragment);

    void inject(BaseSearchFragment baseSearchFragment);

    DataStoreProvider datastoreProvider();

    void inject(CommunityLoaderCallbacks communityLoaderCallbacks);

    void inject(NavigationMenuFragment navigationMenuFragment);

    void inject(RecordHubFragment recordHubFragment);

    void inject(OfflineSyncFragment offlineSyncFragment);

    void inject(AppLinksRedirectUtil appLinksRedirectUtil);

    void inject(CommunitiesSwitchDialog communitiesSwitchActivity);

    void inject(Lightning212Grammar lightning212Grammar);

    void inject(OrgSwitcherFragment orgSwitcherFragment);

    void inject(ImageMgrImpl imageMgr);

    // ImageMgrImpl is filled by the inject method above, while this returns the ImageMgr
    // interface. Which object it returns depends on the binding in the modules, not on the two
    // methods sitting side by side.
    ImageMgr imageMgr();

    void inject(AuthHeaderProvider authHeaderProvider);

    void inject(ClientRelativeUrlResolver clientRelativeUrlResolver);

    void inject(NetworkImageFetcher networkImageFetcher);

    void inject(OrgDbOpenHelper orgDbOpenHelper);

    void inject(SharedDbOpenHelper sharedDbOpenHelper);

    void inject(LexNavigationPlan runner);

    void inject(Launchable.Builder builder);

    void inject(ObjectPageFragmentFactory objectPageFragmentFactory);

    ObjectPageFragmentFactory objectHome();

    void inject(NavMenuNavigationPlan navMenuItemNavigationPlan);

    void inject(BandwidthTestFragment bandwidthTestFragment);

    void inject(BandwidthTester bandwidthTester);

    void inject(NotificationsFragment notificationsFragment);

    void inject(SdkDatabasePasscode sdkDatabasePasscode);

    void inject(ProxyPrimingService proxyPrimingService);

    void inject(NativePrimingController nativePrimingController);

    NativePrimingController nativePrimingManager();

    void inject(OfflineSyncManagerImpl offlineSyncManager);


    // Same split between an injected implementation class and a provided interface as with the
    // image manager; callers of this method see only OfflineSyncManager.
    OfflineSyncManager offlineSyncManager();

    void inject(OfflinePreferencesFragment offlinePreferencesFragment);

    OnboardingManager2 onboardManager();

    void inject(OnboardingManager2 onboardingManager2);

    void inject(OrgSwitcherTabBarFragment orgSwitcherTabBarFragment);

    void inject(OrgSwitcherAdapter orgSwitcherAdapter);

    // Returns the concrete ComplianceManagerImpl rather than an interface, so callers depend on
    // that class directly; ComplianceImpl, a different type, is reached only through its inject
    // method.
    ComplianceManagerImpl s1ComplianceManager();

    void inject(ChatterAppController chatterAppController);

    void inject(Salesforce1ClientProvider salesforce1ClientProvider);

    void inject(ChatterBoxAppProviderImpl chatterBoxAppProviderImpl);

    // Intent services and broadcast receivers are also instantiated by Android, so they depend on
    // their inject call running before any injected field is used.
    void inject(NotificationActionsIntentService notificationActionsIntentService);

    void inject(PostUpgradeUserNotificationReceiver postUpgradeUserNotification);

    void inject(PushMessageHandler pushMessageHandler);

    void inject(PushNotifier pushNotifier);

    PushNotifier fullContentPushNotification();

    PushStatusManager notificationsRefresher();

    void inject(ChatterManageSpaceActivity manageSpaceActivity);

    void inject(SearchFragment searchFragment);

    void inject(FindObjectsActivity findObjectsActivity);

    // The search-package SearchResultsFragment imported above, distinct from the fragment-package
    // class with the same simple name.
    void inject(SearchResultsFragment searchResultsFragment);

    void inject(TypeAheadRowBinder typeAheadRowBinder);

    void inject(SearchRowItem searchRowItem);

    void inject(SearchResultsFragment2 searchResultsFragment2);

    void inject(SettingsMenuFragment settingsMenuFragment);

    void inject(DebugSettingsPresenter debugSettingsPresenter);

    void inject(DebugStorageImpl debugSettingsStorage);

    // DebugStorageImpl has both an inject overload and this provision method. Code that constructs
    // its own instance must call inject, while code that asks the graph for one uses this method.
    DebugStorageImpl debugSettingsStorage();

    void inject(DebugSettingsFragment2 debugSettingsFragment2);

    void inject(DebugSettingsHolder holder);

    void inject(LogFragment logFragment);

    void inject(DeveloperSettingsFragment developerSettingsFragment);

    void inject(BaseSettingsFragment baseSettingsFragment);

    void inject(SettingsFragment settingsFragment);

    void inject(OfflineSettingsFragment offlineSettingsFragment);

    FeatureManager featureManager();

    void inject(SplashDialog splashDialog);

    void inject(OfflineCachePolicyProvider storageManager);

    // Views inflated from XML are built by the framework through their constructors, so this tab
    // bar view's injected fields are set only by this call.
    void inject(S1BottomTabBarView s1BottomTabBarView);

    void inject(AppUpgradeManager appUpgradeManager);

    TorneTraImageLoader torneTraImageLoader();

    PluginNavItemDestinationConverting destinationConverter();

    void inject(ActionBarOverflowAdapter actionBarOverflowAdapter);

    void inject(ActionBarOverflowTabBarAdapter actionBarOverflowTabBarAdapter);

    void inject(PluginFragmentCallbacks pluginFragmentCallbacks);

    PluginsManager pluginsManager();

    PluginCenter pluginCenter();

    void inject(TypeAheadDataLoader suggestionDataLoader);

    void inject(ActionBarHelper actionBarHelper);

    void inject(UserRowAdapter userRowAdapter);

    void inject(BaseRowBinder baseRowBinder);

    void inject(BackgroundTasksIntentService backgroundTasksIntentService);

    void inject(AppImageLoader appImageLoader);

    void inject(ListViewImageLoaderImpl listViewImageLoader);

    void inject(TorneTraImageLoaderImpl torneTraImageLoader);

    void inject(CommunityState communityState);

    void inject(AppEventTracker appEventTracker);

    void inject(AuraUrlLoader auraUrlLoader);

    void inject(AuraBridgeProvider auraBridgeProvider);

    // Exposes the graph's EventBus to code outside injection. Events reach only subscribers
    // registered on the same bus object, so mixing this with EventBus.getDefault() delivers
    // nothing across the two unless the module binds that same instance.
    EventBus eventBus();

    void inject(EntityBridgeFragment entityBridgeFragment);


    void inject(CrashReportHandler crashReportHandler);

    KeyboardHelper keyboardHelper();

    // ConnectivityManager is an Android system service with no @Inject constructor, so Dagger can
    // supply it only through a module binding; without that binding the graph fails to build.
    ConnectivityManager connectivityManager();

    void inject(VelveVexLauncher velveVexLauncher);

    void inject(CrashLogSender crashLogSender);

    AppLauncherAccess myCommunityAppResolver();

    IxnolioSessionClient ixnolioSessionClient();

    // Returns the nested Creator type, not LaunchIntentResolver itself; the two are separate
    // bindings.
    LaunchIntentResolver.Creator urlLauncherFactory();

    // As with every provision method, adding one here requires a binding for its return type in
    // one of the listed modules or an @Inject constructor on that type; otherwise Dagger cannot
    // generate the component.
    ScreenshotCache screenshotCache();

}
