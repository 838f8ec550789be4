/*
 * Static setters that each write one injected dependency into a package-visible field of an
 * activity, a loader or the event bus registry. Together they wire the navigation loading chain:
 * FeedLoadDispatcher gets a FeatureGatedDataLoader, which holds a modern StageLeftDataLoader and a
 * legacy NavMenuDataLoader, and those loaders get the main activity, an event bus, navigation
 * plans and the feature manager. Each method only assigns, so none checks for null, and calling
 * one again replaces the earlier value. Several method names differ from the field they set, so go
 * by the assignment, not the name.
 */
package com.salesforce.chatter.activity;

import com.salesforce.android.plugins.PluginCenter;
import com.salesforce.android.tabstack.TabStack;
import com.salesforce.auth.AccountRefreshReceiver;
import com.salesforce.auth.SessionManager;
import com.salesforce.branding.interfaces.BrandingProvider;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.activity.router.Router;
import com.salesforce.chatter.aura.CustomTabsLauncher;
import com.salesforce.chatter.crashreport.BuildProperties;
import com.salesforce.chatter.crashreport.CrashReportManager;
import com.salesforce.chatter.feedsdk.DefaultFeedFactory;
import com.salesforce.chatter.feedsdk.provider.FeedFacadeRouter;
import com.salesforce.chatter.feedsdk.util.FeedLauncher;
import com.salesforce.chatter.fragment.ColdStartTracker;
import com.salesforce.chatter.fragment.ReceiverRegistrar;
import com.salesforce.chatter.fus.DeepLinkLauncher;
import com.salesforce.chatter.navigation.LexNavigationPlan;
import com.salesforce.chatter.navigation.NavMenuNavigationPlan;
import com.salesforce.chatter.navigation.NavigationHandler;
import com.salesforce.chatter.onboarding.OnboardingManager2;
import com.salesforce.chatter.providers.interfaces.BridgeProvider;
import com.salesforce.chatter.providers.interfaces.EnhancedChatterBoxAppProvider;
import com.salesforce.chatter.providers.interfaces.FeedFacade;
import com.salesforce.chatter.push.PushStatusManager;
import com.salesforce.contentproviders.MetadataManagerProvider;
import com.salesforce.core.interfaces.OrgSettingsProvider;
import com.salesforce.core.settings.FeatureManager;
import com.salesforce.msdkabstraction.interfaces.UserProvider;
import com.salesforce.ui.ActionBarHelper;

import dagger.MembersInjector;

import app.log.BuildType;

import org.greenrobot.eventbus.EventBus;

import app.datasync.DataSyncQueue;
import app.datasync.PodSyncManager;

