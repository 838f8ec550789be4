/*
 * Builds the application's object graph and hands it out in two ways: the many inject overloads
 * copy shared instances into objects that were built elsewhere, and the accessor methods at the
 * end return the same instances to direct callers. The constructor wraps almost every module
 * factory in DoubleCheck, so each of those dependencies is created on its first get() and then
 * reused for the life of this component. Construction order is strict: a factory that takes
 * another provider can only be built after that provider's field is assigned, and the two-way feed
 * dependency is closed through a DelegateFactory that is bound before the constructor returns.
 * Three helper methods, and a few inline new calls, build fresh objects on every call rather than
 * shared ones.
 */
package app.di;

import app.ixnolio.CopilotContainer;

import android.net.ConnectivityManager;

import androidx.core.app.NotificationManagerCompat;

import app.bridge.AuraUrlLoader;

import app.background.SearchIndexPod;
import app.background.SyncDataPod;
import app.background.WarmupPod;

import com.facebook.imagepipeline.core.ExecutorSupplier;
import com.salesforce.android.agentforcesdkimpl.IxnolioSessionClient;
import com.salesforce.android.plugins.PluginCenter;
import com.salesforce.aura.screenshot.ScreenshotCache;
import com.salesforce.aura.tracker.TrackerUtils;
import com.salesforce.auth.AccountRefreshReceiver;
import com.salesforce.auth.AuthMembersInjector;
import com.salesforce.auth.FloatingBubbleService;
import com.salesforce.auth.ChatterLoginActivity;
import com.salesforce.auth.ChatterLoginEulaActivity;
import com.salesforce.auth.ChatterServerPickerActivity;
import com.salesforce.auth.RoboTestLoginActivity;
import com.salesforce.auth.SessionManager;
import com.salesforce.branding.interfaces.BrandingProvider;
import com.salesforce.chatter.ChatterDBOpenHelperProvider;
import com.salesforce.chatter.AppUpgradeManager;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.ChatterAppObjectsProvider;
import com.salesforce.chatter.ChatterInjectors;
import com.salesforce.chatter.ChatterRowCursorAdapter;
import com.salesforce.chatter.MetadataManagerProviderImpl;
import com.salesforce.chatter.aura.AuraBridgeProvider;
import com.salesforce.chatter.aura.AuraBridgeProvider_MembersInjector;
import com.salesforce.chatter.DeepLinkLauncherFactory;
import com.salesforce.chatter.SdkDatabasePasscode;
import com.salesforce.chatter.SendIntentHandler;
import com.salesforce.chatter.UserSwitchReceiver2;
import com.salesforce.chatter.activity.ActivityMembersInjector;
import com.salesforce.chatter.activity.ChatterBaseActivity;
import com.salesforce.chatter.activity.ChatterEventBusRegistry;
import com.salesforce.chatter.applauncher.AppLauncherAccess;
import com.salesforce.chatter.applauncher.AppLauncherActivity;
import com.salesforce.chatter.applauncher.AppLauncherActivityMembersInjector;
import com.salesforce.chatter.aura.AuraBridgeProvider_Factory;
import com.salesforce.chatter.aura.AuraDependencies;
import com.salesforce.chatter.aura.AuraNavigator;
import com.salesforce.chatter.aura.AuraNavigatorMembersInjector;
import com.salesforce.chatter.aura.CustomTabsLauncher;
import com.salesforce.chatter.aura.lightning.AuraFragmentMembersInjector;
import com.salesforce.chatter.aura.lightning.ChatterNavigationFragmentBuilder;
import com.salesforce.chatter.aura.lightning.ComponentFragmentBuilder;
import com.salesforce.chatter.aura.lightning.PageFragmentBuilder;
import com.salesforce.chatter.aura.lightning.RecordPageFragmentRequest;
import com.salesforce.chatter.aura.lightning.rule.PageReferenceNavigationCallable;
import com.salesforce.chatter.aura.rule.DashboardDisplayCallable;
import com.salesforce.chatter.aura.rule.DisplayNativeFeedRule;
import com.salesforce.chatter.aura.rule.DraftRunnableNavigationRule;
import com.salesforce.chatter.aura.rule.DraftSyncCallable;
import com.salesforce.chatter.aura.rule.FeedItemCallable;
import com.salesforce.chatter.aura.rule.LaunchDialerRule;
import com.salesforce.chatter.aura.rule.NavigateToComponentRule;
import com.salesforce.chatter.aura.rule.NavigateToFeedRule;
import com.salesforce.chatter.aura.rule.NavigateUrlRule;
import com.salesforce.chatter.aura.rule.OpenFeedDetailRule;
import com.salesforce.chatter.aura.rule.OpenListViewRule;
import com.salesforce.chatter.aura.rule.OpenRecordRule;
import com.salesforce.chatter.aura.rule.OpenRelatedListRule;
import com.salesforce.chatter.aura.rule.PrimingControlRule;
import com.salesforce.chatter.aura.rule.PullToRefreshRule;
import com.salesforce.chatter.aura.rule.PushUrlFragmentRule;
import com.salesforce.chatter.aura.rule.QuickActionMessageRule;
import com.salesforce.chatter.aura.rule.RecordDeletedRule;
import com.salesforce.chatter.aura.rule.RefreshCallable;
import com.salesforce.chatter.aura.rule.ResetPanelRule;
import com.salesforce.chatter.aura.rule.RuleMembersInjector;
import com.salesforce.chatter.aura.rule.ShowSpinnerRule;
import com.salesforce.chatter.aura.rule.StartPrimingRule;
import com.salesforce.chatter.aura.rule.SyncDraftsCallable;
import com.salesforce.chatter.aura.rule.UpdateActionsRule;
import com.salesforce.chatter.aura.rule.UrlOpenCallable;
import com.salesforce.chatter.compliance.ComplianceImpl;
import com.salesforce.chatter.compliance.ComplianceManagerImpl;
import com.salesforce.chatter.compliance.ComplianceMembersInjector;
import com.salesforce.chatter.crashreport.BuildProperties;
import com.salesforce.chatter.crashreport.CrashReportManager;
import com.salesforce.chatter.crashreport.CrashReportManagerMembersInjector;
import com.salesforce.chatter.crashreport.NativeCrashHandler;
import com.salesforce.chatter.crashreport.NativeCrashHandlerFactory;
import com.salesforce.chatter.favorites.DataStoreProvider;
import com.salesforce.chatter.favorites.DataStoreProvider_MembersInjector;
import com.salesforce.chatter.favorites.DisposableManager_Factory;
import com.salesforce.chatter.feedsdk.FeedFilterFragment;
import com.salesforce.chatter.feedsdk.FeedFilterInjectors;
import com.salesforce.chatter.feedsdk.LightningInstrumentation;
import com.salesforce.chatter.feedsdk.SdkFeedRestClient;
import com.salesforce.chatter.feedsdk.data.FeedDataFactory;
import com.salesforce.chatter.feedsdk.data.FeedDataMembersInjector;
import com.salesforce.chatter.feedsdk.data.FeedEventHandler;
import com.salesforce.chatter.feedsdk.provider.FeedFacadeMembersInjector;
import com.salesforce.chatter.feedsdk.provider.FeedFacadeRouter;
import com.salesforce.chatter.feedsdk.provider.FeedProviderFactory;
import com.salesforce.chatter.feedsdk.provider.SdkFeedFacade;
import com.salesforce.chatter.feedsdk.util.FeedLauncher;
import com.salesforce.chatter.feedsdk.util.FeedLauncherMembersInjector;
import com.salesforce.chatter.files.ChatterFilesFragment;
import com.salesforce.chatter.files.FileBrowserFragment;
import com.salesforce.chatter.files.FilePickerFragment;
import com.salesforce.chatter.files.FilesHomeActivity;
import com.salesforce.chatter.files.FilesMembersInjector;
import com.salesforce.chatter.fragment.BaseSearchFragment;
import com.salesforce.chatter.fragment.ChatterEntityViewsManager;
import com.salesforce.chatter.fragment.ChatterFragmentInjector;
import com.salesforce.chatter.fragment.ColdStartTracker;
import com.salesforce.chatter.fragment.CommunityLoaderCallbacks;
import com.salesforce.chatter.fragment.NavigationMenuFragment;
import com.salesforce.chatter.fragment.NewButtonVisibilityFragment;
import com.salesforce.chatter.fragment.OfflineSyncFragment;
import com.salesforce.chatter.fragment.ReceiverRegistrar;
import com.salesforce.chatter.fragment.RecordHubFragment;
import com.salesforce.chatter.fragment.SearchResultsFragment;
import com.salesforce.chatter.fus.AppLinksRedirectUtil;
import com.salesforce.chatter.fus.AppLinksRedirectUtil_MembersInjector;
import com.salesforce.chatter.fus.CommunitiesSwitchDialog;
import com.salesforce.chatter.fus.CommunitiesSwitchDialog_MembersInjector;
import com.salesforce.chatter.fus.DeepLinkLauncher;
import com.salesforce.chatter.fus.DeepLinkLauncher_Factory;
import com.salesforce.chatter.fus.Lightning212Grammar;
import com.salesforce.chatter.fus.Lightning212Grammar_MembersInjector;
import com.salesforce.chatter.fus.OrgSwitcherFragment;
import com.salesforce.chatter.fus.OrgSwitcherFragment_MembersInjector;
import com.salesforce.chatter.fus.UserLauncher;
import com.salesforce.chatter.fus.UserLauncher_Factory;
import com.salesforce.chatter.fus.UserLauncher_MembersInjector;
import com.salesforce.chatter.imagemgr.AuthHeaderProvider;
import com.salesforce.chatter.imagemgr.ClientRelativeUrlResolver;
import com.salesforce.chatter.imagemgr.ImageMgr;
import com.salesforce.chatter.imagemgr.ImageMgrImpl;
import com.salesforce.chatter.imagemgr.ImageMgrMembersInjector;
import com.salesforce.chatter.imagemgr.NetworkImageFetcher;
import com.salesforce.chatter.launchplan.LaunchIntentResolver;
import com.salesforce.chatter.localdb.OrgDbOpenHelper;
import com.salesforce.chatter.localdb.SharedDbMembersInjector;
import com.salesforce.chatter.localdb.SharedDbOpenHelper;
import com.salesforce.chatter.navigation.Launchable;
import com.salesforce.chatter.navigation.LaunchableBuilderMembersInjector;
import com.salesforce.chatter.navigation.LexNavigationPlan;
import com.salesforce.chatter.navigation.LexNavigationPlanMembersInjector;
import com.salesforce.chatter.navigation.NavMenuNavigationPlan;
import com.salesforce.chatter.navigation.NavMenuNavigationPlanMembersInjector;
import com.salesforce.chatter.navigation.ObjectPageFragmentFactory;
import com.salesforce.chatter.network.BandwidthTestFragment;
import com.salesforce.chatter.network.BandwidthTester;
import com.salesforce.chatter.network.NetworkMembersInjector;
import com.salesforce.chatter.notifications.NotificationsFragment;
import com.salesforce.chatter.notifications.NotificationsFragmentMembersInjector;
import com.salesforce.chatter.offline.NativePrimingController;
import com.salesforce.chatter.offline.OfflineSyncManagerImpl;
import com.salesforce.chatter.offline.ProxyPrimingMembersInjector;
import com.salesforce.chatter.offline.ProxyPrimingService;
import com.salesforce.chatter.offline.preferences.OfflinePreferencesFragment;
import com.salesforce.chatter.offline.preferences.PreferenceMembersInjector;
import com.salesforce.chatter.onboarding.OnboardingManager2;
import com.salesforce.chatter.onboarding.OnboardingManagerMembersInjector;
import com.salesforce.chatter.orgswitcher.OrgSwitcherAdapter;
import com.salesforce.chatter.orgswitcher.OrgSwitcherMembersInjector;
import com.salesforce.chatter.orgswitcher.OrgSwitcherTabBarFragment;
import com.salesforce.chatter.providers.dagger.components.Salesforce1ApplicationComponent;
import com.salesforce.chatter.providers.implementation.ChatterAppController;
import com.salesforce.chatter.providers.implementation.LifeCycleMembersInjector;
import com.salesforce.chatter.providers.implementation.Salesforce1ClientProvider;
import com.salesforce.chatter.providers.implementation.Salesforce1ClientProvider_MembersInjector;
import com.salesforce.chatter.providers.implementation.ChatterBoxAppProviderImpl;
import com.salesforce.chatter.providers.interfaces.BridgeProvider;
import com.salesforce.chatter.providers.interfaces.EnhancedChatterBoxAppProvider;
import com.salesforce.chatter.providers.interfaces.EnhancedClientProvider;
import com.salesforce.chatter.providers.interfaces.FeedFacade;
import com.salesforce.chatter.push.NotificationActionsIntentService;
import com.salesforce.chatter.push.PostUpgradeUserNotificationReceiver;
import com.salesforce.chatter.push.PushMembersInjector;
import com.salesforce.chatter.push.PushMessageHandler;
import com.salesforce.chatter.push.PushNotifier;
import com.salesforce.chatter.push.PushStatusManager;
import com.salesforce.chatter.push.PushStatusManagerFactory;
import com.salesforce.chatter.readback.EinsteinReadbackFactory;
import com.salesforce.chatter.screen.ChatterManageSpaceActivity;
import com.salesforce.chatter.screen.ManageSpaceActivityMembersInjector;
import com.salesforce.chatter.search.SearchFragment;
import com.salesforce.chatter.search.SearchFragmentMembersInjector;
import com.salesforce.chatter.search.SearchResultsFragment2;
import com.salesforce.chatter.search.more.FindObjectsActivity;
import com.salesforce.chatter.search.more.SearchMembersInjector;
import com.salesforce.chatter.search.typeahead.SearchRowItem;
import com.salesforce.chatter.search.typeahead.TypeAheadMembersInjector;
import com.salesforce.chatter.search.typeahead.TypeAheadRowBinder;
import com.salesforce.chatter.settings.BaseSettingsFragment;
import com.salesforce.chatter.settings.DeveloperSettingsFragment;
import com.salesforce.chatter.settings.OfflineSettingsFragment;
import com.salesforce.chatter.settings.SettingsFragment;
import com.salesforce.chatter.settings.SettingsInjector;
import com.salesforce.chatter.settings.SettingsMenuFragment;
import com.salesforce.chatter.settings.debug.DebugSettingsFragment2;
import com.salesforce.chatter.settings.debug.DebugSettingsHolder;
import com.salesforce.chatter.settings.debug.DebugSettingsMembersInjector;
import com.salesforce.chatter.settings.debug.DebugSettingsPresenter;
import com.salesforce.chatter.settings.debug.DebugStorageImpl;
import com.salesforce.chatter.settings.debug.LogFragment;
import com.salesforce.chatter.splash.SplashDialog;
import com.salesforce.chatter.splash.SplashInjector;
import com.salesforce.chatter.storage.OfflineCachePolicyProvider;
import com.salesforce.chatter.storage.OfflineCachePolicyProvider_MembersInjector;
import com.salesforce.chatter.tabbar.tab.S1BottomTabBarView;
import com.salesforce.chatterbox.lib.ChatterIntentProvider;
import com.salesforce.chatterbox.lib.ui.list.ListMembersInjector;
import com.salesforce.contentproviders.MetadataManagerProvider;
import com.salesforce.core.interfaces.OrgSettingsProvider;
import com.salesforce.core.settings.FeatureManager;
import com.salesforce.listviews.interfaces.ListViewImageLoader;
import com.salesforce.msdkabstraction.interfaces.UserProvider;
import com.salesforce.nativeactionbar.ActionBarOverflowAdapter;
import com.salesforce.nativeactionbar.ActionBarOverflowTabBarAdapter;
import com.salesforce.offline.interfaces.OfflineSyncManager;
import com.salesforce.plugins.converter.PluginNavItemDestinationConverting;
import com.salesforce.plugins.ui.PluginFragmentCallbacks;
import com.salesforce.plugins.ui.PluginInjector;
import com.salesforce.tornetra.interfaces.TorneTraImageLoader;
import com.salesforce.search.data.TypeAheadDataLoader;
import com.salesforce.searchplugin.interfaces.ImageLoader;
import com.salesforce.ui.ActionBarHelper;
import com.salesforce.ui.ChatterMembersInjector;
import com.salesforce.ui.adapter.UserRowAdapterMembersInjector;
import com.salesforce.ui.adapter.UserRowAdapter;
import com.salesforce.ui.binders.BaseRowBinder;
import com.salesforce.ui.binders.BaseRowBinder_MembersInjector;
import com.salesforce.util.AppEventTracker;
import com.salesforce.util.AppImageLoader;
import com.salesforce.util.AppMembersInjector;
import com.salesforce.util.BackgroundTasksIntentService;
import com.salesforce.util.CommunityState;
import com.salesforce.util.ListViewImageLoaderImpl;
import com.salesforce.util.TorneTraImageLoaderImpl;

