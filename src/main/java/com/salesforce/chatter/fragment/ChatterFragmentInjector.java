/*
 * Supplies the fragments and helpers of this package, plus two bridge classes, with their
 * collaborators through static setters, one per target field. Each setter writes one value
 * straight into a field of the target and returns nothing. The object graph is not checked for
 * null, so a null dependency is stored as it is. The setters are independent of each other, and
 * their order of calls does not matter.
 */
package com.salesforce.chatter.fragment;

import bridge.SentOSAgentResponse;
import bridge.WebDialogFragment;
import app.log.KeyboardHelper;

import com.salesforce.android.plugins.PluginCenter;
import com.salesforce.branding.interfaces.BrandingProvider;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.aura.AuraNavigator;
import com.salesforce.chatter.imagemgr.ImageMgr;
import com.salesforce.chatter.navigation.LexNavigationPlan;
import com.salesforce.chatter.navigation.NavMenuNavigationPlan;
import com.salesforce.chatter.onboarding.OnboardingManager2;
import com.salesforce.chatter.providers.interfaces.BridgeProvider;
import com.salesforce.chatter.providers.interfaces.EnhancedChatterBoxAppProvider;
import com.salesforce.core.interfaces.OrgSettingsProvider;
import com.salesforce.core.settings.FeatureManager;
import com.salesforce.msdkabstraction.interfaces.UserProvider;
import com.salesforce.offline.interfaces.OfflineSyncManager;

import dagger.MembersInjector;

import org.greenrobot.eventbus.EventBus;

public abstract class ChatterFragmentInjector implements MembersInjector {

    /**
     * OfflineSyncFragment receives three values through this class: this sync manager, an EventBus
     * and a FeatureManager.
     */
    public static void injectOfflineSyncManager(OfflineSyncFragment offlineSyncFragment, OfflineSyncManager offlineSyncManager) {
        offlineSyncFragment.offlineSyncManager = offlineSyncManager;
    }

    /**
     * NavigationMenuFragment is the target most often set here; it also gets org settings, a
     * PluginCenter, two navigation plans, a UserProvider, branding, a BridgeProvider, the
     * ChatterApp, an EventBus and a FeatureManager.
     */
    public static void injectOnboardingManager(NavigationMenuFragment navigationMenuFragment, OnboardingManager2 onboardingManager2) {
        navigationMenuFragment.onboardingManager = onboardingManager2;
    }

    public static void injectCommunityOrgSettings(CommunityLoaderCallbacks communityLoaderCallbacks, OrgSettingsProvider orgSettingsProvider) {
        communityLoaderCallbacks.orgSettings = orgSettingsProvider;
    }

    public static void injectNavMenuOrgSettings(NavigationMenuFragment navigationMenuFragment, OrgSettingsProvider orgSettingsProvider) {
        navigationMenuFragment.orgSettingsProvider = orgSettingsProvider;
    }

    public static void injectSearchOrgSettings(SearchResultsFragment searchResultsFragment, OrgSettingsProvider orgSettingsProvider) {
        searchResultsFragment.orgSettings = orgSettingsProvider;
    }

    public static void injectNavMenuPluginCenter(NavigationMenuFragment navigationMenuFragment, PluginCenter pluginCenter) {
        navigationMenuFragment.pluginCenter = pluginCenter;
    }

    public static void injectRecordHubPluginCenter(RecordHubFragment recordHubFragment, PluginCenter pluginCenter) {
        recordHubFragment.pluginCenter = pluginCenter;
    }

    /**
     * ReceiverRegistrar and ColdStartTracker both get a UserProvider, each in a field named
     * `userProvider`.
     */
    public static void injectReceiverUserProvider(ReceiverRegistrar receiverRegistrar, UserProvider userProvider) {
        receiverRegistrar.userProvider = userProvider;
    }

    /**
     * NavigationMenuFragment keeps two plans in separate fields: `navigationManager` holds a
     * NavMenuNavigationPlan, and `navigationPlan`, set by injectNavigationPlan, holds a
     * LexNavigationPlan.
     */
    public static void injectNavigationManager(NavigationMenuFragment navigationMenuFragment, NavMenuNavigationPlan navMenuNavigationPlan) {
        navigationMenuFragment.navigationManager = navMenuNavigationPlan;
    }

    public static void injectColdStartUserProvider(ColdStartTracker coldStartTracker, UserProvider userProvider) {
        coldStartTracker.userProvider = userProvider;
    }

    public static void injectNavMenuUserProvider(NavigationMenuFragment navigationMenuFragment, UserProvider userProvider) {
        navigationMenuFragment.userProvider = userProvider;
    }

    /**
     * The parameter type is fully qualified because its simple name, ColdStartTracker, clashes
     * with the tracker class of this package that receives it.
     */
    public static void injectPerformanceLogger(ColdStartTracker coldStartTracker, com.salesforce.util.ColdStartTracker performanceLogger) {
        coldStartTracker.performanceLogger = performanceLogger;
    }

    /**
     * NewButtonVisibilityFragment gets an AuraNavigator under the field name `auraHandler`, while
     * SearchResultsFragment stores the same type as `auraProvider`.
     */
    public static void injectNewButtonAuraHandler(NewButtonVisibilityFragment newButtonVisibilityFragment, AuraNavigator auraNavigator) {
        newButtonVisibilityFragment.auraHandler = auraNavigator;
    }

    public static void injectRecordHubBranding(RecordHubFragment recordHubFragment, BrandingProvider brandingProvider) {
        recordHubFragment.brandingProvider = brandingProvider;
    }

