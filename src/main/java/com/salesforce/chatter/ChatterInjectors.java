/*
 * Each static method here writes one dependency into one field of a target object and returns
 * nothing. No argument is checked, so a null is stored as given, and a later call for the same
 * field replaces the earlier value. Every method writes a field that no other method here writes,
 * and none reads another's field, so they can run in any order. The class leaves MembersInjector's
 * injectMembers abstract, so a subclass decides which of these setters run for which instance.
 * Where a method-name suffix differs from its target type, the mapping is noted below.
 */
package com.salesforce.chatter;

import com.salesforce.android.agentforcesdkimpl.IxnolioSessionClient;
import com.salesforce.android.plugins.PluginCenter;
import com.salesforce.auth.SessionManager;
import com.salesforce.branding.interfaces.BrandingProvider;
import com.salesforce.chatter.activity.ChatterEventBusRegistry;
import com.salesforce.chatter.activity.router.Router;
import com.salesforce.chatter.crashreport.CrashReportManager;
import com.salesforce.chatter.favorites.DataStoreProvider;
import com.salesforce.chatter.favorites.DisposableManager;
import com.salesforce.chatter.fus.DeepLinkLauncher;
import com.salesforce.chatter.imagemgr.ImageMgr;
import com.salesforce.chatter.providers.interfaces.BridgeProvider;
import com.salesforce.chatter.providers.interfaces.EnhancedChatterBoxAppProvider;
import com.salesforce.chatter.providers.interfaces.EnhancedClientProvider;
import com.salesforce.chatter.providers.interfaces.FeedFacade;
import com.salesforce.chatter.settings.debug.DebugStorageImpl;
import com.salesforce.core.interfaces.OrgSettingsProvider;
import com.salesforce.core.settings.FeatureManager;
import com.salesforce.msdkabstraction.interfaces.UserProvider;
import com.salesforce.offline.interfaces.OfflineSyncManager;

import app.datasync.DataSyncQueue;
import app.log.BuildType;
import app.eldania.PluginsManager;

import dagger.MembersInjector;

import org.greenrobot.eventbus.EventBus;

/**
 * Static member-injection helpers that assign dependencies to fields of the app's classes.
 */
public abstract class ChatterInjectors implements MembersInjector {

    /**
     * The ChatterBoxBinding suffix targets ChatterDBOpenHelperProvider, which gets just two fields
     * here: appProvider from this method and app from injectAppIntoChatterBoxBinding.
     */
    public static void injectChatterBoxAppProviderIntoChatterBoxBinding(ChatterDBOpenHelperProvider instance, EnhancedChatterBoxAppProvider chatterBoxAppProvider) {
        instance.appProvider = chatterBoxAppProvider;
    }

    /**
     * The ChatterServices suffix targets UserSwitchReceiver2, which gets ten fields from this
     * class: appProvider, clientProvider, featureManager, feedFacade, orgSettingsProvider,
     * authProvider, userProvider, bridgeProvider, app and deepLinkLauncher.
     */
    public static void injectChatterBoxAppProviderIntoChatterServices(UserSwitchReceiver2 instance, EnhancedChatterBoxAppProvider chatterBoxAppProvider) {
        instance.appProvider = chatterBoxAppProvider;
    }

    /**
     * The EnhancedChatterBoxAppProvider type goes to four targets; ChatterApp and Chatter hold it
     * as chatterBoxAppProvider, the other two as appProvider.
     */
    public static void injectChatterBoxAppProviderIntoApp(ChatterApp instance, EnhancedChatterBoxAppProvider chatterBoxAppProvider) {
        instance.chatterBoxAppProvider = chatterBoxAppProvider;
    }

    public static void injectChatterBoxAppProviderIntoChatter(Chatter instance, EnhancedChatterBoxAppProvider chatterBoxAppProvider) {
        instance.chatterBoxAppProvider = chatterBoxAppProvider;
    }

