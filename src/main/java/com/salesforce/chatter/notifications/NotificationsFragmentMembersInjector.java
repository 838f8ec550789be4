package com.salesforce.chatter.notifications;

import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.fus.UserLauncher;
import com.salesforce.chatter.navigation.LexNavigationPlan;
import com.salesforce.core.settings.FeatureManager;

import dagger.MembersInjector;

import org.greenrobot.eventbus.EventBus;

public abstract class NotificationsFragmentMembersInjector implements MembersInjector<NotificationsFragment> {
    public static void injectApp(NotificationsFragment instance, ChatterApp app) {
        instance.app = app;
    }

    public static void injectEventBus(NotificationsFragment instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    public static void injectNavigationPlan(NotificationsFragment instance, LexNavigationPlan navigationPlan) {
        instance.navigationPlan = navigationPlan;
    }

    public static void injectUserLauncher(NotificationsFragment instance, UserLauncher userLauncher) {
        instance.userLauncher = userLauncher;
    }

    public static void injectFeatureManager(NotificationsFragment instance, FeatureManager featureManager) {
        instance.featureManager = featureManager;
    }
}