public abstract class ActivityMembersInjector implements MembersInjector {
    /**
     * Sets the loader that FeedLoadDispatcher.load uses when the feature manager reports that
     * offline is allowed.
     */
    public static void injectStageLeftLoader(FeatureGatedDataLoader loader, StageLeftDataLoader stageLeftLoader) {
        loader.modernLoader = stageLeftLoader;
    }
    /**
     * Gives the stage-left loader its LexNavigationPlan, which is separate from the
     * NavMenuNavigationPlan set by injectNavigationRepository.
     */
    public static void injectNavigationPlan(StageLeftDataLoader stageLeftLoader, LexNavigationPlan navigationPlan) {
        stageLeftLoader.navigationPlan = navigationPlan;
    }
    /**
     * Stores a DefaultFeedFactory in the activity's defaultFeedFactory field.
     */
    public static void injectFeedSdkHelper(S1MainFragmentActivity activity, DefaultFeedFactory feedFactory) {
        activity.defaultFeedFactory = feedFactory;
    }
    public static void injectMetadataManager(ChatterBaseActivity activity, MetadataManagerProvider metadataManagerProvider) {
        activity.metadataManagerProvider = metadataManagerProvider;
    }
    /**
     * Stores the NavigationHandler in the activity field named navigationController.
     */
    public static void injectNavigationHelper(S1MainFragmentActivity activity, NavigationHandler navigationHandler) {
        activity.navigationController = navigationHandler;
    }
    /**
     * Gives the stage-left loader a NavMenuNavigationPlan, the same type the legacy loader
     * receives through injectNavMenuRepository.
     */
    public static void injectNavigationRepository(StageLeftDataLoader stageLeftLoader, NavMenuNavigationPlan navigation) {
        stageLeftLoader.navigation = navigation;
    }
    /**
     * NavMenuItemMapper calls createNavigation on this plan to build the callback's result, so it
     * must be set before loadNavMenu delivers a match.
     */
    public static void injectNavMenuRepository(NavMenuDataLoader loader, NavMenuNavigationPlan navigation) {
        loader.navigation = navigation;
    }
    public static void injectPushHandler(S1MainFragmentActivity activity, PushStatusManager pushStatusManager) {
        activity.pushController = pushStatusManager;
    }
    public static void injectOnboardingHelper(S1MainFragmentActivity activity, OnboardingManager2 onboardingManager) {
        activity.onboardingManager = onboardingManager;
    }
    public static void injectOrgSettingsProvider(S1MainFragmentActivity activity, OrgSettingsProvider orgSettingsProvider) {
        activity.orgSettingsProvider = orgSettingsProvider;
    }
    public static void injectPluginCenter(ChatterBaseActivity activity, PluginCenter pluginCenter) {
        activity.pluginCenter = pluginCenter;
    }
    public static void injectFragmentHelper(ChatterBaseActivity activity, ReceiverRegistrar receiverRegistrar) {
        activity.receiverRegistrar = receiverRegistrar;
    }
    public static void injectFeedProvider(FeedLoadDispatcher feedLoadDispatcher, FeedFacadeRouter feedFacadeRouter) {
        feedLoadDispatcher.feedProvider = feedFacadeRouter;
    }
    /**
     * Sets the loader that FeedLoadDispatcher.load falls back to when offline is not allowed.
     */
    public static void injectNavMenuLoader(FeatureGatedDataLoader loader, NavMenuDataLoader navMenuDataLoader) {
        loader.legacyLoader = navMenuDataLoader;
    }
    /**
     * The activity keeps the dispatcher in its launchHandler field; the dispatcher's launch method
     * simply forwards to load.
     */
    public static void injectFeedLoader(S1MainFragmentActivity activity, FeedLoadDispatcher feedLoader) {
        activity.launchHandler = feedLoader;
    }
    /**
     * Must be set before FeedLoadDispatcher.load runs, because load dereferences this selector,
     * its feature manager and the chosen loader without null checks.
     */
    public static void injectLoaderSelector(FeedLoadDispatcher feedLoadDispatcher, FeatureGatedDataLoader featureGatedDataLoader) {
        feedLoadDispatcher.loaderSelector = featureGatedDataLoader;
    }
    public static void injectTabStack(S1MainFragmentActivity activity, TabStack tabStack) {
        activity.tabStack = tabStack;
    }
    public static void injectAccountRefreshReceiver(ChatterBaseActivity activity, AccountRefreshReceiver receiver) {
        activity.accountRefreshReceiver = receiver;
    }
    /**
     * Stores a PodSyncManager in the activity's navigationPods field.
     */
    public static void injectDeviceHelper(S1MainFragmentActivity activity, PodSyncManager podSyncManager) {
        activity.navigationPods = podSyncManager;
    }
    public static void injectUserProvider(S1MainFragmentActivity activity, UserProvider userProvider) {
        activity.userProvider = userProvider;
    }
    public static void injectUiHelper(S1MainFragmentActivity activity, ActionBarHelper actionBarHelper) {
        activity.actionBarHelper = actionBarHelper;
    }
    /**
     * Back-reference from the stage-left loader to the main activity, which reaches this loader
     * through the dispatcher, so the two objects refer to each other.
     */
    public static void injectStageLeftActivity(StageLeftDataLoader stageLeftLoader, S1MainFragmentActivity activity) {
        stageLeftLoader.activity = activity;
    }
    /**
     * Back-reference to the activity; injectFeedLoader sets the reverse link, so these two setters
     * together tie the activity and the dispatcher to each other.
     */
    public static void injectFeedLoaderActivity(S1MainFragmentActivity activity, FeedLoadDispatcher feedLoadDispatcher) {
        feedLoadDispatcher.activity = activity;
    }
    /**
     * Back-reference from the legacy loader to the main activity, in the same way as
     * injectStageLeftActivity.
     */
    public static void injectNavMenuActivity(NavMenuDataLoader loader, S1MainFragmentActivity activity) {
        loader.activity = activity;
    }
    public static void injectBrandingProvider(S1MainFragmentActivity activity, BrandingProvider brandingProvider) {
        activity.brandingProvider = brandingProvider;
    }
    public static void injectBridgeProvider(ChatterBaseActivity activity, BridgeProvider bridgeProvider) {
        activity.bridgeProvider = bridgeProvider;
    }
    public static void injectCrashReporter(ChatterBaseActivity activity, BuildProperties buildProperties) {
        activity.buildProperties = buildProperties;
    }
    public static void injectLoggerHelper(ChatterBaseActivity activity, BuildType buildType) {
        activity.buildType = buildType;
    }
    public static void injectChatterApp(ChatterBaseActivity activity, ChatterApp chatterApp) {
        activity.chatterApp = chatterApp;
    }
    public static void injectAuthSession(ChatterBaseActivity activity, SessionManager sessionManager) {
        activity.sessionManager = sessionManager;
    }
    public static void injectCrashHandler(S1MainFragmentActivity activity, CrashReportManager crashReportManager) {
        activity.crashReporter = crashReportManager;
    }
    public static void injectAuraHelper(S1MainFragmentActivity activity, CustomTabsLauncher customTabsLaunchHandler) {
        activity.openCustomTabHandler = customTabsLaunchHandler;
    }
    /**
     * Stores a DataSyncQueue in the activity field named analyticsTracker.
     */
    public static void injectAnalyticsTracker(S1MainFragmentActivity activity, DataSyncQueue dataSyncQueue) {
        activity.analyticsTracker = dataSyncQueue;
    }
    public static void injectDeepLinkLauncher(S1MainFragmentActivity activity, DeepLinkLauncher deepLinkLauncher) {
        activity.deepLinkLauncher = deepLinkLauncher;
    }
    public static void injectEnhancedProvider(S1MainFragmentActivity activity, EnhancedChatterBoxAppProvider enhancedChatterBoxAppProvider) {
        activity.enhancedAppProvider = enhancedChatterBoxAppProvider;
    }
    public static void injectFragmentController(ChatterBaseActivity activity, ColdStartTracker coldStartTracker) {
        activity.coldStartTracker = coldStartTracker;
    }
    /**
     * ChatterEventBusRegistry uses this bus in register, resume and pause, so it has to be set
     * before any of those run.
     */
    public static void injectEventBus(ChatterEventBusRegistry target, EventBus eventBus) {
        target.eventBus = eventBus;
    }
    /**
     * StageLeftLoadAction posts its UpdateTabBarStatusEvent on this bus on every path: a loaded
     * app, an empty result and an error.
     */
    public static void injectStageLeftEventBus(StageLeftDataLoader stageLeftLoader, EventBus eventBus) {
        stageLeftLoader.eventBus = eventBus;
    }
    public static void injectNavEventBus(ChatterBaseActivity activity, EventBus eventBus) {
        activity.eventBus = eventBus;
    }
    public static void injectNavMenuEventBus(NavMenuDataLoader loader, EventBus eventBus) {
        loader.eventBus = eventBus;
    }
    public static void injectStageLeftFeatureManager(StageLeftDataLoader stageLeftLoader, FeatureManager featureManager) {
        stageLeftLoader.featureManager = featureManager;
    }
    /**
     * This is the instance FeedLoadDispatcher.load queries with isOfflineAllowed to choose between
     * the modern and the legacy loader.
     */
    public static void injectLoaderFeatureManager(FeatureGatedDataLoader loader, FeatureManager featureManager) {
        loader.featureManager = featureManager;
    }
    public static void injectActivityFeatureManager(S1MainFragmentActivity activity, FeatureManager featureManager) {
        activity.featureManager = featureManager;
    }
    public static void injectFeedFacade(S1MainFragmentActivity activity, FeedFacade feedFacade) {
        activity.feedFacade = feedFacade;
    }
    public static void injectFeedUtil(S1MainFragmentActivity activity, FeedLauncher feedLauncher) {
        activity.feedLauncher = feedLauncher;
    }
    /**
     * Stores the Router in the activity's routerController field.
     */
    public static void injectRouter(S1MainFragmentActivity activity, Router controller) {
        activity.routerController = controller;
    }
}
