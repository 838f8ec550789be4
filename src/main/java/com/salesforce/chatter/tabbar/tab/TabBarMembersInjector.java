/*
 * Sets dependencies on MainTabBarController and TopToolbarController. Each static method assigns
 * one argument to one field of one controller. The class is abstract and holds no state, so it is
 * used only through these static methods. The activity, event bus, feature manager, push status
 * manager, onboarding manager, tab stack and bridge provider each have a setter per controller,
 * and every method with Main in its name targets TopToolbarController. Listeners in this package
 * read several of these fields directly, so they have to be set before those listeners run.
 */
package com.salesforce.chatter.tabbar.tab;

import com.salesforce.android.agentforcesdkimpl.IxnolioSessionClient;
import com.salesforce.android.tabstack.TabStack;
import com.salesforce.branding.interfaces.BrandingProvider;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.activity.S1MainFragmentActivity;
import com.salesforce.chatter.favorites.DataStoreProvider;
import com.salesforce.chatter.favorites.DisposableManager;
import com.salesforce.chatter.navigation.LexNavigationPlan;
import com.salesforce.chatter.navigation.NavMenuNavigationPlan;
import com.salesforce.chatter.onboarding.OnboardingManager2;
import com.salesforce.chatter.providers.interfaces.BridgeProvider;
import com.salesforce.chatter.providers.interfaces.EnhancedClientProvider;
import com.salesforce.chatter.push.PushStatusManager;
import com.salesforce.core.interfaces.OrgSettingsProvider;
import com.salesforce.core.settings.FeatureManager;
import com.salesforce.msdkabstraction.interfaces.UserProvider;

import app.datasync.PodSyncManager;
import app.log.KeyboardHelper;

import dagger.MembersInjector;

import org.greenrobot.eventbus.EventBus;

public abstract class TabBarMembersInjector implements MembersInjector {
    public static void injectActivity(MainTabBarController presenter, S1MainFragmentActivity activity) {
        presenter.activity = activity;
    }

    public static void injectMainActivity(TopToolbarController controller, S1MainFragmentActivity activity) {
        // TopToolbarController.activity supplies the toasts, resources and fragment manager used
        // by FavoriteChangeConsumer and TabBarClickListener.
        controller.activity = activity;
    }

    public static void injectSessionClient(MainTabBarController presenter, IxnolioSessionClient sessionClient) {
        presenter.ixnolioSessionClient = sessionClient;
    }

    public static void injectBranding(TopToolbarController controller, BrandingProvider brandingProvider) {
        controller.brandingProvider = brandingProvider;
    }

    public static void injectMainBridge(TopToolbarController controller, BridgeProvider bridgeProvider) {
        controller.bridgeProvider = bridgeProvider;
    }

    public static void injectBridge(MainTabBarController presenter, BridgeProvider bridgeProvider) {
        presenter.bridgeProvider = bridgeProvider;
    }

    public static void injectChatterApp(TopToolbarController controller, ChatterApp chatterApp) {
        // The ChatterApp is stored in the field named app.
        controller.app = chatterApp;
    }

    public static void injectDataStore(TopToolbarController controller, DataStoreProvider dataStoreProvider) {
        controller.dataStoreProvider = dataStoreProvider;
    }

    public static void injectDisposables(TopToolbarController controller, DisposableManager disposableManager) {
        controller.disposableManager = disposableManager;
    }

    public static void injectEnhancedClient(TopToolbarController controller, EnhancedClientProvider enhancedClientProvider) {
        // The EnhancedClientProvider is stored as clientProvider.
        controller.clientProvider = enhancedClientProvider;
    }

    public static void injectMainEventBus(TopToolbarController controller, EventBus eventBus) {
        // This bus carries the drawer navigation posts from MainDrawerToggle and the notification
        // pushes from TabBarClickListener.
        controller.eventBus = eventBus;
    }

    public static void injectEventBus(MainTabBarController presenter, EventBus eventBus) {
        presenter.eventBus = eventBus;
    }

    public static void injectMainHelper(TopToolbarController controller, KeyboardHelper keyboardHelper) {
        // The KeyboardHelper lands in the field named eventLogger, which DrawerStateListener and
        // TabBarClickListener touch with getClass before hiding the keyboard.
        controller.eventLogger = keyboardHelper;
    }

    public static void injectMainFeatures(TopToolbarController controller, FeatureManager featureManager) {
        controller.featureManager = featureManager;
    }

    public static void injectFeatures(MainTabBarController presenter, FeatureManager featureManager) {
        // TabBarCallbacks reads this feature manager's platform navigation flag when redrawing
        // tabs.
        presenter.featureManager = featureManager;
    }

    public static void injectNavigationPlan(MainTabBarController presenter, LexNavigationPlan lexNavigationPlan) {
        presenter.lexNavigationPlan = lexNavigationPlan;
    }

    public static void injectNavigator(MainTabBarController presenter, NavMenuNavigationPlan navMenuNavigationPlan) {
        // The NavMenuNavigationPlan is stored in the field named lexNavigator.
        presenter.lexNavigator = navMenuNavigationPlan;
    }

    public static void injectMainPushHandler(TopToolbarController controller, PushStatusManager pushStatusManager) {
        // TopToolbarController.pushHandler is the instance whose settings are refetched when the
        // notifications button is tapped.
        controller.pushHandler = pushStatusManager;
    }

    public static void injectPushHandler(MainTabBarController presenter, PushStatusManager pushStatusManager) {
        presenter.pushManager = pushStatusManager;
    }

    public static void injectOnboarding(MainTabBarController presenter, OnboardingManager2 onboardingManager2) {
        // ProfileTooltipObserver triggers the profile menu tooltip through this field.
        presenter.onboardingManager = onboardingManager2;
    }

    public static void injectMainOnboarding(TopToolbarController controller, OnboardingManager2 onboardingManager2) {
        // On TopToolbarController the same onboarding type is stored as tooltipManager.
        controller.tooltipManager = onboardingManager2;
    }

    public static void injectOrgSettings(TopToolbarController controller, OrgSettingsProvider orgSettingsProvider) {
        controller.orgSettings = orgSettingsProvider;
    }

    public static void injectTabStack(MainTabBarController presenter, TabStack tabStack) {
        presenter.tabStack = tabStack;
    }

    public static void injectMainTabStack(TopToolbarController controller, TabStack tabStack) {
        controller.tabStack = tabStack;
    }

    public static void injectUserSettings(MainTabBarController presenter, PodSyncManager podSyncManager) {
        // The PodSyncManager is stored in routerPodHolder.
        presenter.routerPodHolder = podSyncManager;
    }

    public static void injectUserProvider(TopToolbarController controller, UserProvider userProvider) {
        controller.userProvider = userProvider;
    }
}