import app.log.BuildType;
import app.log.KeyboardHelper;

import app.configurable.VelveVexLauncher;
import app.configurable.CrashLogSender;

import app.crash.CrashReportHandler;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import app.datasync.DataSyncQueue;
import app.datasync.PodSyncManager;

import app.compliance.EntityBridgeFragment;


import app.di2.ActionBarHelperFactory;
import app.di2.IxnolioReadbackManagingFactory;
import app.di2.IxnolioSessionClientFactory;
import app.di2.AppInitTrackerFactory;
import app.di2.AppModule;
import app.di2.AppNavigationPodFactory;
import app.di2.AuraFragmentProviderFactory;
import app.di2.BrandingProviderFactory;
import app.di2.BridgeProviderFactory;
import app.di2.BuildPropertiesFactory;
import app.di2.BuildTypeFactory;
import app.di2.CacheDisabledPodFactory;
import app.di2.ChatterAppFactory;
import app.di2.ChatterIntentProviderFactory;
import app.di2.ConnectivityManagerFactory;
import app.di2.CrashReportManagerFactory;
import app.di2.CurrentLexNavigationPodFactory;
import app.di2.DataStoreProviderFactory;
import app.di2.DataSyncManagerFactory;
import app.di2.DebugSettingsHelperFactory;
import app.di2.EinsteinReadbackFactoryFactory;
import app.di2.EnhancedChatterBoxAppProviderFactory;
import app.di2.EnhancedClientProviderFactory;
import app.di2.EntityAdditionalViewsManagerFactory;
import app.di2.EventBusFactory;
import app.di2.ExecutorSupplierFactory;
import app.di2.FeatureManagerFactory;
import app.di2.FeedFactoryFactory;
import app.di2.FeedSdkEventsFactory;
import app.di2.FullContentNotificationFactory;
import app.di2.ImageLoaderFactory2;
import app.di2.ImageMgrFactory;
import app.di2.KeyboardHelperFactory;
import app.di2.LexNavigationPlanFactory;
import app.di2.ListViewImageLoaderFactory;
import app.di2.MetadataManagerProviderFactory;
import app.di2.MetadataUpdatePodFactory;
import app.di2.MyCommunityAppResolverFactory;
import app.di2.NativePrimingManagerFactory;
import app.di2.NavItemSearchPodFactory;
import app.di2.NonS1UrlLauncherFactoryFactory;
import app.di2.NotificationManagerFactory;
import app.di2.ObjectHomeFactory;
import app.di2.ObjectInfoPodFactory;
import app.di2.OfflineSyncManagerFactory;
import app.di2.OkHttpClientFactory;
import app.di2.OnboardManagerFactory;
import app.di2.OrgProviderFactory;
import app.di2.PodLauncherFactory;
import app.di2.TorneTraImageLoaderFactory;
import app.di2.RouterPodFactory;
import app.di2.S1ComplianceManagerFactory;
import app.di2.SDKManagerFactory;
import app.di2.SalesforceCustomTabFactory;
import app.di2.SappFeedInstrumentationFactory;
import app.di2.ScreenshotCacheFactory;
import app.di2.SecondaryAppsFactory;
import app.di2.SecuritySdkHelperFactory;
import app.di2.StageLeftNavigationPlanFactory;
import app.di2.StageLeftPodFactory;
import app.di2.ToolbarManagerFactory;
import app.di2.TrackerUtilsFactory;
import app.di2.UserProviderFactory;
import app.di2.UsersPodFactory;

import org.greenrobot.eventbus.EventBus;

import pluginmodules.DestinationConverterModule_ProvideDestinationParmConverterFactory;
import pluginmodules.PluginCenterModule_ProvidePluginCenterFactory;
import pluginmodules.PluginsManagerFactory;

import app.pod.CachePod;

import app.mivevel.NavMenuAdapter;

import app.prewarm.DefaultCriticalPod;
import app.prewarm.PublishingCriticalPod;

import app.readback.DataLoaderFactory;

import app.services.BrandingServiceImpl;
import app.services.ToolbarController;
import app.services.ToolbarManager;

import startup.PrefetchPod;
import startup.RecentItemsPod;
import startup.RouterPod;
import startup.SyncPod;

import app.eldania.PluginsManager;

/**
 * Every field is final and assigned once in the constructor, so the graph's wiring cannot change
 * after construction. Singletons here are per component, not per process: two instances of this
 * class would each create their own copies of every cached dependency.
 */
public final class Salesforce1ComponentImpl implements Salesforce1ApplicationComponent {
  /**
   * Kept after construction because two inject overloads (UrlOpenCallable and
   * EntityBridgeFragment) call module methods directly instead of going through a provider field.
   */
  public final AppModule appModule;
  /**
   * The fields are raw Provider, so every get() result is cast where it is used. If a factory
   * returned an object of another type, the cast would throw ClassCastException at injection time,
   * not at construction time.
   */
  public final Provider enhancedChatterBoxAppProvider;
  public final Provider orgSettingsProvider;
  public final Provider userProvider;
  public final Provider sdkManager;
  public final Provider enhancedClientProvider;
  /**
   * Returns a DebugStorageImpl. The same instance goes to the client provider, the debug settings
   * screens, ChatterApp, ChatterAppController and, lazily, to every FeedFacadeRouter.
   */
  public final Provider debugSettingsStorage;
  public final Provider featureManager;
  public final Provider chatterApp;
  public final Provider imageMgr;
  public final Provider metadataManagerProvider;
  public final Provider eventBus;
  /**
   * The field name does not match its type: it holds the PushStatusManager that PushMessageHandler
   * receives and that notificationsRefresher() returns.
   */
  public final Provider notificationsRefresher;
  public final Provider navMenuItemNavigationPlan;
  /**
   * The field name does not match its type: it is built from PodLauncherFactory, and
   * userConfigurationUpdater() casts its result to PodSyncManager.
   */
  public final Provider userConfigurationUpdater;
  public final Provider keyboardHelper;
  public final Provider bridgeProvider;
  public final Provider brandingManager;
  public final Provider toolbarManager;
  public final Provider s1ComplianceManager;
  public final Provider auraFragmentProvider;
  /**
   * This is the only provider field typed as DelegateFactory, and it is not wrapped in
   * DoubleCheck, so the delegate adds no caching of its own. Calling get() on it before
   * setDelegate has run throws IllegalStateException. The binding is made inside the constructor,
   * so any inject call made after construction finds it bound.
   */
  public final DelegateFactory feedProviderDelegate;
  /**
   * A plain factory with its concrete type, not wrapped in DoubleCheck, so this component does not
   * memoize what it returns. Most consumers wrap it in DoubleCheck.lazy, and each of those Lazy
   * objects caches only its own first result.
   */
  public final SecuritySdkHelperFactory securitySdkHelperProvider;
  /**
   * Provides the FeedEventHandler. It forms a cycle with the feed provider: its factory takes
   * feedProviderDelegate, and the delegate's factory takes this field back.
   */
  public final Provider feedLinkProvider;
  /**
   * The shared FeedFacade. It wraps the delegate, so resolving it pulls in the whole feed cycle
   * the first time.
   */
  public final Provider feedFactory;
  public final Provider datastoreProvider;
  public final Provider executorSupplier;
  public final Provider connectivityManager;
  public final Provider buildProperties;
  public final Provider actionBarHelper;
  public final Provider feedSdkEvents;
  public final Provider nativePrimingManager;
  public final Provider screenshotCache;
  public final Provider salesforceCustomTabProvider;
  public final Provider lexNavigationPlan;
  public final Provider urlLauncherFactory;
  public final Provider onboardManager;
  public final Provider crashReportManager;
  /**
   * Holds the OfflineSyncManager. ChatterApp, ChatterAppController, the offline settings screens
   * and ProxyPrimingService all get this same instance.
   */
  public final Provider offlineSyncManager;
  public final Provider imageLoader;
  public final Provider myCommunityAppResolver;
  public final Provider chatterBuildType;
  public final Provider usersPod;
  public final Provider navItemSearchPod;
  public final Provider appNavigationPod;
  public final Provider stageLeftPod;
  /**
   * Returns a SearchIndexPod. PodSyncManager stores it in its secondaryAppsPod field, and
   * secondaryAppps() returns it.
   */
  public final Provider secondaryAppps;
  public final Provider cacheDisabledPod;
  public final Provider metadataUpdatePod;
  public final Provider currentLexNavigationPod;
  public final Provider routerPod;
  public final Provider objectInfoPod;
  /**
   * The PluginCenter comes from a static factory holder that takes no module argument. DoubleCheck
   * still makes the instance local to this component.
   */
  public final Provider pluginCenter;
  public final Provider objectHome;
  public final Provider pluginsManager;
  public final Provider destinationConverter;
  public final Provider fullContentPushNotification;
  public final Provider trackerUtils;
  /**
   * Holds the DataSyncQueue. PodSyncManager and VelveVexLauncher receive the same instance, so
   * work queued through one is visible to the other.
   */
  public final Provider dataManager;
  public final Provider listViewImageLoader;
  public final Provider appInitTracker;
  public final Provider torneTraImageLoader;
  public final Provider ixnolioSessionClient;
  /**
   * Built from OkHttpClientFactory. CrashReportManager is its only consumer, and it receives it
   * through a Lazy as its HTTP client.
   */
  public final Provider crashReporterProvider;
  public final Provider chatterIntentProvider;
  public final Provider notificationManagerProvider;
  public final Provider feedInstrumentation;
  public final Provider nativeCrashReporter;
  /**
   * Used only as an input to the DataLoaderFactory that builds einsteinReadbackFactory. No
   * accessor or inject overload reads it directly.
   */
  public final Provider ixnolioReadbackManager;
  public final Provider einsteinReadbackFactory;

  /**
   * Sets nothing on the target. Callers may invoke it freely with no effect, and the same holds
   * for the other empty overloads such as BrandingProvider, ToolbarManager, the two action bar
   * adapters, AuraDependencies.Builder and SdkDatabasePasscode. To give one of these a dependency,
   * add a line in the style of the neighbouring overloads.
   */
  @Override
  public void inject(OrgDbOpenHelper target) {}

  @Override
  public void inject(TypeAheadDataLoader target) {}

  /**
   * Each value goes through a ChatterInjectors helper named for an app initializer.
   * enhancedClientProvider was built with sdkManager as an input, so the client provider and
   * session manager this object sees come from the same component.
   */
  @Override
  public void inject(MetadataManagerProviderImpl target) {
    ChatterInjectors.injectClientProviderIntoAppInitializer(target,
        (EnhancedClientProvider) enhancedClientProvider.get());
    ChatterInjectors.injectUserIntoAppInitializer(target, (UserProvider) userProvider.get());
    ChatterInjectors.injectAppIntoAppInitializer(target, (ChatterApp) chatterApp.get());
  }

  @Override
  public void inject(BrandingProvider target) {}

  @Override
  public void inject(ToolbarManager target) {}

  @Override
  public void inject(ActionBarOverflowAdapter target) {}

  @Override
  public void inject(ActionBarOverflowTabBarAdapter target) {}

  @Override
  public void inject(AuraDependencies.Builder target) {}

  /**
   * Gets a brand-new UserLauncher from getUserLauncher(), fully populated with fourteen values,
   * plus a separate new DeepLinkLauncher. The dialog's own DeepLinkLauncher is therefore a
   * different object from the one inside its UserLauncher.
   */
  @Override
  public void inject(CommunitiesSwitchDialog target) {
    CommunitiesSwitchDialog_MembersInjector.injectUserLauncher(target, getUserLauncher());
    CommunitiesSwitchDialog_MembersInjector.injectDeepLinkLauncher(target, new DeepLinkLauncher());
    CommunitiesSwitchDialog_MembersInjector.injectChatterApp(target, (ChatterApp) chatterApp.get());
    CommunitiesSwitchDialog_MembersInjector.injectUserProvider(target, (UserProvider) userProvider.get());
  }

  /**
   * Three values through ChatterFragmentInjector's community helpers. The OrgSettingsProvider and
   * EventBus are the same cached instances that CommunityState and the search fragments receive.
   */
  @Override
  public void inject(CommunityLoaderCallbacks target) {
    ChatterFragmentInjector.injectCommunityChatterApp(target, (ChatterApp) chatterApp.get());
    ChatterFragmentInjector.injectCommunityOrgSettings(target, (OrgSettingsProvider) orgSettingsProvider.get());
    ChatterFragmentInjector.injectCommunityEventBus(target, (EventBus) eventBus.get());
  }

  /**
   * Six values, including the BuildType from chatterBuildType and the DebugStorageImpl. The
   * SessionManager passed here is the same one that enhancedClientProvider's factory received
   * during construction.
   */
  @Override
  public void inject(Salesforce1ClientProvider target) {
    Salesforce1ClientProvider_MembersInjector.injectUserProvider(target, (UserProvider) userProvider.get());
    Salesforce1ClientProvider_MembersInjector.injectApp(target, (ChatterApp) chatterApp.get());
    Salesforce1ClientProvider_MembersInjector.injectSdkManager(target, (SessionManager) sdkManager.get());
    Salesforce1ClientProvider_MembersInjector.injectDebugSettingsStorage(target,
        (DebugStorageImpl) debugSettingsStorage.get());
    Salesforce1ClientProvider_MembersInjector.injectBuildType(target, (BuildType) chatterBuildType.get());
    Salesforce1ClientProvider_MembersInjector.injectFeatureManager(target, (FeatureManager) featureManager.get());
  }

  /**
   * Only the org settings provider is needed. Its first get() anywhere in the app creates the
   * instance that every later caller shares.
   */
  @Override
  public void inject(OfflineCachePolicyProvider target) {
    OfflineCachePolicyProvider_MembersInjector.injectOrgSettingsProvider(target, (OrgSettingsProvider) orgSettingsProvider.get());
  }

  /**
   * Uses setter-style helpers rather than inject-style ones. The BrandingProvider comes from
   * brandingManager, whose factory was built with userProvider, so branding and user data come
   * from one component.
   */
  @Override
  public void inject(BaseRowBinder target) {
    BaseRowBinder_MembersInjector.setUserProvider(target, (UserProvider) userProvider.get());
    BaseRowBinder_MembersInjector.setOrgSettingsProvider(target, (OrgSettingsProvider) orgSettingsProvider.get());
    BaseRowBinder_MembersInjector.setImageMgr(target, (ImageMgr) imageMgr.get());
    BaseRowBinder_MembersInjector.setChatterApp(target, (ChatterApp) chatterApp.get());
    BaseRowBinder_MembersInjector.setEventBus(target, (EventBus) eventBus.get());
    BaseRowBinder_MembersInjector.setBrandingProvider(target, (BrandingProvider) brandingManager.get());
  }

  /**
   * Five dependencies are resolved right away. The HTTP client is wrapped in DoubleCheck.lazy, so
   * crashReporterProvider is not touched until the manager first calls get() on the Lazy. Because
   * that provider is itself cached, the Lazy yields the component's single client.
   */
  @Override
  public void inject(CrashReportManager target) {
    CrashReportManagerMembersInjector.injectFeatureManager(target, (FeatureManager) featureManager.get());
    CrashReportManagerMembersInjector.injectEventBus(target, (EventBus) eventBus.get());
    CrashReportManagerMembersInjector.injectUserProvider(target, (UserProvider) userProvider.get());
    CrashReportManagerMembersInjector.injectBuildProperties(target, (BuildProperties) buildProperties.get());
    CrashReportManagerMembersInjector.injectApp(target, (ChatterApp) chatterApp.get());
    CrashReportManagerMembersInjector.injectHttpClient(target, DoubleCheck.lazy(crashReporterProvider));
  }

