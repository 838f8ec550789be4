/*
 * Static setters that assign each dependency to an injected field of a settings fragment, one
 * method per target class and field. Fields with the same name live in different fragments, so the
 * setters differ by target type. Those taking BaseSettingsFragment also serve its subclasses, such
 * as DeveloperSettingsFragment.
 */
package com.salesforce.chatter.settings;

import com.salesforce.android.plugins.PluginCenter;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.aura.AuraNavigator;
import com.salesforce.chatter.aura.CustomTabsLauncher;
import com.salesforce.chatter.crashreport.CrashReportManager;
import com.salesforce.chatter.providers.interfaces.BridgeProvider;
import com.salesforce.chatter.providers.interfaces.EnhancedClientProvider;
import com.salesforce.core.settings.FeatureManager;
import com.salesforce.msdkabstraction.interfaces.UserProvider;
import com.salesforce.offline.interfaces.OfflineSyncManager;

import dagger.MembersInjector;

import app.log.BuildType;

import org.greenrobot.eventbus.EventBus;

/*
 * Field injection helpers for the settings fragments.
 */
public abstract class SettingsInjector implements MembersInjector {

    /**
     * Each setter writes straight to a field that has no private modifier; this works only because
     * this class shares the fragments' package, and making a field private breaks its setter.
     */
    public static void injectAuraClient(final OfflineSettingsFragment object, final AuraNavigator auraClient) {
        object.auraClient = auraClient;
    }

    public static void injectBridgeProvider(SettingsMenuFragment object, BridgeProvider bridgeProvider) {
        object.bridgeProvider = bridgeProvider;
    }

    /**
     * DeveloperSettingsFragment declares its own bridgeProvider, apart from the base class fields;
     * ReloadBridgeConfirmListener reads it.
     */
    public static void injectPrefsBridgeProvider(DeveloperSettingsFragment object, BridgeProvider bridgeProvider) {
        object.bridgeProvider = bridgeProvider;
    }

    public static void injectConfigProvider(SettingsMenuFragment object, BuildType configProvider) {
        object.configProvider = configProvider;
    }
    /**
     * Writes the field declared on BaseSettingsFragment, so it applies to any subclass instance
     * passed in.
     */
    public static void injectChatterApp(BaseSettingsFragment target, ChatterApp chatterApp) {
        target.chatterApp = chatterApp;
    }
    /**
     * The SettingsFragment variants target a separate class that has its own fields with the same
     * names.
     */
    public static void injectOfflineChatterApp(SettingsFragment target, ChatterApp chatterApp) {
        target.chatterApp = chatterApp;
    }
    public static void injectEnhancedClientProvider(BaseSettingsFragment target, EnhancedClientProvider enhancedClientProvider) {
        target.enhancedClientProvider = enhancedClientProvider;
    }
    public static void injectCrashReporter(SettingsMenuFragment target, CrashReportManager crashReporter) {
        target.crashReporter = crashReporter;
    }
    /**
     * This is the bus the menu posts its screen pushes and title event to.
     */
    public static void injectEventBus(SettingsMenuFragment target, EventBus eventBus) {
        target.eventBus = eventBus;
    }
    /**
     * Sets the bus that BaseSettingsFragment posts its title event to in onStart.
     */
    public static void injectPreferenceEventBus(BaseSettingsFragment target, EventBus eventBus) {
        target.eventBus = eventBus;
    }
    public static void injectOfflineEventBus(SettingsFragment target, EventBus eventBus) {
        target.eventBus = eventBus;
    }
    public static void injectListEventBus(OfflineSettingsFragment target, EventBus eventBus) {
        target.eventBus = eventBus;
    }
    public static void injectFeatureManager(SettingsMenuFragment target, FeatureManager featureManager) {
        target.featureManager = featureManager;
    }
    public static void injectPreferenceFeatureManager(BaseSettingsFragment target, FeatureManager featureManager) {
        target.featureManager = featureManager;
    }
    public static void injectOfflineFeatureManager(SettingsFragment target, FeatureManager featureManager) {
        target.featureManager = featureManager;
    }
    public static void injectListFeatureManager(OfflineSettingsFragment target, FeatureManager featureManager) {
        target.featureManager = featureManager;
    }
    public static void injectOfflineManager(OfflineSettingsFragment target, OfflineSyncManager offlineManager) {
        target.offlineManager = offlineManager;
    }
    public static void injectPluginCenter(SettingsFragment target, PluginCenter pluginCenter) {
        target.pluginCenter = pluginCenter;
    }
    public static void injectAuraContext(SettingsFragment target, CustomTabsLauncher urlOpener) {
        target.urlOpener = urlOpener;
    }
    /**
     * SettingsMenuFragment uses this provider to get the account whose databases, files and caches
     * are cleared.
     */
    public static void injectUserProvider(SettingsMenuFragment target, UserProvider userProvider) {
        target.userProvider = userProvider;
    }
    public static void injectOfflineUserProvider(SettingsFragment target, UserProvider userProvider) {
        target.userProvider = userProvider;
    }
}
