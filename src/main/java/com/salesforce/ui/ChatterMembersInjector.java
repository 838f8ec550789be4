package com.salesforce.ui;

import com.salesforce.android.plugins.PluginCenter;
import com.salesforce.branding.interfaces.BrandingProvider;
import com.salesforce.chatter.providers.interfaces.BridgeProvider;
import com.salesforce.chatter.providers.interfaces.FeedFacade;
import com.salesforce.core.settings.FeatureManager;
import com.salesforce.msdkabstraction.interfaces.UserProvider;

import dagger.MembersInjector;

import org.greenrobot.eventbus.EventBus;

/**
 * Dagger member-injection helpers that each write one dependency straight into a field of
 * ActionBarHelper. Every method takes the target helper and the value, stores it with no check,
 * and returns nothing. This means the fields must be visible to this package. An injected null is
 * stored as is and only shows up when the helper uses that field.
 */
public abstract class ChatterMembersInjector implements MembersInjector {
    public static void setBrandingProvider(ActionBarHelper actionBarHelper, BrandingProvider brandingProvider) {
        actionBarHelper.brandingProvider = brandingProvider;
    }

    public static void setBridgeProvider(ActionBarHelper actionBarHelper, BridgeProvider bridgeProvider) {
        actionBarHelper.bridgeProvider = bridgeProvider;
    }

    public static void setEventBus(ActionBarHelper actionBarHelper, EventBus eventBus) {
        actionBarHelper.eventBus = eventBus;
    }

    public static void setFeatureManager(ActionBarHelper actionBarHelper, FeatureManager featureManager) {
        actionBarHelper.featureManager = featureManager;
    }

    public static void setFeedFacade(ActionBarHelper actionBarHelper, FeedFacade feedFacade) {
        actionBarHelper.feedFacade = feedFacade;
    }

    public static void setPluginCenter(ActionBarHelper actionBarHelper, PluginCenter pluginCenter) {
        actionBarHelper.pluginCenter = pluginCenter;
    }

    public static void setUserProvider(ActionBarHelper actionBarHelper, UserProvider userProvider) {
        actionBarHelper.userProvider = userProvider;
    }
}