    public static void injectClientProviderIntoChatterServices(UserSwitchReceiver2 instance, EnhancedClientProvider clientProvider) {
        instance.clientProvider = clientProvider;
    }

    public static void injectClientProviderIntoApp(ChatterApp instance, EnhancedClientProvider clientProvider) {
        instance.clientProvider = clientProvider;
    }

    public static void injectClientProviderIntoChatter(Chatter instance, EnhancedClientProvider clientProvider) {
        instance.clientProvider = clientProvider;
    }

    /**
     * The AppInitializer suffix targets MetadataManagerProviderImpl, which gets clientProvider,
     * userProvider and app here; SetupRunnable later calls setUpMetadataManager and
     * preloadObjectTypes on such an instance.
     */
    public static void injectClientProviderIntoAppInitializer(MetadataManagerProviderImpl instance, EnhancedClientProvider clientProvider) {
        instance.clientProvider = clientProvider;
    }

    /**
     * EventBus is stored in three targets: Chatter, ChatterApp and ChatterRowCursorAdapter.
     * Whether they share one bus depends on what the caller passes.
     */
    public static void injectEventBusIntoChatter(Chatter instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    public static void injectEventBusIntoApp(ChatterApp instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    /**
     * The EventHolder suffix targets ChatterRowCursorAdapter, which gets eventBus and app from
     * this class.
     */
    public static void injectEventBusIntoEventHolder(ChatterRowCursorAdapter instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    /**
     * A ChatterEventBusRegistry, passed as activityComponent, lands in the field lifecycleManager,
     * so the field name matches neither the type nor the parameter.
     */
    public static void injectActivityComponentIntoChatter(Chatter instance, ChatterEventBusRegistry activityComponent) {
        instance.lifecycleManager = activityComponent;
    }

    public static void injectFeatureManagerIntoChatter(Chatter instance, FeatureManager featureManager) {
        instance.featureManager = featureManager;
    }

    public static void injectFeatureManagerIntoChatterServices(UserSwitchReceiver2 instance, FeatureManager featureManager) {
        instance.featureManager = featureManager;
    }

    public static void injectFeatureManagerIntoApp(ChatterApp instance, FeatureManager featureManager) {
        instance.featureManager = featureManager;
    }

    /**
     * SendIntentHandler gets featureManager, feedFacade and, from injectAppIntoSendIntentHandler,
     * chatterApp.
     */
    public static void injectFeatureManagerIntoSendIntentHandler(SendIntentHandler instance, FeatureManager featureManager) {
        instance.featureManager = featureManager;
    }

    public static void injectFeedFacadeIntoChatterServices(UserSwitchReceiver2 instance, FeedFacade feedFacade) {
        instance.feedFacade = feedFacade;
    }

    public static void injectFeedFacadeIntoApp(ChatterApp instance, FeedFacade feedFacade) {
        instance.feedFacade = feedFacade;
    }

    public static void injectFeedFacadeIntoSendIntentHandler(SendIntentHandler instance, FeedFacade feedFacade) {
        instance.feedFacade = feedFacade;
    }

    /**
     * Chatter names this field imageMgr while ChatterApp names it imageManager, so search both
     * when tracing where ImageMgr is used.
     */
    public static void injectImageManagerIntoChatter(Chatter instance, ImageMgr imageMgr) {
        instance.imageMgr = imageMgr;
    }

    public static void injectImageManagerIntoApp(ChatterApp instance, ImageMgr imageMgr) {
        instance.imageManager = imageMgr;
    }

    public static void injectRouterIntoChatter(Chatter instance, Router router) {
        instance.appRouter = router;
    }

    /**
     * OfflineSyncManager is stored only in ChatterApp's offlineManager field; no other target
     * receives it here.
     */
    public static void injectOfflineProviderIntoApp(ChatterApp instance, OfflineSyncManager offlineSyncManager) {
        instance.offlineManager = offlineSyncManager;
    }

    public static void injectOrgSettingsIntoChatterServices(UserSwitchReceiver2 instance, OrgSettingsProvider orgSettingsProvider) {
        instance.orgSettingsProvider = orgSettingsProvider;
    }

    /**
     * The ProviderBinding suffix targets ChatterAppObjectsProvider, which gets
     * orgSettingsProvider, app and userProvider.
     */
    public static void injectOrgSettingsIntoProviderBinding(ChatterAppObjectsProvider instance, OrgSettingsProvider orgSettingsProvider) {
        instance.orgSettingsProvider = orgSettingsProvider;
    }

    public static void injectOrgSettingsIntoApp(ChatterApp instance, OrgSettingsProvider orgSettingsProvider) {
        instance.orgSettingsProvider = orgSettingsProvider;
    }

    public static void injectOrgSettingsIntoChatter(Chatter instance, OrgSettingsProvider orgSettingsProvider) {
        instance.orgSettingsProvider = orgSettingsProvider;
    }

    public static void injectPluginCenterIntoApp(ChatterApp instance, PluginCenter pluginCenter) {
        instance.pluginCenter = pluginCenter;
    }

    public static void injectPluginsManagerIntoApp(ChatterApp instance, PluginsManager pluginsManager) {
        instance.pluginsManager = pluginsManager;
    }

    public static void injectAppIntoProviderBinding(ChatterAppObjectsProvider instance, ChatterApp app) {
        instance.app = app;
    }

    /**
     * One SessionManager type is stored under four field names: authProvider here, authManager in
     * ChatterApp, accountHelper in AppUpgradeManager and userAccountProvider in Chatter.
     */
    public static void injectAuthProviderIntoChatterServices(UserSwitchReceiver2 instance, SessionManager sessionManager) {
        instance.authProvider = sessionManager;
    }

    /**
     * Unlike most setters, this one takes the dependency first and the ChatterApp second.
     * injectUserIntoApp and injectDataStoreIntoApp do the same, so callers must pass arguments in
     * that order.
     */
    public static void injectAuthProviderIntoApp(SessionManager sessionManager, ChatterApp instance) {
        instance.authManager = sessionManager;
    }

    /**
     * The StorageCleaner suffix targets AppUpgradeManager, which gets accountHelper and
     * brandingProvider here; it is also the owner whose context PushPrefsMigration reads.
     */
    public static void injectAuthProviderIntoStorageCleaner(AppUpgradeManager instance, SessionManager sessionManager) {
        instance.accountHelper = sessionManager;
    }

    public static void injectAuthProviderIntoChatter(Chatter instance, SessionManager sessionManager) {
        instance.userAccountProvider = sessionManager;
    }

    /**
     * BrandingProvider reaches Chatter, ChatterApp and AppUpgradeManager, each under the field
     * name brandingProvider.
     */
    public static void injectBrandingIntoChatter(Chatter instance, BrandingProvider brandingProvider) {
        instance.brandingProvider = brandingProvider;
    }

    public static void injectBrandingIntoApp(ChatterApp instance, BrandingProvider brandingProvider) {
        instance.brandingProvider = brandingProvider;
    }

    public static void injectBrandingIntoStorageCleaner(AppUpgradeManager instance, BrandingProvider brandingProvider) {
        instance.brandingProvider = brandingProvider;
    }

    /**
     * UserProvider goes to five targets, each under the field userProvider; only the ChatterApp
     * variant takes it as its first parameter.
     */
    public static void injectUserIntoChatter(Chatter instance, UserProvider userProvider) {
        instance.userProvider = userProvider;
    }

    public static void injectUserIntoChatterServices(UserSwitchReceiver2 instance, UserProvider userProvider) {
        instance.userProvider = userProvider;
    }

    public static void injectUserIntoProviderBinding(ChatterAppObjectsProvider instance, UserProvider userProvider) {
        instance.userProvider = userProvider;
    }

    public static void injectUserIntoAppInitializer(MetadataManagerProviderImpl instance, UserProvider userProvider) {
        instance.userProvider = userProvider;
    }

    /**
     * Dependency first and instance second, matching injectAuthProviderIntoApp rather than the
     * other setters.
     */
    public static void injectUserIntoApp(UserProvider userProvider, ChatterApp instance) {
        instance.userProvider = userProvider;
    }

    /**
     * BridgeProvider goes to Chatter, UserSwitchReceiver2 and ChatterApp, each as bridgeProvider.
     */
    public static void injectBridgeIntoChatter(Chatter instance, BridgeProvider bridgeProvider) {
        instance.bridgeProvider = bridgeProvider;
    }

    public static void injectBridgeIntoChatterServices(UserSwitchReceiver2 instance, BridgeProvider bridgeProvider) {
        instance.bridgeProvider = bridgeProvider;
    }

    public static void injectBridgeIntoApp(ChatterApp instance, BridgeProvider bridgeProvider) {
        instance.bridgeProvider = bridgeProvider;
    }

    public static void injectIxnolioSessionIntoApp(ChatterApp instance, IxnolioSessionClient ixnolioSessionClient) {
        instance.ixnolioSessionClient = ixnolioSessionClient;
    }

    /**
     * The build type is stored in the contextHolder field.
     */
    public static void injectDiagnosticsIntoChatter(Chatter instance, BuildType buildType) {
        instance.contextHolder = buildType;
    }

    /**
     * The application object is stored in the chatterApp field.
     */
    public static void injectAppIntoChatter(Chatter instance, ChatterApp chatterApp) {
        instance.chatterApp = chatterApp;
    }

    /**
     * ChatterApp itself is handed to seven targets: Chatter and SendIntentHandler hold it as
     * chatterApp, the other five as app.
     */
    public static void injectAppIntoChatterBoxBinding(ChatterDBOpenHelperProvider instance, ChatterApp app) {
        instance.app = app;
    }

    public static void injectAppIntoChatterServices(UserSwitchReceiver2 instance, ChatterApp app) {
        instance.app = app;
    }

    public static void injectAppIntoEventHolder(ChatterRowCursorAdapter instance, ChatterApp app) {
        instance.app = app;
    }


    public static void injectAppIntoAppInitializer(MetadataManagerProviderImpl instance, ChatterApp app) {
        instance.app = app;
    }

    public static void injectAppIntoSendIntentHandler(SendIntentHandler instance, ChatterApp app) {
        instance.chatterApp = app;
    }

    /**
     * CrashReportManager goes to crashReporter; Chatter's separate crashReportHelper field gets a
     * DataSyncQueue from injectDataSyncQueueIntoChatter.
     */
    public static void injectCrashReporterIntoChatter(Chatter instance, CrashReportManager manager) {
        instance.crashReporter = manager;
    }

    /**
     * Dependency first and instance second, like injectAuthProviderIntoApp and injectUserIntoApp.
     */
    public static void injectDataStoreIntoApp(DataStoreProvider storeProvider, ChatterApp instance) {
        instance.dataStoreProvider = storeProvider;
    }

    public static void injectDataSyncQueueIntoChatter(Chatter instance, DataSyncQueue dataSyncQueue) {
        // Although the field is named crashReportHelper, the value stored here is the
        // DataSyncQueue argument.
        instance.crashReportHelper = dataSyncQueue;
    }

    public static void injectDebugSettingsIntoApp(ChatterApp instance, DebugStorageImpl debugStorage) {
        instance.debugSettings = debugStorage;
    }

    /**
     * deepLinkLauncher is set only on UserSwitchReceiver2 here.
     */
    public static void injectDeepLinkLauncherIntoChatterServices(UserSwitchReceiver2 instance, DeepLinkLauncher deepLinkLauncher) {
        instance.deepLinkLauncher = deepLinkLauncher;
    }

    /**
     * DisposableManager is set only on ChatterApp here.
     */
    public static void injectDisposableManagerIntoApp(ChatterApp instance, DisposableManager disposableManager) {
        instance.disposableManager = disposableManager;
    }

}
