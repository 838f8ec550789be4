/*
 * Static member setters that place injected dependencies into S1TopToolbar, plus one into
 * S1BottomTabBarLayout, by direct field assignment. Each setter stores the reference as given with
 * no null check, so a dependency is only usable after its setter has run, and calling a setter
 * again simply replaces the earlier value. The target fields must stay visible to this package for
 * these assignments to compile.
 */
package com.salesforce.chatter.tabbar;

import app.services.ToolbarManager;

import com.salesforce.android.plugins.PluginCenter;
import com.salesforce.branding.interfaces.BrandingProvider;
import com.salesforce.android.tabstack.TabStack;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.activity.S1MainFragmentActivity;
import com.salesforce.chatter.aura.AuraNavigator;
import com.salesforce.chatter.favorites.DataStoreProvider;
import com.salesforce.chatter.favorites.DisposableManager;
import com.salesforce.chatter.providers.interfaces.BridgeProvider;
import com.salesforce.chatter.providers.interfaces.EnhancedClientProvider;
import com.salesforce.chatter.tabbar.tab.handler.ShareLinkMenu;
import com.salesforce.core.interfaces.OrgSettingsProvider;
import com.salesforce.core.settings.FeatureManager;
import com.salesforce.msdkabstraction.interfaces.UserProvider;

import dagger.MembersInjector;

import org.greenrobot.eventbus.EventBus;

public abstract class TabBarInjectors implements MembersInjector {
    /**
     * The method name and the field name differ; the AuraNavigator is stored in the toolbar field
     * auraManager.
     */
    public static void injectAuraHelper(S1TopToolbar instance, AuraNavigator auraManager) {
        instance.auraManager = auraManager;
    }

    public static void injectBridgeProvider(S1TopToolbar instance, BridgeProvider bridgeProvider) {
        instance.bridgeProvider = bridgeProvider;
    }

    public static void injectChatterApp(S1TopToolbar instance, ChatterApp chatterApp) {
        instance.chatterApp = chatterApp;
    }

    public static void injectDataStoreProvider(S1TopToolbar instance, DataStoreProvider dataStoreProvider) {
        instance.dataStoreProvider = dataStoreProvider;
    }

    public static void injectDisposableManager(S1TopToolbar instance, DisposableManager disposableManager) {
        instance.disposableManager = disposableManager;
    }


    public static void injectFeatureManager(S1TopToolbar instance, FeatureManager featureManager) {
        instance.featureManager = featureManager;
    }

    public static void injectActivity(S1TopToolbar instance, S1MainFragmentActivity activity) {
        instance.activity = activity;
    }

    public static void injectEnhancedClientProvider(S1TopToolbar instance, EnhancedClientProvider enhancedClientProvider) {
        instance.enhancedClientProvider = enhancedClientProvider;
    }

    public static void injectEventBus(S1TopToolbar instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    public static void injectOrgSettingsProvider(S1TopToolbar instance, OrgSettingsProvider orgSettingsProvider) {
        instance.orgSettingsProvider = orgSettingsProvider;
    }

    /**
     * A ShareLinkMenu goes into the field tabHandler, so code reading tabHandler gets that menu
     * object.
     */
    public static void injectTabHandler(S1TopToolbar instance, ShareLinkMenu shareLinkMenu) {
        instance.tabHandler = shareLinkMenu;
    }

    /**
     * The only setter here whose target is the bottom tab bar layout; its tabStack must be set
     * before pauseTabs, resumeTabs or releaseTabs run.
     */
    public static void injectTabStack(S1BottomTabBarLayout instance, TabStack tabStackManager) {
        instance.tabStack = tabStackManager;
    }

    /**
     * Same TabStack type as injectTabStack, but written into the top toolbar's tabStack field,
     * which ToolbarCallback reads for the current tab fragment.
     */
    public static void injectTabStackCopy(S1TopToolbar instance, TabStack tabStackManager) {
        instance.tabStack = tabStackManager;
    }

    public static void injectToolbarState(S1TopToolbar instance, ToolbarManager toolbarState) {
        instance.toolbarState = toolbarState;
    }

    public static void injectUserProvider(S1TopToolbar instance, UserProvider userProvider) {
        instance.userProvider = userProvider;
    }

    /**
     * The parameter name differs from the other setters, but the effect is the same plain
     * assignment.
     */
    public static void injectBrandingProvider(S1TopToolbar topTool, BrandingProvider brandingProvider) {
        topTool.brandingProvider = brandingProvider;
    }

    public static void injectPluginCenter(S1TopToolbar topTool, PluginCenter pluginCenter) {
        topTool.pluginCenter = pluginCenter;
    }
}
