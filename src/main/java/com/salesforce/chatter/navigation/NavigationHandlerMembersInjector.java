/*
 * Static setters that put the six injected collaborators of a NavigationHandler into its
 * package-visible fields, one field for each method.
 */
package com.salesforce.chatter.navigation;

import com.salesforce.chatter.activity.S1MainFragmentActivity;
import com.salesforce.chatter.providers.interfaces.BridgeProvider;
import com.salesforce.core.settings.FeatureManager;

import dagger.MembersInjector;

import org.greenrobot.eventbus.EventBus;

public abstract class NavigationHandlerMembersInjector implements MembersInjector<NavigationHandler> {

    public NavigationHandlerMembersInjector() {
    }

    public static void injectBridgeProvider(NavigationHandler instance, BridgeProvider bridgeProvider) {
        instance.bridgeProvider = bridgeProvider;
    }

    public static void injectEventBus(NavigationHandler instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    public static void injectFeatureManager(NavigationHandler instance, FeatureManager featureManager) {
        instance.featureManager = featureManager;
    }

    public static void injectNavigationPlan(NavigationHandler instance, LexNavigationPlan navigationPlan) {
        instance.navigationPlan = navigationPlan;
    }

    /**
     * Unlike the other setters, this one takes the activity first and the handler second, so
     * callers must pass its arguments in that order.
     */
    public static void injectActivity(S1MainFragmentActivity activity, NavigationHandler instance) {
        instance.activity = activity;
    }

    public static void injectNavigator(NavigationHandler instance, NavMenuNavigationPlan navigator) {
        instance.navigator = navigator;
    }
}