    public static void injectNavMenuBranding(NavigationMenuFragment navigationMenuFragment, BrandingProvider brandingProvider) {
        navigationMenuFragment.brandingProvider = brandingProvider;
    }

    /**
     * The bridge provider set here is the one ActionClickListener reads as
     * `fragment.bridgeProvider` to reach the Cordova controller. The class sits in package
     * `bridge`, so this field has to be public for this package to assign it.
     */
    public static void injectWebDialogBridgeProvider(WebDialogFragment webDialogFragment, BridgeProvider bridgeProvider) {
        webDialogFragment.bridgeProvider = bridgeProvider;
    }

    /**
     * SentOSAgentResponse is also outside this package, so its `bridgeProvider` field must be
     * public as well.
     */
    public static void injectAgentResponseBridgeProvider(SentOSAgentResponse lanmeRaAgentResponse, BridgeProvider bridgeProvider) {
        lanmeRaAgentResponse.bridgeProvider = bridgeProvider;
    }

    public static void injectNavMenuBridgeProvider(NavigationMenuFragment navigationMenuFragment, BridgeProvider bridgeProvider) {
        navigationMenuFragment.bridgeProvider = bridgeProvider;
    }

    public static void injectRecordHubBridgeProvider(RecordHubFragment recordHubFragment, BridgeProvider bridgeProvider) {
        recordHubFragment.bridgeProvider = bridgeProvider;
    }

    public static void injectCommunityChatterApp(CommunityLoaderCallbacks communityLoaderCallbacks, ChatterApp chatterApp) {
        communityLoaderCallbacks.chatterApp = chatterApp;
    }

    public static void injectNavMenuChatterApp(NavigationMenuFragment navigationMenuFragment, ChatterApp chatterApp) {
        navigationMenuFragment.chatterApp = chatterApp;
    }

    public static void injectSearchChatterApp(SearchResultsFragment searchResultsFragment, ChatterApp chatterApp) {
        searchResultsFragment.chatterApp = chatterApp;
    }

    /**
     * SearchResultsFragment collects six collaborators through this class: org settings, the
     * ChatterApp, this chatter box provider, an EventBus, a FeatureManager and an AuraNavigator.
     */
    public static void injectChatterBoxProvider(SearchResultsFragment searchResultsFragment, EnhancedChatterBoxAppProvider enhancedChatterBoxAppProvider) {
        searchResultsFragment.chatterBoxProvider = enhancedChatterBoxAppProvider;
    }

    /**
     * The bus set here is the one CommunityLoaderCallbacks posts a FragmentPlaceholder on after it
     * has cached the community list.
     */
    public static void injectCommunityEventBus(CommunityLoaderCallbacks communityLoaderCallbacks, EventBus eventBus) {
        communityLoaderCallbacks.eventBus = eventBus;
    }

    public static void injectNavMenuEventBus(NavigationMenuFragment navigationMenuFragment, EventBus eventBus) {
        navigationMenuFragment.eventBus = eventBus;
    }

    public static void injectRecordHubEventBus(RecordHubFragment recordHubFragment, EventBus eventBus) {
        recordHubFragment.eventBus = eventBus;
    }

    public static void injectOfflineSyncEventBus(OfflineSyncFragment offlineSyncFragment, EventBus eventBus) {
        offlineSyncFragment.eventBus = eventBus;
    }

    public static void injectSearchEventBus(SearchResultsFragment searchResultsFragment, EventBus eventBus) {
        searchResultsFragment.eventBus = eventBus;
    }

    public static void injectNavMenuFeatureManager(NavigationMenuFragment navigationMenuFragment, FeatureManager featureManager) {
        navigationMenuFragment.featureManager = featureManager;
    }

    public static void injectRecordHubFeatureManager(RecordHubFragment recordHubFragment, FeatureManager featureManager) {
        recordHubFragment.featureManager = featureManager;
    }

    public static void injectOfflineSyncFeatureManager(OfflineSyncFragment offlineSyncFragment, FeatureManager featureManager) {
        offlineSyncFragment.featureManager = featureManager;
    }

    public static void injectSearchFeatureManager(SearchResultsFragment searchResultsFragment, FeatureManager featureManager) {
        searchResultsFragment.featureManager = featureManager;
    }

    public static void injectSearchAuraProvider(SearchResultsFragment searchResultsFragment, AuraNavigator auraNavigator) {
        searchResultsFragment.auraProvider = auraNavigator;
    }

    public static void injectImageMgr(NewButtonVisibilityFragment newButtonVisibilityFragment, ImageMgr imageMgr) {
        newButtonVisibilityFragment.imageMgr = imageMgr;
    }

    /**
     * Sets a field declared on BaseSearchFragment, so any subclass instance can be passed.
     */
    public static void injectInputMethodHelper(BaseSearchFragment baseSearchFragment, KeyboardHelper keyboardHelper) {
        baseSearchFragment.inputMethodHelper = keyboardHelper;
    }

    /**
     * RecordHubFragment, set by the record hub setters above, gets a PluginCenter, branding, a
     * BridgeProvider, an EventBus and a FeatureManager.
     */
    public static void injectNavigationPlan(NavigationMenuFragment navigationMenuFragment, LexNavigationPlan lexNavigationPlan) {
        navigationMenuFragment.navigationPlan = lexNavigationPlan;
    }

    public static void injectPagedListBridgeProvider(PagedListFragment pagedListFragment, BridgeProvider bridgeProvider) {
        pagedListFragment.bridgeProvider = bridgeProvider;
    }
}