  /**
   * The status manager comes from notificationsRefresher, whose factory holds chatterApp, eventBus
   * and featureManager. The notifier comes from fullContentPushNotification, the same PushNotifier
   * that ChatterAppController and the notification services receive.
   */
  @Override
  public void inject(PushMessageHandler target) {
    PushMembersInjector.injectHandlerStatusManager(target, (PushStatusManager) notificationsRefresher.get());
    PushMembersInjector.injectHandlerChatterApp(target, (ChatterApp) chatterApp.get());
    PushMembersInjector.injectHandlerUserProvider(target, (UserProvider) userProvider.get());
    PushMembersInjector.injectHandlerPushNotifier(target, (PushNotifier) fullContentPushNotification.get());
    PushMembersInjector.injectHandlerEventBus(target, (EventBus) eventBus.get());
  }

  /**
   * Eleven values. Both navigation plans are injected: the menu plan from
   * navMenuItemNavigationPlan and the Lightning plan from lexNavigationPlan. Each is a single
   * cached instance, so state the fragment changes on either plan is seen by the other users of
   * that plan.
   */
  @Override
  public void inject(NavigationMenuFragment target) {
    ChatterFragmentInjector.injectNavMenuUserProvider(target, (UserProvider) userProvider.get());
    ChatterFragmentInjector.injectNavMenuOrgSettings(target, (OrgSettingsProvider) orgSettingsProvider.get());
    ChatterFragmentInjector.injectNavigationManager(target,
        (NavMenuNavigationPlan) navMenuItemNavigationPlan.get());
    ChatterFragmentInjector.injectNavigationPlan(target, (LexNavigationPlan) lexNavigationPlan.get());
    ChatterFragmentInjector.injectNavMenuEventBus(target, (EventBus) eventBus.get());
    ChatterFragmentInjector.injectNavMenuBridgeProvider(target, (BridgeProvider) bridgeProvider.get());
    ChatterFragmentInjector.injectNavMenuChatterApp(target, (ChatterApp) chatterApp.get());
    ChatterFragmentInjector.injectNavMenuFeatureManager(target, (FeatureManager) featureManager.get());
    ChatterFragmentInjector.injectOnboardingManager(target, (OnboardingManager2) onboardManager.get());
    ChatterFragmentInjector.injectNavMenuPluginCenter(target, (PluginCenter) pluginCenter.get());
    ChatterFragmentInjector.injectNavMenuBranding(target, (BrandingProvider) brandingManager.get());
  }

  /**
   * Assigns public or package-visible fields directly instead of calling helpers. Renaming those
   * fields or making them private would break compilation of this class. The same holds for every
   * overload below that writes target fields.
   */
  @Override
  public void inject(ChatterBoxAppProviderImpl target) {
    target.userProvider = (UserProvider) userProvider.get();
    target.orgSettingsProvider = (OrgSettingsProvider) orgSettingsProvider.get();
    target.chatterApp = (ChatterApp) chatterApp.get();
    target.imageManager = (ImageMgr) imageMgr.get();
    target.chatterIntentProvider = (ChatterIntentProvider) chatterIntentProvider.get();
    target.featureManager = (FeatureManager) featureManager.get();
  }

  /**
   * Mixes direct field writes with two ChatterInjectors helpers named for a storage cleaner, which
   * receive branding and the SessionManager.
   */
  @Override
  public void inject(AppUpgradeManager target) {
    target.chatterBoxAppProvider = (EnhancedChatterBoxAppProvider) enhancedChatterBoxAppProvider.get();
    target.userProvider = (UserProvider) userProvider.get();
    target.app = (ChatterApp) chatterApp.get();
    target.eventBus = (EventBus) eventBus.get();
    target.orgSettingsProvider = (OrgSettingsProvider) orgSettingsProvider.get();
    ChatterInjectors.injectBrandingIntoStorageCleaner(target, (BrandingProvider) brandingManager.get());
    ChatterInjectors.injectAuthProviderIntoStorageCleaner(target, (SessionManager) sdkManager.get());
  }

  /**
   * The SessionManager from sdkManager is passed under the helper name injectAuthManager. It is
   * the same session object that every other auth-related injection receives.
   */
  @Override
  public void inject(AppEventTracker target) {
    AppMembersInjector.injectChatterApp(target, (ChatterApp) chatterApp.get());
    AppMembersInjector.injectChatterBoxAppProvider(target,
        (EnhancedChatterBoxAppProvider) enhancedChatterBoxAppProvider.get());
    AppMembersInjector.injectOrgSettingsProvider(target, (OrgSettingsProvider) orgSettingsProvider.get());
    AppMembersInjector.injectAuthManager(target, (SessionManager) sdkManager.get());
  }

  @Override
  public void inject(ChatterAppObjectsProvider target) {
    ChatterInjectors.injectUserIntoProviderBinding(target, (UserProvider) userProvider.get());
    ChatterInjectors.injectOrgSettingsIntoProviderBinding(target, (OrgSettingsProvider) orgSettingsProvider.get());
    ChatterInjectors.injectAppIntoProviderBinding(target, (ChatterApp) chatterApp.get());
  }

  /**
   * Five values, with no user or app provider. Plugin and bridge access goes through the shared
   * PluginCenter and BridgeProvider.
   */
  @Override
  public void inject(RecordHubFragment target) {
    ChatterFragmentInjector.injectRecordHubBridgeProvider(target, (BridgeProvider) bridgeProvider.get());
    ChatterFragmentInjector.injectRecordHubBranding(target, (BrandingProvider) brandingManager.get());
    ChatterFragmentInjector.injectRecordHubPluginCenter(target, (PluginCenter) pluginCenter.get());
    ChatterFragmentInjector.injectRecordHubEventBus(target, (EventBus) eventBus.get());
    ChatterFragmentInjector.injectRecordHubFeatureManager(target, (FeatureManager) featureManager.get());
  }

  @Override
  public void inject(SdkDatabasePasscode target) {}

  /**
   * The bridge provider is set through the paged-list helper that BaseSearchFragment and the
   * fragment-package SearchResultsFragment also use. The UserLauncher is created fresh for this
   * fragment.
   */
  @Override
  public void inject(NotificationsFragment target) {
    ChatterFragmentInjector.injectPagedListBridgeProvider(target, (BridgeProvider) bridgeProvider.get());
    NotificationsFragmentMembersInjector.injectApp(target, (ChatterApp) chatterApp.get());
    NotificationsFragmentMembersInjector.injectUserLauncher(target, getUserLauncher());
    NotificationsFragmentMembersInjector.injectEventBus(target, (EventBus) eventBus.get());
    NotificationsFragmentMembersInjector.injectFeatureManager(target, (FeatureManager) featureManager.get());
    NotificationsFragmentMembersInjector.injectNavigationPlan(target, (LexNavigationPlan) lexNavigationPlan.get());
  }

  /**
   * The ExecutorSupplier's factory was built with chatterApp, so the first get() here may also
   * resolve ChatterApp if nothing has done so yet.
   */
  @Override
  public void inject(ImageMgrImpl target) {
    ImageMgrMembersInjector.injectApp(target, (ChatterApp) chatterApp.get());
    ImageMgrMembersInjector.injectExecutorSupplier(target, (ExecutorSupplier) executorSupplier.get());
  }

  @Override
  public void inject(AuthHeaderProvider target) {
    ImageMgrMembersInjector.injectAuthClientProvider(target, (EnhancedClientProvider) enhancedClientProvider.get());
  }

  /**
   * Ten values, including a new DeepLinkLauncher and the FeedFacade. Resolving feedFactory for the
   * first time goes through the feed delegate, which the constructor has already bound, so this
   * injection can safely be the first user of the feed graph.
   */
  @Override
  public void inject(UserSwitchReceiver2 target) {
    ChatterInjectors.injectAppIntoChatterServices(target, (ChatterApp) chatterApp.get());
    ChatterInjectors.injectClientProviderIntoChatterServices(target, (EnhancedClientProvider) enhancedClientProvider.get());
    ChatterInjectors.injectDeepLinkLauncherIntoChatterServices(target, new DeepLinkLauncher());
    ChatterInjectors.injectAuthProviderIntoChatterServices(target, (SessionManager) sdkManager.get());
    ChatterInjectors.injectBridgeIntoChatterServices(target, (BridgeProvider) bridgeProvider.get());
    ChatterInjectors.injectFeedFacadeIntoChatterServices(target, (FeedFacade) feedFactory.get());
    ChatterInjectors.injectChatterBoxAppProviderIntoChatterServices(target,
        (EnhancedChatterBoxAppProvider) enhancedChatterBoxAppProvider.get());
    ChatterInjectors.injectOrgSettingsIntoChatterServices(target, (OrgSettingsProvider) orgSettingsProvider.get());
    ChatterInjectors.injectUserIntoChatterServices(target, (UserProvider) userProvider.get());
    ChatterInjectors.injectFeatureManagerIntoChatterServices(target, (FeatureManager) featureManager.get());
  }

  /**
   * The ImageMgr comes from the imageMgr provider, not from ImageMgrImpl's own injection. The
   * fetcher and every other image consumer share that one cached manager.
   */
  @Override
  public void inject(NetworkImageFetcher target) {
    ImageMgrMembersInjector.injectFetcherImageMgr(target, (ImageMgr) imageMgr.get());
    ImageMgrMembersInjector.injectFetcherUserProvider(target, (UserProvider) userProvider.get());
  }

  /**
   * Uses the community-named helpers of AppMembersInjector, which are distinct from the ones
   * AppEventTracker uses, even though both targets receive ChatterApp.
   */
  @Override
  public void inject(CommunityState target) {
    AppMembersInjector.injectCommunityOrgSettingsProvider(target, (OrgSettingsProvider) orgSettingsProvider.get());
    AppMembersInjector.injectCommunityUserProvider(target, (UserProvider) userProvider.get());
    AppMembersInjector.injectCommunityChatterApp(target, (ChatterApp) chatterApp.get());
  }

  @Override
  public void inject(ClientRelativeUrlResolver target) {
    ImageMgrMembersInjector.injectResolverClientProvider(target, (EnhancedClientProvider) enhancedClientProvider.get());
  }

  /**
   * Five values, including the NotificationManagerCompat from notificationManagerProvider and a
   * new DeepLinkLauncher that no other object receives.
   */
  @Override
  public void inject(PushNotifier target) {
    PushMembersInjector.injectNotifierClientProvider(target, (EnhancedClientProvider) enhancedClientProvider.get());
    PushMembersInjector.injectNotifierChatterApp(target, (ChatterApp) chatterApp.get());
    PushMembersInjector.injectNotifierUserProvider(target, (UserProvider) userProvider.get());
    PushMembersInjector.injectNotifierNotificationManager(target, (NotificationManagerCompat) notificationManagerProvider.get());
    PushMembersInjector.injectNotifierDeepLinkLauncher(target, new DeepLinkLauncher());
  }

  /**
   * Thirteen values. Three of them are objects built per call rather than shared: the
   * AccountRefreshReceiver from getAccountRefreshReceiver(), a ReceiverRegistrar, and a
   * fragment-package ColdStartTracker. FindObjectsActivity repeats this exact sequence, so a
   * change here usually needs the same change there.
   */
  @Override
  public void inject(ChatterBaseActivity target) {
    target.enhancedClientProvider = (EnhancedClientProvider) enhancedClientProvider.get();
    ActivityMembersInjector.injectChatterApp(target, (ChatterApp) chatterApp.get());
    ActivityMembersInjector.injectMetadataManager(target, (MetadataManagerProvider) metadataManagerProvider.get());
    ActivityMembersInjector.injectBridgeProvider(target, (BridgeProvider) bridgeProvider.get());
    ActivityMembersInjector.injectAccountRefreshReceiver(target, getAccountRefreshReceiver());
    // A new registrar for each activity, given only the user provider. It is not a component
    // singleton, so activities do not share registrar state.
    ReceiverRegistrar registrar = new ReceiverRegistrar();
    ChatterFragmentInjector.injectReceiverUserProvider(registrar, (UserProvider) userProvider.get());
    ActivityMembersInjector.injectFragmentHelper(target, registrar);
    // The simple name ColdStartTracker refers to the imported fragment-package class. The
    // performance logger it receives is the other class with the same simple name, from
    // com.salesforce.util, which is why that cast is written with its full name.
    ColdStartTracker tracker = new ColdStartTracker();
    ChatterFragmentInjector.injectColdStartUserProvider(tracker, (UserProvider) userProvider.get());
    ChatterFragmentInjector.injectPerformanceLogger(tracker, (com.salesforce.util.ColdStartTracker) appInitTracker.get());
    ActivityMembersInjector.injectFragmentController(target, tracker);
    ActivityMembersInjector.injectNavEventBus(target, (EventBus) eventBus.get());
    ActivityMembersInjector.injectCrashReporter(target, (BuildProperties) buildProperties.get());
    ActivityMembersInjector.injectAuthSession(target, (SessionManager) sdkManager.get());
    ActivityMembersInjector.injectLoggerHelper(target, (BuildType) chatterBuildType.get());
    ActivityMembersInjector.injectPluginCenter(target, (PluginCenter) pluginCenter.get());
  }

  /**
   * The KeyboardHelper is the cached one that the files, search-results and settings fragments
   * also receive.
   */
  @Override
  public void inject(SearchFragment target) {
    SearchFragmentMembersInjector.injectApp(target, (ChatterApp) chatterApp.get());
    SearchFragmentMembersInjector.injectKeyboardHelper(target, (KeyboardHelper) keyboardHelper.get());
    SearchFragmentMembersInjector.injectEventBus(target, (EventBus) eventBus.get());
    SearchFragmentMembersInjector.injectFeatureManager(target, (FeatureManager) featureManager.get());
    SearchFragmentMembersInjector.injectPluginCenter(target, (PluginCenter) pluginCenter.get());
  }

  @Override
  public void inject(ChatterFilesFragment target) {
    FilesMembersInjector.injectEventBus(target, (EventBus) eventBus.get());
    FilesMembersInjector.injectFeatureManager(target, (FeatureManager) featureManager.get());
    FilesMembersInjector.injectKeyboardHelper(target, (KeyboardHelper) keyboardHelper.get());
  }

  @Override
  public void inject(FileBrowserFragment target) {
    // EventBus is passed twice, through the list and fragment helpers, and UserProvider is passed
    // twice through two injector classes. Because both providers cache, each pair receives the
    // identical instance.
    ListMembersInjector.injectEventBus(target, (EventBus) eventBus.get());
    ListMembersInjector.injectFragmentEventBus(target, (EventBus) eventBus.get());
    ListMembersInjector.injectUserProvider(target, (UserProvider) userProvider.get());
    FilesMembersInjector.injectBrowserClientProvider(target, (EnhancedClientProvider) enhancedClientProvider.get());
    FilesMembersInjector.injectUserProvider(target, (UserProvider) userProvider.get());
  }

  /**
   * Six values. The EnhancedClientProvider and DebugStorageImpl are the cached instances that
   * ChatterApp also holds, so settings changed here act on the live objects.
   */
  @Override
  public void inject(DebugSettingsPresenter target) {
    DebugSettingsMembersInjector.injectClientProvider(target,
        (EnhancedClientProvider) enhancedClientProvider.get());
    DebugSettingsMembersInjector.injectEventBus(target, (EventBus) eventBus.get());
    DebugSettingsMembersInjector.injectFeatureManager(target, (FeatureManager) featureManager.get());
    DebugSettingsMembersInjector.injectBridgeProvider(target, (BridgeProvider) bridgeProvider.get());
    DebugSettingsMembersInjector.injectUserProvider(target, (UserProvider) userProvider.get());
    DebugSettingsMembersInjector.injectDebugStorage(target,
        (DebugStorageImpl) debugSettingsStorage.get());
  }

  /**
   * Compliance is handed over as a Lazy, so the ComplianceManagerImpl, whose factory took
   * chatterApp, is not created by this injection. It is built only when the storage first asks for
   * it.
   */
  @Override
  public void inject(DebugStorageImpl target) {
    DebugSettingsMembersInjector.injectComplianceLazy(target, DoubleCheck.lazy(s1ComplianceManager));
    DebugSettingsMembersInjector.injectStorageFeatureManager(target, (FeatureManager) featureManager.get());
  }

