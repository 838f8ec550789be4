/*
 * Static setters that write each injected field of NavMenuNavigationPlan, one per @Inject field.
 * The component calls them during the constructor's inject call. They assign directly, which works
 * because the fields are package-private and this class sits in the same package. The class is
 * abstract and declares only static methods, so no instance is needed to use them.
 */
package com.salesforce.chatter.navigation;

import com.salesforce.android.plugins.PluginCenter;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.aura.AuraNavigator;
import com.salesforce.chatter.feedsdk.provider.FeedFacadeRouter;
import com.salesforce.chatter.launchplan.LaunchIntentResolver;
import com.salesforce.chatter.providers.interfaces.EnhancedChatterBoxAppProvider;
import com.salesforce.chatter.providers.interfaces.FeedFacade;
import com.salesforce.core.settings.FeatureManager;
import com.salesforce.msdkabstraction.interfaces.UserProvider;

import app.background.SyncDataPod;

import dagger.MembersInjector;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements the injector interface as a type only; all the work is in the static setters below.
 */
public abstract class NavMenuNavigationPlanMembersInjector implements MembersInjector<NavMenuNavigationPlan> {
    /**
     * Sets the application object the AppLauncher intent is built from.
     */
    public static void setApp(NavMenuNavigationPlan instance, ChatterApp app) {
        instance.app = app;
    }

    public static void setFeedFacade(NavMenuNavigationPlan instance, FeedFacade feedFacade) {
        instance.feedFacade = feedFacade;
    }

    public static void setAuraFactory(NavMenuNavigationPlan instance, AuraNavigator auraFactory) {
        instance.auraFactory = auraFactory;
    }

    public static void setLaunchPlanFactory(NavMenuNavigationPlan instance, LaunchIntentResolver.Creator launchPlanFactory) {
        instance.launchPlanFactory = launchPlanFactory;
    }

    /**
     * Sets the flag source that the plan consults on each call, so it must be set before
     * navigation begins.
     */
    public static void setFeatureManager(NavMenuNavigationPlan instance, FeatureManager featureManager) {
        instance.featureManager = featureManager;
    }

    public static void setFeedSdkProvider(NavMenuNavigationPlan instance, FeedFacadeRouter feedSdkProvider) {
        instance.feedSdkProvider = feedSdkProvider;
    }

    public static void setEventBus(NavMenuNavigationPlan instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    public static void setUserProvider(NavMenuNavigationPlan instance, UserProvider userProvider) {
        instance.userProvider = userProvider;
    }

    public static void setChatterBoxAppProvider(NavMenuNavigationPlan instance, EnhancedChatterBoxAppProvider chatterBoxAppProvider) {
        instance.chatterBoxAppProvider = chatterBoxAppProvider;
    }

    public static void setRecordTabFactory(NavMenuNavigationPlan instance, ObjectPageFragmentFactory recordTabFactory) {
        instance.recordTabFactory = recordTabFactory;
    }

    public static void setPluginCenter(NavMenuNavigationPlan instance, PluginCenter pluginCenter) {
        instance.pluginCenter = pluginCenter;
    }

    /**
     * Sets the lookup the ListView branch relies on; it holds a null value until this runs.
     */
    public static void setListViewSupport(NavMenuNavigationPlan instance, SyncDataPod listViewSupport) {
        instance.listViewSupport = listViewSupport;
    }
}
