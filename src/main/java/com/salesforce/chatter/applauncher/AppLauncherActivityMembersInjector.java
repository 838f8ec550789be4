/*
 * Static setters, in Dagger's members-injector style, that each write one dependency straight into
 * a package-visible field of AppLauncherActivity. They do no null checks and need no call order,
 * and a later call for the same field replaces the earlier value. Several method and parameter
 * names differ from the field they fill, so the assignment line, not the name, shows where a value
 * goes.
 */
package com.salesforce.chatter.applauncher;

import com.salesforce.branding.interfaces.BrandingProvider;
import com.salesforce.chatter.aura.CustomTabsLauncher;
import com.salesforce.chatter.launchplan.LaunchIntentResolver;
import com.salesforce.chatter.providers.interfaces.BridgeProvider;
import com.salesforce.core.settings.FeatureManager;

import dagger.MembersInjector;

import app.eldania.PluginsManager;

public abstract class AppLauncherActivityMembersInjector implements MembersInjector {
    public static void injectBrandingProvider(AppLauncherActivity instance, BrandingProvider brandingProvider) {
        instance.brandingProvider = brandingProvider;
    }
    /**
     * AppLaunchConsumer reads this field to reach the Cordova controller and reload the bridge
     * after an app switch, so it must be set before such a switch runs.
     */
    public static void injectBridgeProvider(AppLauncherActivity instance, BridgeProvider bridgeProvider) {
        instance.bridgeProvider = bridgeProvider;
    }
    public static void injectFeatureManager(AppLauncherActivity instance, FeatureManager featureManager) {
        instance.featureManager = featureManager;
    }
    /**
     * AppLauncherAccess is injected into the field appLauncherAccess.
     */
    public static void injectLauncherHelper(AppLauncherActivity instance, AppLauncherAccess launcherHelper) {
        instance.appLauncherAccess = launcherHelper;
    }
    /**
     * LaunchIntentResolver.Creator is stored in the field creator.
     */
    public static void injectLaunchPlanBuilder(AppLauncherActivity instance, LaunchIntentResolver.Creator planBuilder) {
        instance.creator = planBuilder;
    }
    /**
     * PluginsManager is stored in the field pluginsManager.
     */
    public static void injectNavigationSource(AppLauncherActivity instance, PluginsManager navigationSource) {
        instance.pluginsManager = navigationSource;
    }
    /**
     * CustomTabsLauncher is stored in the field customTabsLauncher.
     */
    public static void injectAuraConfig(AppLauncherActivity instance, CustomTabsLauncher auraConfig) {
        instance.customTabsLauncher = auraConfig;
    }
}