  /**
   * Eight values, including a fresh UserLauncher. Everything else is shared with the community
   * dialog and the tab-bar org switcher.
   */
  @Override
  public void inject(OrgSwitcherFragment target) {
    OrgSwitcherFragment_MembersInjector.injectUserProvider(target, (UserProvider) userProvider.get());
    OrgSwitcherFragment_MembersInjector.injectEnhancedClientProvider(target,
        (EnhancedClientProvider) enhancedClientProvider.get());
    OrgSwitcherFragment_MembersInjector.injectOrgSettingsProvider(target, (OrgSettingsProvider) orgSettingsProvider.get());
    OrgSwitcherFragment_MembersInjector.injectChatterApp(target, (ChatterApp) chatterApp.get());
    OrgSwitcherFragment_MembersInjector.injectUserLauncher(target, getUserLauncher());
    OrgSwitcherFragment_MembersInjector.injectEventBus(target, (EventBus) eventBus.get());
    OrgSwitcherFragment_MembersInjector.injectBrandingManager(target, (BrandingProvider) brandingManager.get());
    OrgSwitcherFragment_MembersInjector.injectFeatureManager(target, (FeatureManager) featureManager.get());
  }

  /**
   * Eighteen values go into the application object. The user, auth and data store helpers take the
   * dependency first and the target second, unlike the rest.
   * DisposableManager_Factory.newInstance() makes a new manager on each call. Resolving
   * pluginsManager also triggers its factory, which holds pluginCenter, objectHome,
   * lexNavigationPlan, eventBus and userProvider.
   */
  @Override
  public void inject(ChatterApp target) {
    ChatterInjectors.injectUserIntoApp((UserProvider) userProvider.get(), target);
    ChatterInjectors.injectOrgSettingsIntoApp(target, (OrgSettingsProvider) orgSettingsProvider.get());
    ChatterInjectors.injectChatterBoxAppProviderIntoApp(target,
        (EnhancedChatterBoxAppProvider) enhancedChatterBoxAppProvider.get());
    ChatterInjectors.injectClientProviderIntoApp(target, (EnhancedClientProvider) enhancedClientProvider.get());
    ChatterInjectors.injectImageManagerIntoApp(target, (ImageMgr) imageMgr.get());
    ChatterInjectors.injectEventBusIntoApp(target, (EventBus) eventBus.get());
    ChatterInjectors.injectAuthProviderIntoApp((SessionManager) sdkManager.get(), target);
    ChatterInjectors.injectBridgeIntoApp(target, (BridgeProvider) bridgeProvider.get());
    ChatterInjectors.injectDebugSettingsIntoApp(target, (DebugStorageImpl) debugSettingsStorage.get());
    ChatterInjectors.injectBrandingIntoApp(target, (BrandingProvider) brandingManager.get());
    ChatterInjectors.injectDataStoreIntoApp((DataStoreProvider) datastoreProvider.get(), target);
    ChatterInjectors.injectDisposableManagerIntoApp(target, DisposableManager_Factory.newInstance());
    ChatterInjectors.injectFeedFacadeIntoApp(target, (FeedFacade) feedFactory.get());
    ChatterInjectors.injectFeatureManagerIntoApp(target, (FeatureManager) featureManager.get());
    ChatterInjectors.injectIxnolioSessionIntoApp(target, (IxnolioSessionClient) ixnolioSessionClient.get());
    ChatterInjectors.injectOfflineProviderIntoApp(target, (OfflineSyncManager) offlineSyncManager.get());
    ChatterInjectors.injectPluginCenterIntoApp(target, (PluginCenter) pluginCenter.get());
    ChatterInjectors.injectPluginsManagerIntoApp(target, (PluginsManager) pluginsManager.get());
  }

  /**
   * Injects twenty-four values, the widest fan-out in the class. On a fresh component, each get()
   * here may be the first and then creates that singleton. Compliance is the exception: it is
   * passed lazily, so it is deferred until the controller uses it.
   */
  @Override
  public void inject(ChatterAppController target) {
    LifeCycleMembersInjector.injectUserProvider(target, (UserProvider) userProvider.get());
    LifeCycleMembersInjector.injectEnhancedChatterBoxAppProvider(target,
        (EnhancedChatterBoxAppProvider) enhancedChatterBoxAppProvider.get());
    LifeCycleMembersInjector.injectEnhancedClientProvider(target,
        (EnhancedClientProvider) enhancedClientProvider.get());
    LifeCycleMembersInjector.injectMetadataManagerProvider(target,
        (MetadataManagerProvider) metadataManagerProvider.get());
    LifeCycleMembersInjector.injectChatterApp(target, (ChatterApp) chatterApp.get());
    LifeCycleMembersInjector.injectImageMgr(target, (ImageMgr) imageMgr.get());
    LifeCycleMembersInjector.injectEventBus(target, (EventBus) eventBus.get());
    LifeCycleMembersInjector.injectChatterSDKManager(target, (SessionManager) sdkManager.get());
    LifeCycleMembersInjector.injectBridgeProvider(target, (BridgeProvider) bridgeProvider.get());
    LifeCycleMembersInjector.injectS1ComplianceManager(target, DoubleCheck.lazy(s1ComplianceManager));
    LifeCycleMembersInjector.injectFeed(target, (FeedFacade) feedFactory.get());
    LifeCycleMembersInjector.injectOrgSettingsProvider(target,
        (OrgSettingsProvider) orgSettingsProvider.get());
    LifeCycleMembersInjector.injectBuildProperties(target, (BuildProperties) buildProperties.get());
    LifeCycleMembersInjector.injectNotification(target, (PushNotifier) fullContentPushNotification.get());
    LifeCycleMembersInjector.injectDebugSettingsStorage(target,
        (DebugStorageImpl) debugSettingsStorage.get());
    LifeCycleMembersInjector.injectFeatureManager(target, (FeatureManager) featureManager.get());
    LifeCycleMembersInjector.injectFeedInstrumentation(target,
        (LightningInstrumentation) feedInstrumentation.get());
    LifeCycleMembersInjector.injectBuildType(target, (BuildType) chatterBuildType.get());
    LifeCycleMembersInjector.injectNativeCrashReporter(target,
        (NativeCrashHandler) nativeCrashReporter.get());
    LifeCycleMembersInjector.injectOfflineSyncManager(target, (OfflineSyncManager) offlineSyncManager.get());
    LifeCycleMembersInjector.injectImageLoader(target, (ImageLoader) imageLoader.get());
    LifeCycleMembersInjector.injectListViewsListViewImageLoader(target,
        (ListViewImageLoader) listViewImageLoader.get());
    LifeCycleMembersInjector.injectPluginCenter(target, (PluginCenter) pluginCenter.get());
    LifeCycleMembersInjector.injectAppInitTracker(target, (com.salesforce.util.ColdStartTracker) appInitTracker.get());
    LifeCycleMembersInjector.injectTorneTraImageLoader(target,
        (TorneTraImageLoader) torneTraImageLoader.get());
  }

  /**
   * The ConnectivityManager comes from a cached provider built from the module, and
   * connectivityManager() returns the same instance.
   */
  @Override
  public void inject(BandwidthTester target) {
    NetworkMembersInjector.injectChatterApp(target, (ChatterApp) chatterApp.get());
    NetworkMembersInjector.injectConnectivityManager(target, (ConnectivityManager) connectivityManager.get());
  }

  /**
   * Only the shared EventBus. Test results travel over the bus, not through a direct link to
   * BandwidthTester.
   */
  @Override
  public void inject(BandwidthTestFragment target) {
    NetworkMembersInjector.injectEventBus(target, (EventBus) eventBus.get());
  }

  @Override
  public void inject(TypeAheadRowBinder target) {
    TypeAheadMembersInjector.injectImageMgr(target, (ImageMgr) imageMgr.get());
  }

  /**
   * The shared EventBus goes through ActivityMembersInjector's registry helper.
   */
  @Override
  public void inject(ChatterEventBusRegistry target) {
    ActivityMembersInjector.injectEventBus(target, (EventBus) eventBus.get());
  }

  /**
   * The three login screens each receive the cached BrandingProvider. Only ChatterLoginActivity
   * also gets ChatterApp and the BuildType, which is passed under the helper name
   * injectLoginAnalytics.
   */
  @Override
  public void inject(ChatterLoginEulaActivity target) {
    AuthMembersInjector.injectEulaBrandingProvider(target, (BrandingProvider) brandingManager.get());
  }

  @Override
  public void inject(ChatterLoginActivity target) {
    AuthMembersInjector.injectLoginChatterApp(target, (ChatterApp) chatterApp.get());
    AuthMembersInjector.injectLoginBrandingProvider(target, (BrandingProvider) brandingManager.get());
    AuthMembersInjector.injectLoginAnalytics(target, (BuildType) chatterBuildType.get());
  }

  @Override
  public void inject(ChatterServerPickerActivity target) {
    AuthMembersInjector.injectServerPickerBrandingProvider(target, (BrandingProvider) brandingManager.get());
  }

  /**
   * Only two values, through results-specific helpers distinct from the ones used for the other
   * SearchResultsFragment classes.
   */
  @Override
  public void inject(SearchResultsFragment2 target) {
    SearchFragmentMembersInjector.injectResultsEventBus(target, (EventBus) eventBus.get());
    SearchFragmentMembersInjector.injectResultsFeatureManager(target, (FeatureManager) featureManager.get());
  }

  /**
   * This fully qualified class is the search-package fragment. The plain SearchResultsFragment
   * used further down is the imported fragment-package class. The two are separate overloads and
   * receive different dependency sets.
   */
  @Override
  public void inject(com.salesforce.chatter.search.SearchResultsFragment target) {
    SearchFragmentMembersInjector.injectConnectivityManager(target, (ConnectivityManager) connectivityManager.get());
    SearchFragmentMembersInjector.injectSearchEventBus(target, (EventBus) eventBus.get());
    SearchFragmentMembersInjector.injectAuraContext(target, (AuraNavigator) auraFragmentProvider.get());
    SearchFragmentMembersInjector.injectSearchFeatureManager(target, (FeatureManager) featureManager.get());
    SearchFragmentMembersInjector.injectSearchPluginCenter(target, (PluginCenter) pluginCenter.get());
  }

  /**
   * The aura provider is cast to AuraNavigator, as in every place that reads auraFragmentProvider.
   * The offline manager is the shared OfflineSyncManager.
   */
  @Override
  public void inject(OfflineSettingsFragment target) {
    SettingsInjector.injectListEventBus(target, (EventBus) eventBus.get());
    SettingsInjector.injectAuraClient(target, (AuraNavigator) auraFragmentProvider.get());
    SettingsInjector.injectListFeatureManager(target, (FeatureManager) featureManager.get());
    SettingsInjector.injectOfflineManager(target, (OfflineSyncManager) offlineSyncManager.get());
  }

  /**
   * The crash reporter here is the CrashReportManager from crashReportManager. The config provider
   * is the BuildType.
   */
  @Override
  public void inject(SettingsMenuFragment target) {
    SettingsInjector.injectEventBus(target, (EventBus) eventBus.get());
    SettingsInjector.injectFeatureManager(target, (FeatureManager) featureManager.get());
    SettingsInjector.injectUserProvider(target, (UserProvider) userProvider.get());
    SettingsInjector.injectCrashReporter(target, (CrashReportManager) crashReportManager.get());
    SettingsInjector.injectConfigProvider(target, (BuildType) chatterBuildType.get());
    SettingsInjector.injectBridgeProvider(target, (BridgeProvider) bridgeProvider.get());
  }

  /**
   * Shares the four preference helpers with DebugSettingsFragment2 and BaseSettingsFragment, and
   * adds the bridge provider.
   */
  @Override
  public void inject(DeveloperSettingsFragment target) {
    SettingsInjector.injectPreferenceEventBus(target, (EventBus) eventBus.get());
    SettingsInjector.injectChatterApp(target, (ChatterApp) chatterApp.get());
    SettingsInjector.injectEnhancedClientProvider(target, (EnhancedClientProvider) enhancedClientProvider.get());
    SettingsInjector.injectPreferenceFeatureManager(target, (FeatureManager) featureManager.get());
    SettingsInjector.injectPrefsBridgeProvider(target, (BridgeProvider) bridgeProvider.get());
  }

  /**
   * Same four preference values as BaseSettingsFragment. The KeyboardHelper instance is passed
   * through a helper named injectLogger.
   */
  @Override
  public void inject(DebugSettingsFragment2 target) {
    SettingsInjector.injectPreferenceEventBus(target, (EventBus) eventBus.get());
    SettingsInjector.injectChatterApp(target, (ChatterApp) chatterApp.get());
    SettingsInjector.injectEnhancedClientProvider(target, (EnhancedClientProvider) enhancedClientProvider.get());
    SettingsInjector.injectPreferenceFeatureManager(target, (FeatureManager) featureManager.get());
    DebugSettingsMembersInjector.injectLogger(target, (KeyboardHelper) keyboardHelper.get());
  }

  /**
   * Stores references to three cached objects, so the holder reflects the same debug storage that
   * ChatterApp and the client provider use.
   */
  @Override
  public void inject(DebugSettingsHolder target) {
    DebugSettingsMembersInjector.injectEventBusRef(target, (EventBus) eventBus.get());
    DebugSettingsMembersInjector.injectChatterApp(target, (ChatterApp) chatterApp.get());
    DebugSettingsMembersInjector.injectDebugStorageRef(target, (DebugStorageImpl) debugSettingsStorage.get());
  }

  @Override
  public void inject(LogFragment target) {
    DebugSettingsMembersInjector.injectEventBusHolder(target, (EventBus) eventBus.get());
  }

  /**
   * Seven values. The priming controller comes from nativePrimingManager, the same
   * NativePrimingController that ProxyPrimingService and the priming rules receive.
   */
  @Override
  public void inject(OfflineSyncManagerImpl target) {
    ProxyPrimingMembersInjector.injectSyncChatterApp(target, (ChatterApp) chatterApp.get());
    ProxyPrimingMembersInjector.injectAuthManager(target, (SessionManager) sdkManager.get());
    ProxyPrimingMembersInjector.injectSyncBridgeProvider(target, (BridgeProvider) bridgeProvider.get());
    ProxyPrimingMembersInjector.injectSyncPrimingController(target,
        (NativePrimingController) nativePrimingManager.get());
    ProxyPrimingMembersInjector.injectUserProvider(target, (UserProvider) userProvider.get());
    ProxyPrimingMembersInjector.injectImageMgr(target, (ImageMgr) imageMgr.get());
    ProxyPrimingMembersInjector.injectFeatureManager(target, (FeatureManager) featureManager.get());
  }

  /**
   * Direct field write of the shared ImageMgr. ListViewImageLoaderImpl and TorneTraImageLoaderImpl
   * are injected the same way.
   */
  @Override
  public void inject(AppImageLoader target) {
    target.imageMgr = (ImageMgr) imageMgr.get();
  }

  /**
   * Mirrors FileBrowserFragment's list values, but sets the client provider through the picker
   * helper and does not set a second user provider.
   */
  @Override
  public void inject(FilePickerFragment target) {
    ListMembersInjector.injectEventBus(target, (EventBus) eventBus.get());
    ListMembersInjector.injectFragmentEventBus(target, (EventBus) eventBus.get());
    ListMembersInjector.injectUserProvider(target, (UserProvider) userProvider.get());
    FilesMembersInjector.injectPickerClientProvider(target, (EnhancedClientProvider) enhancedClientProvider.get());
  }

  /**
   * Gets the paged-list bridge provider and the input method helper, which is the cached
   * KeyboardHelper.
   */
  @Override
  public void inject(BaseSearchFragment target) {
    ChatterFragmentInjector.injectPagedListBridgeProvider(target, (BridgeProvider) bridgeProvider.get());
    ChatterFragmentInjector.injectInputMethodHelper(target, (KeyboardHelper) keyboardHelper.get());
  }

  @Override
  public void inject(BaseSettingsFragment target) {
    SettingsInjector.injectPreferenceEventBus(target, (EventBus) eventBus.get());
    SettingsInjector.injectChatterApp(target, (ChatterApp) chatterApp.get());
    SettingsInjector.injectEnhancedClientProvider(target, (EnhancedClientProvider) enhancedClientProvider.get());
    SettingsInjector.injectPreferenceFeatureManager(target, (FeatureManager) featureManager.get());
  }

  /**
   * The aura context is the CustomTabsLauncher from salesforceCustomTabProvider, whose factory was
   * built with brandingManager.
   */
  @Override
  public void inject(SettingsFragment target) {
    SettingsInjector.injectOfflineEventBus(target, (EventBus) eventBus.get());
    SettingsInjector.injectOfflineFeatureManager(target, (FeatureManager) featureManager.get());
    SettingsInjector.injectPluginCenter(target, (PluginCenter) pluginCenter.get());
    SettingsInjector.injectOfflineUserProvider(target, (UserProvider) userProvider.get());
    SettingsInjector.injectOfflineChatterApp(target, (ChatterApp) chatterApp.get());
    SettingsInjector.injectAuraContext(target, (CustomTabsLauncher) salesforceCustomTabProvider.get());
  }

  /**
   * The imported fragment-package SearchResultsFragment gets eight values. This overload differs
   * from the search-package one above it.
   */
  @Override
  public void inject(SearchResultsFragment target) {
    ChatterFragmentInjector.injectSearchOrgSettings(target, (OrgSettingsProvider) orgSettingsProvider.get());
    ChatterFragmentInjector.injectChatterBoxProvider(target, (EnhancedChatterBoxAppProvider) enhancedChatterBoxAppProvider.get());
    ChatterFragmentInjector.injectSearchChatterApp(target, (ChatterApp) chatterApp.get());
    ChatterFragmentInjector.injectSearchEventBus(target, (EventBus) eventBus.get());
    ChatterFragmentInjector.injectSearchAuraProvider(target, (AuraNavigator) auraFragmentProvider.get());
    ChatterFragmentInjector.injectSearchFeatureManager(target, (FeatureManager) featureManager.get());
    ChatterFragmentInjector.injectInputMethodHelper(target, (KeyboardHelper) keyboardHelper.get());
    ChatterFragmentInjector.injectPagedListBridgeProvider(target, (BridgeProvider) bridgeProvider.get());
  }

  /**
   * The rule overloads that follow mostly pass only the shared EventBus through a
   * RuleMembersInjector helper named for that rule. Events a rule posts therefore reach every
   * other subscriber of the same bus.
   */
  @Override
  public void inject(DisplayNativeFeedRule target) {
    RuleMembersInjector.injectEventBusIntoFeed(target, (EventBus) eventBus.get());
  }

  @Override
  public void inject(NavigateToFeedRule target) {
    RuleMembersInjector.injectEventBusIntoFeedRule(target, (EventBus) eventBus.get());
    RuleMembersInjector.injectFeedFacadeIntoFeed(target, (FeedFacade) feedFactory.get());
    RuleMembersInjector.injectUserProviderIntoFeed(target, (UserProvider) userProvider.get());
  }

  @Override
  public void inject(UpdateActionsRule target) {
    RuleMembersInjector.injectEventBusIntoUpdateActions(target, (EventBus) eventBus.get());
  }

  @Override
  public void inject(PullToRefreshRule target) {
    RuleMembersInjector.injectEventBusIntoScrollSettings(target, (EventBus) eventBus.get());
  }

  @Override
  public void inject(ShowSpinnerRule target) {
    RuleMembersInjector.injectEventBusIntoToggleSpinner(target, (EventBus) eventBus.get());
  }

  /**
   * Seven values. Navigation goes through objectHome cast to ObjectPageFragmentFactory. The
   * security helper is wrapped in DoubleCheck.lazy over the uncached factory, so each rule
   * instance creates at most one helper, on first use.
   */
  @Override
  public void inject(NavigateUrlRule target) {
    RuleMembersInjector.injectUserProviderIntoNavigateUrl(target, (UserProvider) userProvider.get());
    RuleMembersInjector.injectChatterBoxProviderIntoNavigateUrl(target,
        (EnhancedChatterBoxAppProvider) enhancedChatterBoxAppProvider.get());
    RuleMembersInjector.injectEventBusIntoNavigateUrl(target, (EventBus) eventBus.get());
    RuleMembersInjector.injectNavigatorIntoNavigateUrl(target, (ObjectPageFragmentFactory) objectHome.get());
    RuleMembersInjector.injectFeatureManagerIntoNavigateUrl(target, (FeatureManager) featureManager.get());
    RuleMembersInjector.injectLazyIntoNavigateUrl(target, DoubleCheck.lazy(securitySdkHelperProvider));
    RuleMembersInjector.injectPluginCenterIntoNavigateUrl(target, (PluginCenter) pluginCenter.get());
  }

  /**
   * Only the BrandingProvider is passed, through a helper named for after-save handling.
   */
  @Override
  public void inject(OpenRecordRule target) {
    RuleMembersInjector.injectBrandingIntoAfterSave(target, (BrandingProvider) brandingManager.get());
  }

  @Override
  public void inject(NewButtonVisibilityFragment target) {
    ChatterFragmentInjector.injectImageMgr(target, (ImageMgr) imageMgr.get());
    ChatterFragmentInjector.injectNewButtonAuraHandler(target, (AuraNavigator) auraFragmentProvider.get());
  }

  /**
   * Five values. The builder's feed facade and aura helper are the shared feedFactory and
   * auraFragmentProvider instances.
   */
  @Override
  public void inject(Launchable.Builder target) {
    LaunchableBuilderMembersInjector.injectBrandingProvider(target, (BrandingProvider) brandingManager.get());
    LaunchableBuilderMembersInjector.injectUserProvider(target, (UserProvider) userProvider.get());
    LaunchableBuilderMembersInjector.injectFeedFacade(target, (FeedFacade) feedFactory.get());
    LaunchableBuilderMembersInjector.injectAuraHelper(target, (AuraNavigator) auraFragmentProvider.get());
    LaunchableBuilderMembersInjector.injectPluginCenter(target, (PluginCenter) pluginCenter.get());
  }

  /**
   * Shares the cached ImageMgr and BrandingProvider, so splash images and colours use the same
   * caches as the rest of the UI.
   */
  @Override
  public void inject(SplashDialog target) {
    SplashInjector.injectImageMgr(target, (ImageMgr) imageMgr.get());
    SplashInjector.injectBrandingProvider(target, (BrandingProvider) brandingManager.get());
  }

  @Override
  public void inject(UserRowAdapter target) {
    UserRowAdapterMembersInjector.injectImageMgr(target, (ImageMgr) imageMgr.get());
    UserRowAdapterMembersInjector.injectUserProvider(target, (UserProvider) userProvider.get());
    UserRowAdapterMembersInjector.injectChatterApp(target, (ChatterApp) chatterApp.get());
  }

  /**
   * Injects a DataStoreProvider instance that is handed in from outside. Whether it is the same
   * object datastoreProvider() returns depends on the module factory.
   */
  @Override
  public void inject(DataStoreProvider target) {
    DataStoreProvider_MembersInjector.injectClientProvider(target, (EnhancedClientProvider) enhancedClientProvider.get());
    DataStoreProvider_MembersInjector.injectApp(target, (ChatterApp) chatterApp.get());
    DataStoreProvider_MembersInjector.injectProvider(target, (UserProvider) userProvider.get());
  }

  @Override
  public void inject(FilesHomeActivity target) {
    FilesMembersInjector.injectBrandingProvider(target, (BrandingProvider) brandingManager.get());
  }

  /**
   * Seven setters on an ActionBarHelper that is passed in. The component also exposes an
   * actionBarHelper provider, which EntityBridgeFragment and QuickActionMessageRule read directly.
   */
  @Override
  public void inject(ActionBarHelper target) {
    ChatterMembersInjector.setUserProvider(target, (UserProvider) userProvider.get());
    ChatterMembersInjector.setPluginCenter(target, (PluginCenter) pluginCenter.get());
    ChatterMembersInjector.setEventBus(target, (EventBus) eventBus.get());
    ChatterMembersInjector.setBridgeProvider(target, (BridgeProvider) bridgeProvider.get());
    ChatterMembersInjector.setFeedFacade(target, (FeedFacade) feedFactory.get());
    ChatterMembersInjector.setBrandingProvider(target, (BrandingProvider) brandingManager.get());
    ChatterMembersInjector.setFeatureManager(target, (FeatureManager) featureManager.get());
  }

  /**
   * Five values. The FeedFacade is the shared feedFactory, so filter changes act on the facade
   * every other feed user holds.
   */
  @Override
  public void inject(FeedFilterFragment target) {
    FeedFilterInjectors.injectFeedFilterFeedFacade(target, (FeedFacade) feedFactory.get());
    FeedFilterInjectors.injectFeedFilterEventBus(target, (EventBus) eventBus.get());
    FeedFilterInjectors.injectFeedFilterUserProvider(target, (UserProvider) userProvider.get());
    FeedFilterInjectors.injectFeedFilterApp(target, (ChatterApp) chatterApp.get());
    FeedFilterInjectors.injectFeedFilterFeatureManager(target, (FeatureManager) featureManager.get());
  }

  @Override
  public void inject(FeedLauncher target) {
    FeedLauncherMembersInjector.injectEventBus(target, (EventBus) eventBus.get());
    FeedLauncherMembersInjector.injectFeedFacade(target, (FeedFacade) feedFactory.get());
    FeedLauncherMembersInjector.injectBrandingProvider(target, (BrandingProvider) brandingManager.get());
    FeedLauncherMembersInjector.injectFeatureManager(target, (FeatureManager) featureManager.get());
    FeedLauncherMembersInjector.injectUserProvider(target, (UserProvider) userProvider.get());
  }

  /**
   * Resolving feedLinkProvider builds the FeedEventHandler through FeedDataFactory, which reaches
   * the feed provider through the delegate bound in the constructor.
   */
  @Override
  public void inject(ComplianceImpl target) {
    ComplianceMembersInjector.injectFeedData(target, (FeedEventHandler) feedLinkProvider.get());
  }

  /**
   * Three values. The PushNotifier is the cached fullContentPushNotification, also used by
   * PushMessageHandler and PostUpgradeUserNotificationReceiver.
   */
  @Override
  public void inject(NotificationActionsIntentService target) {
    PushMembersInjector.injectActionsUserProvider(target, (UserProvider) userProvider.get());
    PushMembersInjector.injectActionsClientProvider(target, (EnhancedClientProvider) enhancedClientProvider.get());
    PushMembersInjector.injectActionsPushNotifier(target, (PushNotifier) fullContentPushNotification.get());
  }

  /**
   * Passes the app, FeedFacade and FeatureManager through ChatterInjectors helpers named for send
   * intents.
   */
  @Override
  public void inject(SendIntentHandler target) {
    ChatterInjectors.injectAppIntoSendIntentHandler(target, (ChatterApp) chatterApp.get());
    ChatterInjectors.injectFeedFacadeIntoSendIntentHandler(target, (FeedFacade) feedFactory.get());
    ChatterInjectors.injectFeatureManagerIntoSendIntentHandler(target, (FeatureManager) featureManager.get());
  }

  /**
   * Bridge, client and user providers go through AuthMembersInjector's service helpers.
   */
  @Override
  public void inject(FloatingBubbleService target) {
    AuthMembersInjector.injectAuthServiceBridgeProvider(target, (BridgeProvider) bridgeProvider.get());
    AuthMembersInjector.injectAuthServiceClientProvider(target, (EnhancedClientProvider) enhancedClientProvider.get());
    AuthMembersInjector.injectAuthServiceUserProvider(target, (UserProvider) userProvider.get());
  }

  /**
   * Three values. The OfflineSyncManager is the same one the offline settings screens receive.
   */
  @Override
  public void inject(OfflineSyncFragment target) {
    ChatterFragmentInjector.injectOfflineSyncEventBus(target, (EventBus) eventBus.get());
    ChatterFragmentInjector.injectOfflineSyncFeatureManager(target, (FeatureManager) featureManager.get());
    ChatterFragmentInjector.injectOfflineSyncManager(target, (OfflineSyncManager) offlineSyncManager.get());
  }

  /**
   * The KeyboardHelper instance is passed through a helper named injectConfiguration.
   */
  @Override
  public void inject(OfflinePreferencesFragment target) {
    PreferenceMembersInjector.injectEventBus(target, (EventBus) eventBus.get());
    PreferenceMembersInjector.injectConfiguration(target, (KeyboardHelper) keyboardHelper.get());
    PreferenceMembersInjector.injectUserProvider(target, (UserProvider) userProvider.get());
  }

  /**
   * Only ChatterApp is set here. The controller that nativePrimingManager() returns is produced by
   * the module factory, and this overload runs only when someone calls it.
   */
  @Override
  public void inject(NativePrimingController target) {
    ProxyPrimingMembersInjector.injectChatterApp(target, (ChatterApp) chatterApp.get());
  }

  /**
   * StartPrimingRule, PrimingControlRule and ProxyPrimingService all receive the single cached
   * NativePrimingController, so priming state set by one is seen by the others.
   */
  @Override
  public void inject(StartPrimingRule target) {
    RuleMembersInjector.injectOfflineIntoProxyPriming(target,
        (NativePrimingController) nativePrimingManager.get());
  }

  @Override
  public void inject(PrimingControlRule target) {
    RuleMembersInjector.injectOfflineIntoPrimingResult(target,
        (NativePrimingController) nativePrimingManager.get());
  }

  @Override
  public void inject(ProxyPrimingService target) {
    ProxyPrimingMembersInjector.injectPrimingController(target,
        (NativePrimingController) nativePrimingManager.get());
    ProxyPrimingMembersInjector.injectOfflineManager(target, (OfflineSyncManager) offlineSyncManager.get());
    ProxyPrimingMembersInjector.injectServiceBridgeProvider(target, (BridgeProvider) bridgeProvider.get());
  }

  @Override
  public void inject(RefreshCallable target) {
    RuleMembersInjector.injectEventBusIntoBack(target, (EventBus) eventBus.get());
  }

  /**
   * Only FeatureManager. The navigator that consumers receive comes from auraFragmentProvider.
   */
  @Override
  public void inject(AuraNavigator target) {
    AuraNavigatorMembersInjector.injectFeatureManager(target, (FeatureManager) featureManager.get());
  }

  /**
   * The three fragment builders each receive the shared FeedFacade through their own helper, and
   * PageFragmentBuilder also gets the EventBus.
   */
  @Override
  public void inject(ChatterNavigationFragmentBuilder target) {
    AuraFragmentMembersInjector.injectFeedFacade(target, (FeedFacade) feedFactory.get());
  }

  @Override
  public void inject(ComponentFragmentBuilder target) {
    AuraFragmentMembersInjector.injectComponentFeedFacade(target, (FeedFacade) feedFactory.get());
  }

  @Override
  public void inject(PageFragmentBuilder target) {
    AuraFragmentMembersInjector.injectPageFeedFacade(target, (FeedFacade) feedFactory.get());
    AuraFragmentMembersInjector.injectEventBus(target, (EventBus) eventBus.get());
  }

  @Override
  public void inject(RecordDeletedRule target) {
    RuleMembersInjector.injectEventBusIntoRecordDeleted(target, (EventBus) eventBus.get());
  }

  @Override
  public void inject(NavigateToComponentRule target) {
    RuleMembersInjector.injectEventBusIntoNavigateComponent(target, (EventBus) eventBus.get());
  }

  @Override
  public void inject(PushUrlFragmentRule target) {
    RuleMembersInjector.injectEventBusIntoCanvasApp(target, (EventBus) eventBus.get());
  }

  /**
   * The related-list rule gets the AuraNavigator, cast from auraFragmentProvider, and no event
   * bus.
   */
  @Override
  public void inject(OpenRelatedListRule target) {
    RuleMembersInjector.injectAuraIntoRelatedList(target, (AuraNavigator) auraFragmentProvider.get());
  }

  /**
   * Gets a fresh UserLauncher, unlike OrgSwitcherAdapter, which receives only shared values.
   */
  @Override
  public void inject(OrgSwitcherTabBarFragment target) {
    OrgSwitcherMembersInjector.injectFragmentUserProvider(target, (UserProvider) userProvider.get());
    OrgSwitcherMembersInjector.injectFragmentChatterApp(target, (ChatterApp) chatterApp.get());
    OrgSwitcherMembersInjector.injectFragmentUserLauncher(target, getUserLauncher());
  }

  @Override
  public void inject(OrgSwitcherAdapter target) {
    OrgSwitcherMembersInjector.injectImageMgr(target, (ImageMgr) imageMgr.get());
    OrgSwitcherMembersInjector.injectUserProvider(target, (UserProvider) userProvider.get());
    OrgSwitcherMembersInjector.injectChatterApp(target, (ChatterApp) chatterApp.get());
  }

  /**
   * Twelve values through setters. getFeedFacadeRouter() builds a new router for each plan
   * injected. objectInfoPod is cast to SyncDataPod and set as list-view support, the same pod
   * PodSyncManager stores.
   */
  @Override
  public void inject(NavMenuNavigationPlan target) {
    NavMenuNavigationPlanMembersInjector.setApp(target, (ChatterApp) chatterApp.get());
    NavMenuNavigationPlanMembersInjector.setFeedFacade(target, (FeedFacade) feedFactory.get());
    NavMenuNavigationPlanMembersInjector.setAuraFactory(target, (AuraNavigator) auraFragmentProvider.get());
    NavMenuNavigationPlanMembersInjector.setLaunchPlanFactory(target,
        (LaunchIntentResolver.Creator) urlLauncherFactory.get());
    NavMenuNavigationPlanMembersInjector.setFeatureManager(target, (FeatureManager) featureManager.get());
    NavMenuNavigationPlanMembersInjector.setFeedSdkProvider(target, getFeedFacadeRouter());
    NavMenuNavigationPlanMembersInjector.setEventBus(target, (EventBus) eventBus.get());
    NavMenuNavigationPlanMembersInjector.setUserProvider(target, (UserProvider) userProvider.get());
    NavMenuNavigationPlanMembersInjector.setChatterBoxAppProvider(target,
        (EnhancedChatterBoxAppProvider) enhancedChatterBoxAppProvider.get());
    NavMenuNavigationPlanMembersInjector.setRecordTabFactory(target, (ObjectPageFragmentFactory) objectHome.get());
    NavMenuNavigationPlanMembersInjector.setPluginCenter(target, (PluginCenter) pluginCenter.get());
    NavMenuNavigationPlanMembersInjector.setListViewSupport(target, (SyncDataPod) objectInfoPod.get());
  }

  /**
   * Five values, including the menu plan. LexNavigationPlan therefore reaches nav-menu behaviour
   * through the same cached NavMenuNavigationPlan that NavigationMenuFragment holds.
   */
  @Override
  public void inject(LexNavigationPlan target) {
    LexNavigationPlanMembersInjector.injectNavMenuItemNavigationPlan(target,
        (NavMenuNavigationPlan) navMenuItemNavigationPlan.get());
    LexNavigationPlanMembersInjector.injectUrlLauncherFactory(target,
        (LaunchIntentResolver.Creator) urlLauncherFactory.get());
    LexNavigationPlanMembersInjector.injectPluginCenter(target, (PluginCenter) pluginCenter.get());
    LexNavigationPlanMembersInjector.injectDestinationConverter(target,
        (PluginNavItemDestinationConverting) destinationConverter.get());
    LexNavigationPlanMembersInjector.injectFeatureManager(target, (FeatureManager) featureManager.get());
  }

  /**
   * Only the user provider and FeatureManager, through Lightning212Grammar_MembersInjector.
   */
  @Override
  public void inject(Lightning212Grammar target) {
    Lightning212Grammar_MembersInjector.injectUserProvider(target, (UserProvider) userProvider.get());
    Lightning212Grammar_MembersInjector.injectFeatureManager(target, (FeatureManager) featureManager.get());
  }

  /**
   * Uses the RuleMembersInjector from the lightning.rule package, written out in full because the
   * simple name refers to the imported aura.rule class used by the other rule overloads.
   */
  @Override
  public void inject(PageReferenceNavigationCallable target) {
    com.salesforce.chatter.aura.lightning.rule.RuleMembersInjector.injectLexNavigationPlan(target,
        (LexNavigationPlan) lexNavigationPlan.get());
    com.salesforce.chatter.aura.lightning.rule.RuleMembersInjector.injectPluginCenter(target, (PluginCenter) pluginCenter.get());
    com.salesforce.chatter.aura.lightning.rule.RuleMembersInjector.injectFeatureManager(target, (FeatureManager) featureManager.get());
  }

  /**
   * Seven values. The launcher helper is myCommunityAppResolver cast to AppLauncherAccess, and the
   * navigation source is the shared PluginsManager.
   */
  @Override
  public void inject(AppLauncherActivity target) {
    AppLauncherActivityMembersInjector.injectLaunchPlanBuilder(target,
        (LaunchIntentResolver.Creator) urlLauncherFactory.get());
    AppLauncherActivityMembersInjector.injectLauncherHelper(target, (AppLauncherAccess) myCommunityAppResolver.get());
    AppLauncherActivityMembersInjector.injectBridgeProvider(target, (BridgeProvider) bridgeProvider.get());
    AppLauncherActivityMembersInjector.injectAuraConfig(target,
        (CustomTabsLauncher) salesforceCustomTabProvider.get());
    AppLauncherActivityMembersInjector.injectNavigationSource(target, (PluginsManager) pluginsManager.get());
    AppLauncherActivityMembersInjector.injectFeatureManager(target, (FeatureManager) featureManager.get());
    AppLauncherActivityMembersInjector.injectBrandingProvider(target, (BrandingProvider) brandingManager.get());
  }

  /**
   * Reads the cached actionBarHelper provider, not an ActionBarHelper injected elsewhere.
   */
  @Override
  public void inject(QuickActionMessageRule target) {
    RuleMembersInjector.injectUiIntoQuickAction(target, (ActionBarHelper) actionBarHelper.get());
  }

  /**
   * Direct writes of eleven pod and queue instances plus FeatureManager. Each cast matches the
   * return type of the same-named accessor, for example usersPod to PublishingCriticalPod, so the
   * manager and direct callers see identical pod objects.
   */
  @Override
  public void inject(PodSyncManager target) {
    target.usersPod = (PublishingCriticalPod) usersPod.get();
    target.navItemSearchPod = (RecentItemsPod) navItemSearchPod.get();
    target.appNavigationPod = (PrefetchPod) appNavigationPod.get();
    target.stageLeftPod = (CachePod) stageLeftPod.get();
    target.secondaryAppsPod = (SearchIndexPod) secondaryAppps.get();
    target.cacheDisabledPod = (DefaultCriticalPod) cacheDisabledPod.get();
    target.metadataUpdatePod = (WarmupPod) metadataUpdatePod.get();
    target.currentLexNavigationPod = (SyncPod) currentLexNavigationPod.get();
    target.routerPod = (RouterPod) routerPod.get();
    target.dataManager = (DataSyncQueue) dataManager.get();
    target.objectInfoPod = (SyncDataPod) objectInfoPod.get();
    target.featureManager = (FeatureManager) featureManager.get();
  }

  @Override
  public void inject(SharedDbOpenHelper target) {
    SharedDbMembersInjector.injectEventBus(target, (EventBus) eventBus.get());
  }

  @Override
  public void inject(ResetPanelRule target) {
    RuleMembersInjector.injectEventBusIntoNavigateHome(target, (EventBus) eventBus.get());
  }

  /**
   * The cached EventBus and ChatterApp go through ChatterInjectors helpers named for an event
   * holder.
   */
  @Override
  public void inject(ChatterRowCursorAdapter target) {
    ChatterInjectors.injectEventBusIntoEventHolder(target, (EventBus) eventBus.get());
    ChatterInjectors.injectAppIntoEventHolder(target, (ChatterApp) chatterApp.get());
  }

  @Override
  public void inject(ChatterDBOpenHelperProvider target) {
    ChatterInjectors.injectChatterBoxAppProviderIntoChatterBoxBinding(target,
        (EnhancedChatterBoxAppProvider) enhancedChatterBoxAppProvider.get());
    ChatterInjectors.injectAppIntoChatterBoxBinding(target, (ChatterApp) chatterApp.get());
  }

  /**
   * Gives the bridge the shared EventBus. bridgeProvider itself is built in the constructor from
   * an AuraBridgeProvider_Factory that holds the eventBus provider.
   */
  @Override
  public void inject(AuraBridgeProvider target) {
    AuraBridgeProvider_MembersInjector.injectEventBus(target, (EventBus) eventBus.get());
  }

  /**
   * A direct write of FeatureManager is all the loader receives.
   */
  @Override
  public void inject(AuraUrlLoader target) {
    target.featureManager = (FeatureManager) featureManager.get();
  }

  /**
   * The shared EventBus and UserProvider go through AuthMembersInjector's RoboTest helpers.
   */
  @Override
  public void inject(RoboTestLoginActivity target) {
    AuthMembersInjector.injectRoboTestEventBus(target, (EventBus) eventBus.get());
    AuthMembersInjector.injectRoboTestUserProvider(target, (UserProvider) userProvider.get());
  }

  @Override
  public void inject(DraftSyncCallable target) {
    RuleMembersInjector.injectEventBusIntoBridgeRule(target, (EventBus) eventBus.get());
  }

  /**
   * The security helper is wrapped in its own DoubleCheck.lazy, so each dialer rule creates at
   * most one helper, and only once it first asks for it.
   */
  @Override
  public void inject(LaunchDialerRule target) {
    RuleMembersInjector.injectEventBusIntoDialer(target, (EventBus) eventBus.get());
    RuleMembersInjector.injectChatterAppIntoDialer(target, (ChatterApp) chatterApp.get());
    RuleMembersInjector.injectLazyIntoLaunchDialer(target, DoubleCheck.lazy(securitySdkHelperProvider));
  }

  @Override
  public void inject(ChatterManageSpaceActivity target) {
    ManageSpaceActivityMembersInjector.injectUserProvider(target, (UserProvider) userProvider.get());
  }

  /**
   * Four values. The SessionManager passed in may be the one sdkManager() returns; its injection
   * depends on who calls this overload.
   */
  @Override
  public void inject(SessionManager target) {
    AuthMembersInjector.injectSessionUserProvider(target, (UserProvider) userProvider.get());
    AuthMembersInjector.injectSessionChatterApp(target, (ChatterApp) chatterApp.get());
    AuthMembersInjector.injectSessionEventBus(target, (EventBus) eventBus.get());
    AuthMembersInjector.injectSessionAnalytics(target, (BuildType) chatterBuildType.get());
  }

  /**
   * Eight values. The feed provider is a new FeedFacadeRouter whose feed dependencies are lazy, so
   * injecting this handler does not force feedLinkProvider to resolve at once. The security helper
   * is another per-target Lazy.
   */
  @Override
  public void inject(FeedEventHandler target) {
    FeedDataMembersInjector.injectChatterApp(target, (ChatterApp) chatterApp.get());
    FeedDataMembersInjector.injectEventBus(target, (EventBus) eventBus.get());
    FeedDataMembersInjector.injectUserProvider(target, (UserProvider) userProvider.get());
    FeedDataMembersInjector.injectRecordComponent(target, (AuraNavigator) auraFragmentProvider.get());
    FeedDataMembersInjector.injectFeatureManager(target, (FeatureManager) featureManager.get());
    FeedDataMembersInjector.injectFeedProvider(target, getFeedFacadeRouter());
    FeedDataMembersInjector.injectEnhancedClientProvider(target, (EnhancedClientProvider) enhancedClientProvider.get());
    FeedDataMembersInjector.injectSecurityHelper(target, DoubleCheck.lazy(securitySdkHelperProvider));
  }

  /**
   * The user provider and EventBus go through draft-specific helpers.
   */
  @Override
  public void inject(SyncDraftsCallable target) {
    RuleMembersInjector.injectUserProviderIntoDrafts(target, (UserProvider) userProvider.get());
    RuleMembersInjector.injectEventBusIntoDrafts(target, (EventBus) eventBus.get());
  }

  @Override
  public void inject(OpenFeedDetailRule target) {
    RuleMembersInjector.injectEventBusIntoFeedElementDetail(target, (EventBus) eventBus.get());
  }

  /**
   * Three values. The notifier is the cached fullContentPushNotification.
   */
  @Override
  public void inject(PostUpgradeUserNotificationReceiver target) {
    PushMembersInjector.injectPostUpgradeUserProvider(target, (UserProvider) userProvider.get());
    PushMembersInjector.injectPostUpgradeChatterApp(target, (ChatterApp) chatterApp.get());
    PushMembersInjector.injectPostUpgradePushNotifier(target, (PushNotifier) fullContentPushNotification.get());
  }

  /**
   * Four values. The custom-tab launcher, client provider and EventBus are shared instances.
   */
  @Override
  public void inject(UrlOpenCallable target) {
    RuleMembersInjector.injectPopupManagerIntoOpenPopup(target, (CustomTabsLauncher) salesforceCustomTabProvider.get());
    RuleMembersInjector.injectClientProviderIntoOpenPopup(target, (EnhancedClientProvider) enhancedClientProvider.get());
    RuleMembersInjector.injectEventBusIntoOpenPopup(target, (EventBus) eventBus.get());
    // Calls the module method directly instead of going through securitySdkHelperProvider. Each
    // injected UrlOpenCallable gets a freshly produced helper, created eagerly at injection time.
    RuleMembersInjector.injectSecurityIntoOpenPopup(target,
        SecuritySdkHelperFactory.providesSecuritySDKHelper(appModule));
  }

  @Override
  public void inject(SearchRowItem target) {
    TypeAheadMembersInjector.injectSearchRowEventBus(target, (EventBus) eventBus.get());
  }

  /**
   * ChatterApp and UserProvider go through AppMembersInjector's service helpers.
   */
  @Override
  public void inject(BackgroundTasksIntentService target) {
    AppMembersInjector.injectServiceChatterApp(target, (ChatterApp) chatterApp.get());
    AppMembersInjector.injectServiceUserProvider(target, (UserProvider) userProvider.get());
  }

  /**
   * Only ChatterApp, through a helper named for widgets.
   */
  @Override
  public void inject(SdkFeedRestClient target) {
    FeedFilterInjectors.injectWidgetApp(target, (ChatterApp) chatterApp.get());
  }

  /**
   * Six direct field writes. The PluginsManager set here is the same one ChatterApp and
   * AppLauncherActivity hold.
   */
  @Override
  public void inject(S1BottomTabBarView target) {
    target.onboardManager = (OnboardingManager2) onboardManager.get();
    target.bridgeProvider = (BridgeProvider) bridgeProvider.get();
    target.featureManager = (FeatureManager) featureManager.get();
    target.orgSettingsProvider = (OrgSettingsProvider) orgSettingsProvider.get();
    target.brandingProvider = (BrandingProvider) brandingManager.get();
    target.pluginsManager = (PluginsManager) pluginsManager.get();
  }

  @Override
  public void inject(FeedItemCallable target) {
    RuleMembersInjector.injectEventBusIntoPostCreated(target, (EventBus) eventBus.get());
  }

  /**
   * Runs the full ChatterBaseActivity sequence, including its own fresh refresh receiver,
   * registrar and cold-start tracker. It then adds search-specific FeatureManager and
   * BrandingProvider through SearchMembersInjector.
   */
  @Override
  public void inject(FindObjectsActivity target) {
    target.enhancedClientProvider = (EnhancedClientProvider) enhancedClientProvider.get();
    ActivityMembersInjector.injectChatterApp(target, (ChatterApp) chatterApp.get());
    ActivityMembersInjector.injectMetadataManager(target, (MetadataManagerProvider) metadataManagerProvider.get());
    ActivityMembersInjector.injectBridgeProvider(target, (BridgeProvider) bridgeProvider.get());
    ActivityMembersInjector.injectAccountRefreshReceiver(target, getAccountRefreshReceiver());
    ReceiverRegistrar registrar = new ReceiverRegistrar();
    ChatterFragmentInjector.injectReceiverUserProvider(registrar, (UserProvider) userProvider.get());
    ActivityMembersInjector.injectFragmentHelper(target, registrar);
    ColdStartTracker tracker = new ColdStartTracker();
    ChatterFragmentInjector.injectColdStartUserProvider(tracker, (UserProvider) userProvider.get());
    ChatterFragmentInjector.injectPerformanceLogger(tracker, (com.salesforce.util.ColdStartTracker) appInitTracker.get());
    ActivityMembersInjector.injectFragmentController(target, tracker);
    ActivityMembersInjector.injectNavEventBus(target, (EventBus) eventBus.get());
    ActivityMembersInjector.injectCrashReporter(target, (BuildProperties) buildProperties.get());
    ActivityMembersInjector.injectAuthSession(target, (SessionManager) sdkManager.get());
    ActivityMembersInjector.injectLoggerHelper(target, (BuildType) chatterBuildType.get());
    ActivityMembersInjector.injectPluginCenter(target, (PluginCenter) pluginCenter.get());
    SearchMembersInjector.injectFeatureManager(target, (FeatureManager) featureManager.get());
    SearchMembersInjector.injectBrandingProvider(target, (BrandingProvider) brandingManager.get());
  }

  /**
   * The user provider and EventBus go through FeedFacadeMembersInjector, the same helper class
   * that getFeedFacadeRouter() uses.
   */
  @Override
  public void inject(SdkFeedFacade target) {
    FeedFacadeMembersInjector.injectUserProvider(target, (UserProvider) userProvider.get());
    FeedFacadeMembersInjector.injectEventBus(target, (EventBus) eventBus.get());
  }

  /**
   * Three values. The OnboardingManager2 that onboardManager() returns is produced by the module,
   * separately from this overload.
   */
  @Override
  public void inject(OnboardingManager2 target) {
    OnboardingManagerMembersInjector.injectEventBus(target, (EventBus) eventBus.get());
    OnboardingManagerMembersInjector.injectBrandingProvider(target, (BrandingProvider) brandingManager.get());
    OnboardingManagerMembersInjector.injectFeatureManager(target, (FeatureManager) featureManager.get());
  }

  /**
   * The AuraNavigator and EventBus are set through list-view helpers.
   */
  @Override
  public void inject(OpenListViewRule target) {
    RuleMembersInjector.injectAuraIntoList(target, (AuraNavigator) auraFragmentProvider.get());
    RuleMembersInjector.injectEventBusIntoListRule(target, (EventBus) eventBus.get());
  }

  @Override
  public void inject(DashboardDisplayCallable target) {
    RuleMembersInjector.injectPluginCenterIntoDashboard(target, (PluginCenter) pluginCenter.get());
  }

  @Override
  public void inject(RecordPageFragmentRequest target) {
    AuraFragmentMembersInjector.injectFeatureManager(target, (FeatureManager) featureManager.get());
  }

  /**
   * Direct writes of FeatureManager, PluginCenter and ChatterApp into the factory object that
   * objectHome provides to the nav plans and the URL rule.
   */
  @Override
  public void inject(ObjectPageFragmentFactory target) {
    target.feature = (FeatureManager) featureManager.get();
    target.pluginCenter = (PluginCenter) pluginCenter.get();
    target.chatterApp = (ChatterApp) chatterApp.get();
  }

  /**
   * The shared PluginCenter and EventBus go through PluginInjector.
   */
  @Override
  public void inject(PluginFragmentCallbacks target) {
    PluginInjector.injectPluginCenter(target, (PluginCenter) pluginCenter.get());
    PluginInjector.injectEventBus(target, (EventBus) eventBus.get());
  }

  /**
   * Six values. The entity views manager is not cached: each injection builds a new
   * ChatterEntityViewsManager around the shared PluginCenter and passes it to the module method
   * together with appModule.
   */
  @Override
  public void inject(EntityBridgeFragment target) {
    target.bridgeProvider = (BridgeProvider) bridgeProvider.get();
    target.eventBus = (EventBus) eventBus.get();
    ChatterEntityViewsManager viewsManager = new ChatterEntityViewsManager((PluginCenter) pluginCenter.get());
    target.entityAdditionalViewsManager =
        EntityAdditionalViewsManagerFactory.providesEntityAdditionalViewsManager(appModule, viewsManager);
    target.actionBarHelper = (ActionBarHelper) actionBarHelper.get();
    target.trackerUtils = (TrackerUtils) trackerUtils.get();
    target.featureManager = (FeatureManager) featureManager.get();
  }

  @Override
  public void inject(ListViewImageLoaderImpl target) {
    target.imageMgr = (ImageMgr) imageMgr.get();
  }

  /**
   * Only the AuraNavigator, through a helper named for toasts.
   */
  @Override
  public void inject(DraftRunnableNavigationRule target) {
    RuleMembersInjector.injectAuraIntoToast(target, (AuraNavigator) auraFragmentProvider.get());
  }

  /**
   * Only the LaunchIntentResolver.Creator from urlLauncherFactory. The nav plans and
   * AppLauncherActivity receive the same creator.
   */
  @Override
  public void inject(AppLinksRedirectUtil target) {
    AppLinksRedirectUtil_MembersInjector.injectNonS1UrlLauncherFactory(target,
        (LaunchIntentResolver.Creator) urlLauncherFactory.get());
  }

  /**
   * CrashLogSender and CrashReportHandler both get the cached CrashReportManager, so both report
   * through one manager.
   */
  @Override
  public void inject(CrashLogSender target) {
    target.crashManager = (CrashReportManager) crashReportManager.get();
  }

  /**
   * The TorneTraImageLoader is the cached one also passed to ChatterAppController.
   */
  @Override
  public void inject(NavMenuAdapter target) {
    target.eventBus = (EventBus) eventBus.get();
    target.imageLoader = (TorneTraImageLoader) torneTraImageLoader.get();
  }

  @Override
  public void inject(TorneTraImageLoaderImpl target) {
    target.imageMgr = (ImageMgr) imageMgr.get();
  }

  /**
   * Three direct writes. The DataSyncQueue is the same queue that PodSyncManager stores.
   */
  @Override
  public void inject(VelveVexLauncher target) {
    target.pluginsManager = (PluginsManager) pluginsManager.get();
    target.featureManager = (FeatureManager) featureManager.get();
    target.dataSyncManager = (DataSyncQueue) dataManager.get();
  }

  @Override
  public void inject(BrandingServiceImpl target) {
    target.brandingManager = (BrandingProvider) brandingManager.get();
  }

  /**
   * Six direct writes. Resolving einsteinReadbackFactory for the first time builds it through a
   * DataLoaderFactory that wraps ixnolioReadbackManager, which in turn was built with chatterApp.
   */
  @Override
  public void inject(CopilotContainer target) {
    target.enhancedClientProvider = (EnhancedClientProvider) enhancedClientProvider.get();
    target.pluginsManager = (PluginsManager) pluginsManager.get();
    target.featureManager = (FeatureManager) featureManager.get();
    target.userProvider = (UserProvider) userProvider.get();
    target.copilotClient = (IxnolioSessionClient) ixnolioSessionClient.get();
    target.einsteinReadbackFactory = (EinsteinReadbackFactory) einsteinReadbackFactory.get();
  }

  /**
   * Only the ToolbarManager, read from the cached provider.
   */
  @Override
  public void inject(ToolbarController target) {
    target.toolbarManager = (ToolbarManager) toolbarManager.get();
  }

  @Override
  public void inject(CrashReportHandler target) {
    target.crashReporter = (CrashReportManager) crashReportManager.get();
  }

  /**
   * Fields are assigned in dependency order. Java forbids reading a blank final field by its
   * simple name before it is definitely assigned, so moving a line above a field it uses fails
   * compilation rather than passing null. No dependency is created here; instances appear on the
   * first get().
   */
  public Salesforce1ComponentImpl(AppModule appModuleParam) {
    this.appModule = appModuleParam;
    this.enhancedChatterBoxAppProvider = DoubleCheck.provider(EnhancedChatterBoxAppProviderFactory.create(appModuleParam));
    this.orgSettingsProvider = DoubleCheck.provider(OrgProviderFactory.create(appModuleParam));
    this.userProvider = DoubleCheck.provider(UserProviderFactory.create(appModuleParam));
    this.sdkManager = DoubleCheck.provider(SDKManagerFactory.create(appModuleParam));
    // The first field built from another provider. It receives the sdkManager provider, not a
    // SessionManager, so the session manager is still only created on demand.
    this.enhancedClientProvider = DoubleCheck.provider(EnhancedClientProviderFactory.create(appModuleParam, sdkManager));
    this.debugSettingsStorage = DoubleCheck.provider(DebugSettingsHelperFactory.create(appModuleParam));
    this.featureManager = DoubleCheck.provider(FeatureManagerFactory.create(appModuleParam));
    this.chatterApp = DoubleCheck.provider(ChatterAppFactory.create(appModuleParam));
    this.imageMgr = DoubleCheck.provider(ImageMgrFactory.create(appModuleParam));
    this.metadataManagerProvider = DoubleCheck.provider(MetadataManagerProviderFactory.create(appModuleParam));
    this.eventBus = DoubleCheck.provider(EventBusFactory.create(appModuleParam));
    // Built with the factory's constructor rather than a create method. It holds the chatterApp,
    // eventBus and featureManager providers assigned above.
    this.notificationsRefresher = DoubleCheck.provider(new PushStatusManagerFactory(chatterApp, eventBus, featureManager));
    this.navMenuItemNavigationPlan = DoubleCheck.provider(StageLeftNavigationPlanFactory.create(appModuleParam));
    this.userConfigurationUpdater = DoubleCheck.provider(PodLauncherFactory.create(appModuleParam));
    this.keyboardHelper = DoubleCheck.provider(KeyboardHelperFactory.create(appModuleParam));
    // The bridge factory receives an AuraBridgeProvider_Factory built from the eventBus provider,
    // which therefore must be assigned before this line.
    this.bridgeProvider = DoubleCheck.provider(BridgeProviderFactory.create(appModuleParam, new AuraBridgeProvider_Factory(eventBus, eventBus)));
    // Branding is built with userProvider, so brandingManager must come after the user provider.
    this.brandingManager = DoubleCheck.provider(BrandingProviderFactory.create(appModuleParam, userProvider));
    this.toolbarManager = DoubleCheck.provider(ToolbarManagerFactory.create(appModuleParam));
    // Compliance takes chatterApp. Most consumers reach it only through DoubleCheck.lazy, so it
    // usually resolves late.
    this.s1ComplianceManager = DoubleCheck.provider(S1ComplianceManagerFactory.create(appModuleParam, chatterApp));
    this.auraFragmentProvider = DoubleCheck.provider(AuraFragmentProviderFactory.create(appModuleParam));
    // The feed provider and the feed link provider depend on each other, so the provider is bound after both exist.
    this.feedProviderDelegate = new DelegateFactory<>();
    // Assigned before feedLinkProvider because FeedDataFactory takes it as one of its inputs.
    this.securitySdkHelperProvider = SecuritySdkHelperFactory.create(appModuleParam);
    // FeedDataFactory receives the delegate while it is still unbound. Nothing between this line
    // and setDelegate may call get() on the delegate, or DelegateFactory will throw
    // IllegalStateException.
    this.feedLinkProvider = DoubleCheck.provider(new FeedDataFactory(chatterApp, eventBus, userProvider, auraFragmentProvider, featureManager, feedProviderDelegate, enhancedClientProvider, securitySdkHelperProvider));
    // Closes the cycle. FeedProviderFactory receives feedLinkProvider, which already holds the
    // delegate. DelegateFactory accepts one binding only, so calling setDelegate a second time
    // would throw.
    DelegateFactory.setDelegate(
        feedProviderDelegate,
        new FeedProviderFactory(
            chatterApp,
            debugSettingsStorage,
            eventBus,
            enhancedClientProvider,
            userProvider,
            feedLinkProvider));
    // feedFactory caches the value reached through the delegate. Because the delegate is bound on
    // the line above, the first feedFactory.get() can resolve the whole feed graph.
    this.feedFactory = DoubleCheck.provider(FeedFactoryFactory.create(appModuleParam, feedProviderDelegate));
    this.datastoreProvider = DoubleCheck.provider(DataStoreProviderFactory.create(appModuleParam));
    // Both the executor supplier and buildProperties take chatterApp, so they are created after it
    // and share the same app.
    this.executorSupplier = DoubleCheck.provider(ExecutorSupplierFactory.create(appModuleParam, chatterApp));
    this.connectivityManager = DoubleCheck.provider(ConnectivityManagerFactory.create(appModuleParam));
    this.buildProperties = DoubleCheck.provider(BuildPropertiesFactory.create(appModuleParam, chatterApp));
    this.actionBarHelper = DoubleCheck.provider(ActionBarHelperFactory.create(appModuleParam));
    this.feedSdkEvents = DoubleCheck.provider(FeedSdkEventsFactory.create(appModuleParam));
    this.nativePrimingManager = DoubleCheck.provider(NativePrimingManagerFactory.create(appModuleParam));
    this.screenshotCache = DoubleCheck.provider(ScreenshotCacheFactory.create(appModuleParam));
    // The custom-tab launcher takes brandingManager, so its branding matches the provider injected
    // elsewhere.
    this.salesforceCustomTabProvider = DoubleCheck.provider(SalesforceCustomTabFactory.create(appModuleParam, brandingManager));
    this.lexNavigationPlan = DoubleCheck.provider(LexNavigationPlanFactory.create(appModuleParam));
    this.urlLauncherFactory = DoubleCheck.provider(NonS1UrlLauncherFactoryFactory.create(appModuleParam));
    this.onboardManager = DoubleCheck.provider(OnboardManagerFactory.create(appModuleParam));
    this.crashReportManager = DoubleCheck.provider(CrashReportManagerFactory.create(appModuleParam));
    this.offlineSyncManager = DoubleCheck.provider(OfflineSyncManagerFactory.create(appModuleParam));
    this.imageLoader = DoubleCheck.provider(ImageLoaderFactory2.create(appModuleParam));
    this.myCommunityAppResolver = DoubleCheck.provider(MyCommunityAppResolverFactory.create(appModuleParam));
    this.chatterBuildType = DoubleCheck.provider(BuildTypeFactory.create(appModuleParam));
    this.usersPod = DoubleCheck.provider(UsersPodFactory.create(appModuleParam));
    this.navItemSearchPod = DoubleCheck.provider(NavItemSearchPodFactory.create(appModuleParam));
    this.appNavigationPod = DoubleCheck.provider(AppNavigationPodFactory.create(appModuleParam));
    this.stageLeftPod = DoubleCheck.provider(StageLeftPodFactory.create(appModuleParam));
    this.secondaryAppps = DoubleCheck.provider(SecondaryAppsFactory.create(appModuleParam));
    this.cacheDisabledPod = DoubleCheck.provider(CacheDisabledPodFactory.create(appModuleParam));
    this.metadataUpdatePod = DoubleCheck.provider(MetadataUpdatePodFactory.create(appModuleParam));
    this.currentLexNavigationPod = DoubleCheck.provider(CurrentLexNavigationPodFactory.create(appModuleParam));
    this.routerPod = DoubleCheck.provider(RouterPodFactory.create(appModuleParam));
    this.objectInfoPod = DoubleCheck.provider(ObjectInfoPodFactory.create(appModuleParam));
    // Uses a static shared factory instance with no module argument. Wrapping it in DoubleCheck
    // keeps one PluginCenter per component.
    this.pluginCenter = DoubleCheck.provider(PluginCenterModule_ProvidePluginCenterFactory.InstanceHolder.INSTANCE);
    this.objectHome = DoubleCheck.provider(ObjectHomeFactory.create(appModuleParam));
    // Built from five providers, all of which must already be assigned; objectHome on the line
    // above is the last of them.
    this.pluginsManager = DoubleCheck.provider(new PluginsManagerFactory(pluginCenter, objectHome, lexNavigationPlan, eventBus, userProvider));
    // Another argument-free static factory. It is cached here for LexNavigationPlan and
    // destinationConverter().
    this.destinationConverter = DoubleCheck.provider(DestinationConverterModule_ProvideDestinationParmConverterFactory.InstanceHolder.INSTANCE);
    this.fullContentPushNotification = DoubleCheck.provider(FullContentNotificationFactory.create(appModuleParam));
    this.trackerUtils = DoubleCheck.provider(TrackerUtilsFactory.create(appModuleParam, chatterApp));
    this.dataManager = DoubleCheck.provider(DataSyncManagerFactory.create(appModuleParam));
    this.listViewImageLoader = DoubleCheck.provider(ListViewImageLoaderFactory.create(appModuleParam));
    // The cold-start tracker takes both userProvider and chatterApp.
    this.appInitTracker = DoubleCheck.provider(AppInitTrackerFactory.create(appModuleParam, userProvider, chatterApp));
    this.torneTraImageLoader = DoubleCheck.provider(TorneTraImageLoaderFactory.create(appModuleParam));
    this.ixnolioSessionClient = DoubleCheck.provider(IxnolioSessionClientFactory.create(appModuleParam));
    this.crashReporterProvider = DoubleCheck.provider(OkHttpClientFactory.create(appModuleParam));
    // A local DeepLinkLauncher_Factory is used only to build the DeepLinkLauncherFactory passed to
    // chatterIntentProvider. The inject overloads create their launchers with new instead.
    DeepLinkLauncher_Factory deepLinkLauncherFactory = DeepLinkLauncher_Factory.create();
    this.chatterIntentProvider = DoubleCheck.provider(ChatterIntentProviderFactory.create(appModuleParam, new DeepLinkLauncherFactory(deepLinkLauncherFactory)));
    this.notificationManagerProvider = DoubleCheck.provider(NotificationManagerFactory.create(appModuleParam));
    this.feedInstrumentation = DoubleCheck.provider(SappFeedInstrumentationFactory.create(appModuleParam));
    // Built by calling the factory's constructor with chatterApp. ChatterAppController is the only
    // consumer of this field.
    this.nativeCrashReporter = DoubleCheck.provider(new NativeCrashHandlerFactory(chatterApp));
    // Takes chatterApp. Its value reaches consumers only through einsteinReadbackFactory.
    this.ixnolioReadbackManager = DoubleCheck.provider(IxnolioReadbackManagingFactory.create(appModuleParam, chatterApp));
    // einsteinReadbackFactory is built from ixnolioReadbackManager, so that field must be
    // assigned first (1641).
    this.einsteinReadbackFactory = DoubleCheck.provider(EinsteinReadbackFactoryFactory.create(appModuleParam, new DataLoaderFactory(ixnolioReadbackManager, 0)));
  }

  /**
   * Builds a new router on every call, so NavMenuNavigationPlan and FeedEventHandler each get
   * their own router. Only EventBus is resolved eagerly; the other five values are Lazy, so
   * creating a router does not force ChatterApp, the client provider or the feed graph into
   * existence.
   */
  public final FeedFacadeRouter getFeedFacadeRouter() {
    FeedFacadeRouter router = new FeedFacadeRouter();
    FeedFacadeMembersInjector.injectChatterAppLazy(router, DoubleCheck.lazy(chatterApp));
    FeedFacadeMembersInjector.injectFeedModuleLazy(router, DoubleCheck.lazy(debugSettingsStorage));
    FeedFacadeMembersInjector.injectEventBus(router, (EventBus) eventBus.get());
    FeedFacadeMembersInjector.injectEnhancedClientProviderLazy(router, DoubleCheck.lazy(enhancedClientProvider));
    FeedFacadeMembersInjector.injectUserProviderLazy(router, DoubleCheck.lazy(userProvider));
    // feedLinkProvider is deferred, so the FeedEventHandler is not resolved until the router first
    // uses it. This matters when the router is being built for a FeedEventHandler injection.
    FeedFacadeMembersInjector.injectFeedDependenciesLazy(router, DoubleCheck.lazy(feedLinkProvider));
    return router;
  }

  /**
   * The accessors from here to the end return the cached instances that the inject overloads hand
   * out, cast from the raw providers. A direct caller and an injected object therefore hold the
   * same instance.
   */
  @Override
  public ActionBarHelper actionBarHelper() {
    return (ActionBarHelper) actionBarHelper.get();
  }

  @Override
  public IxnolioSessionClient ixnolioSessionClient() {
    return (IxnolioSessionClient) ixnolioSessionClient.get();
  }

  /**
   * Returns the util-package tracker. The fragment-package ColdStartTracker that activities
   * receive wraps this same instance.
   */
  @Override
  public com.salesforce.util.ColdStartTracker appInitTracker() {
    return (com.salesforce.util.ColdStartTracker) appInitTracker.get();
  }

  @Override
  public PrefetchPod appNavigationPod() {
    return (PrefetchPod) appNavigationPod.get();
  }

  @Override
  public AuraNavigator auraFragmentProvider() {
    return (AuraNavigator) auraFragmentProvider.get();
  }

  /**
   * Builds and populates a new receiver on every call with seven shared values.
   * ChatterBaseActivity and FindObjectsActivity each get their own receiver.
   */
  public final AccountRefreshReceiver getAccountRefreshReceiver() {
    AccountRefreshReceiver receiver = new AccountRefreshReceiver();
    AuthMembersInjector.injectRefreshUserProvider(receiver, (UserProvider) userProvider.get());
    AuthMembersInjector.injectRefreshClientProvider(receiver, (EnhancedClientProvider) enhancedClientProvider.get());
    AuthMembersInjector.injectRefreshImageMgr(receiver, (ImageMgr) imageMgr.get());
    AuthMembersInjector.injectRefreshOrgSettingsProvider(receiver, (OrgSettingsProvider) orgSettingsProvider.get());
    AuthMembersInjector.injectRefreshEventBus(receiver, (EventBus) eventBus.get());
    AuthMembersInjector.injectRefreshBridgeProvider(receiver, (BridgeProvider) bridgeProvider.get());
    AuthMembersInjector.injectRefreshFeatureManager(receiver, (FeatureManager) featureManager.get());
    return receiver;
  }

  @Override
  public BrandingProvider brandingManager() {
    return (BrandingProvider) brandingManager.get();
  }

  @Override
  public BridgeProvider bridgeProvider() {
    return (BridgeProvider) bridgeProvider.get();
  }

  @Override
  public BuildProperties buildProperties() {
    return (BuildProperties) buildProperties.get();
  }

  /**
   * Creates and populates a new UserLauncher on every call. The four overloads that use it (the
   * community switch dialog, NotificationsFragment and both org switcher fragments) never share a
   * launcher, although all of its fourteen inputs except the DeepLinkLauncher are shared
   * singletons.
   */
  public final UserLauncher getUserLauncher() {
    UserLauncher launcher = UserLauncher_Factory.newInstance();
    UserLauncher_MembersInjector.injectChatterApp(launcher, (ChatterApp) chatterApp.get());
    UserLauncher_MembersInjector.injectUserProvider(launcher, (UserProvider) userProvider.get());
    UserLauncher_MembersInjector.injectImageMgr(launcher, (ImageMgr) imageMgr.get());
    UserLauncher_MembersInjector.injectEnhancedChatterBoxAppProvider(launcher,
        (EnhancedChatterBoxAppProvider) enhancedChatterBoxAppProvider.get());
    UserLauncher_MembersInjector.injectEnhancedClientProvider(launcher, (EnhancedClientProvider) enhancedClientProvider.get());
    UserLauncher_MembersInjector.injectFeatureManager(launcher, (FeatureManager) featureManager.get());
    UserLauncher_MembersInjector.injectOrgSettingsProvider(launcher, (OrgSettingsProvider) orgSettingsProvider.get());
    UserLauncher_MembersInjector.injectEventBus(launcher, (EventBus) eventBus.get());
    // A new DeepLinkLauncher for each launcher, created with new rather than through the
    // DeepLinkLauncher_Factory built in the constructor.
    UserLauncher_MembersInjector.injectDeepLinkLauncher(launcher, new DeepLinkLauncher());
    UserLauncher_MembersInjector.injectBridgeProvider(launcher, (BridgeProvider) bridgeProvider.get());
    UserLauncher_MembersInjector.injectFeedFactory(launcher, (FeedFacade) feedFactory.get());
    UserLauncher_MembersInjector.injectDataStoreProvider(launcher, (DataStoreProvider) datastoreProvider.get());
    UserLauncher_MembersInjector.injectBrandingManager(launcher, (BrandingProvider) brandingManager.get());
    UserLauncher_MembersInjector.injectPluginCenter(launcher, (PluginCenter) pluginCenter.get());
    return launcher;
  }

  @Override
  public DefaultCriticalPod cacheDisabledPod() {
    return (DefaultCriticalPod) cacheDisabledPod.get();
  }

  @Override
  public ChatterApp chatterApp() {
    return (ChatterApp) chatterApp.get();
  }

  @Override
  public BuildType chatterBuildType() {
    return (BuildType) chatterBuildType.get();
  }

  @Override
  public ConnectivityManager connectivityManager() {
    return (ConnectivityManager) connectivityManager.get();
  }

  @Override
  public CrashReportManager crashReportManager() {
    return (CrashReportManager) crashReportManager.get();
  }

  @Override
  public SyncPod currentLexNavigationPod() {
    return (SyncPod) currentLexNavigationPod.get();
  }

  @Override
  public DataSyncQueue dataManager() {
    return (DataSyncQueue) dataManager.get();
  }

  @Override
  public DataStoreProvider datastoreProvider() {
    return (DataStoreProvider) datastoreProvider.get();
  }

  @Override
  public DebugStorageImpl debugSettingsStorage() {
    return (DebugStorageImpl) debugSettingsStorage.get();
  }

  /**
   * Returns the converter from the argument-free static factory, the same one LexNavigationPlan
   * receives.
   */
  @Override
  public PluginNavItemDestinationConverting destinationConverter() {
    return (PluginNavItemDestinationConverting) destinationConverter.get();
  }

  @Override
  public EnhancedChatterBoxAppProvider enhancedChatterBoxAppProvider() {
    return (EnhancedChatterBoxAppProvider) enhancedChatterBoxAppProvider.get();
  }

  @Override
  public EnhancedClientProvider enhancedClientProvider() {
    return (EnhancedClientProvider) enhancedClientProvider.get();
  }

  @Override
  public EventBus eventBus() {
    return (EventBus) eventBus.get();
  }

  @Override
  public ExecutorSupplier executorSupplier() {
    return (ExecutorSupplier) executorSupplier.get();
  }

  @Override
  public FeatureManager featureManager() {
    return (FeatureManager) featureManager.get();
  }

  /**
   * The first call on a fresh component resolves the full feed cycle through the delegate.
   */
  @Override
  public FeedFacade feedFactory() {
    return (FeedFacade) feedFactory.get();
  }

  /**
   * Returns the FeedEventHandler cached by feedLinkProvider. Its factory holds the delegate, which
   * is already bound once the constructor has returned.
   */
  @Override
  public FeedEventHandler feedLinkProvider() {
    return (FeedEventHandler) feedLinkProvider.get();
  }

  /**
   * The field is named feedSdkEvents, but the value is cast to FeedLauncher.
   */
  @Override
  public FeedLauncher feedSdkEvents() {
    return (FeedLauncher) feedSdkEvents.get();
  }

  @Override
  public PushNotifier fullContentPushNotification() {
    return (PushNotifier) fullContentPushNotification.get();
  }

  @Override
  public ImageLoader imageLoader() {
    return (ImageLoader) imageLoader.get();
  }

  @Override
  public ImageMgr imageMgr() {
    return (ImageMgr) imageMgr.get();
  }

  @Override
  public KeyboardHelper keyboardHelper() {
    return (KeyboardHelper) keyboardHelper.get();
  }

  @Override
  public LexNavigationPlan lexNavigationPlan() {
    return (LexNavigationPlan) lexNavigationPlan.get();
  }

  @Override
  public ListViewImageLoader listViewImageLoader() {
    return (ListViewImageLoader) listViewImageLoader.get();
  }

  @Override
  public MetadataManagerProvider metadataManagerProvider() {
    return (MetadataManagerProvider) metadataManagerProvider.get();
  }

  @Override
  public WarmupPod metadataUpdatePod() {
    return (WarmupPod) metadataUpdatePod.get();
  }

  @Override
  public AppLauncherAccess myCommunityAppResolver() {
    return (AppLauncherAccess) myCommunityAppResolver.get();
  }

  @Override
  public NativePrimingController nativePrimingManager() {
    return (NativePrimingController) nativePrimingManager.get();
  }

  @Override
  public RecentItemsPod navItemSearchPod() {
    return (RecentItemsPod) navItemSearchPod.get();
  }

  @Override
  public NavMenuNavigationPlan navMenuItemNavigationPlan() {
    return (NavMenuNavigationPlan) navMenuItemNavigationPlan.get();
  }

  /**
   * The name differs from the type: this returns the PushStatusManager built from chatterApp,
   * eventBus and featureManager.
   */
  @Override
  public PushStatusManager notificationsRefresher() {
    return (PushStatusManager) notificationsRefresher.get();
  }

  @Override
  public ObjectPageFragmentFactory objectHome() {
    return (ObjectPageFragmentFactory) objectHome.get();
  }

  @Override
  public SyncDataPod objectInfoPod() {
    return (SyncDataPod) objectInfoPod.get();
  }

  @Override
  public OfflineSyncManager offlineSyncManager() {
    return (OfflineSyncManager) offlineSyncManager.get();
  }

  @Override
  public OnboardingManager2 onboardManager() {
    return (OnboardingManager2) onboardManager.get();
  }

  @Override
  public OrgSettingsProvider orgSettingsProvider() {
    return (OrgSettingsProvider) orgSettingsProvider.get();
  }

  @Override
  public PluginCenter pluginCenter() {
    return (PluginCenter) pluginCenter.get();
  }

  @Override
  public PluginsManager pluginsManager() {
    return (PluginsManager) pluginsManager.get();
  }

  @Override
  public TorneTraImageLoader torneTraImageLoader() {
    return (TorneTraImageLoader) torneTraImageLoader.get();
  }

  @Override
  public RouterPod routerPod() {
    return (RouterPod) routerPod.get();
  }

  /**
   * Returns the ComplianceManagerImpl eagerly. Lazy consumers such as DebugStorageImpl and
   * ChatterAppController get the same instance when they first ask.
   */
  @Override
  public ComplianceManagerImpl s1ComplianceManager() {
    return (ComplianceManagerImpl) s1ComplianceManager.get();
  }

  @Override
  public CustomTabsLauncher salesforceCustomTabProvider() {
    return (CustomTabsLauncher) salesforceCustomTabProvider.get();
  }

  @Override
  public ScreenshotCache screenshotCache() {
    return (ScreenshotCache) screenshotCache.get();
  }

  @Override
  public SessionManager sdkManager() {
    return (SessionManager) sdkManager.get();
  }

  /**
   * Returns the SearchIndexPod that PodSyncManager stores as its secondaryAppsPod.
   */
  @Override
  public SearchIndexPod secondaryAppps() {
    return (SearchIndexPod) secondaryAppps.get();
  }

  @Override
  public CachePod stageLeftPod() {
    return (CachePod) stageLeftPod.get();
  }

  @Override
  public ToolbarManager toolbarManager() {
    return (ToolbarManager) toolbarManager.get();
  }

  @Override
  public TrackerUtils trackerUtils() {
    return (TrackerUtils) trackerUtils.get();
  }

  @Override
  public LaunchIntentResolver.Creator urlLauncherFactory() {
    return (LaunchIntentResolver.Creator) urlLauncherFactory.get();
  }

  /**
   * Casts the PodLauncherFactory result to PodSyncManager, the same type that
   * inject(PodSyncManager) fills with pods. Whether this instance is ever passed to that overload
   * depends on the module factory.
   */
  @Override
  public PodSyncManager userConfigurationUpdater() {
    return (PodSyncManager) userConfigurationUpdater.get();
  }

  @Override
  public UserProvider userProvider() {
    return (UserProvider) userProvider.get();
  }

  /**
   * The last accessor. Like the rest, it returns a cached instance that is created on the first
   * call from either an accessor or an inject overload.
   */
  @Override
  public PublishingCriticalPod usersPod() {
    return (PublishingCriticalPod) usersPod.get();
  }
}
