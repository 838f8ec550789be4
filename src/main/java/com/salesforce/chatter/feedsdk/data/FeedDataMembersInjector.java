/*
 * Holds one static setter for each injectable field of FeedEventHandler. Each setter writes its
 * argument straight into the matching field, with no null check and no other side effect. The
 * class is abstract and has no instance state, so it is called through these static methods, as
 * FeedDataFactory.get() does once per new handler.
 */
package com.salesforce.chatter.feedsdk.data;

import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.aura.AuraNavigator;
import com.salesforce.chatter.feedsdk.provider.FeedFacadeRouter;
import com.salesforce.chatter.providers.interfaces.EnhancedClientProvider;
import com.salesforce.core.settings.FeatureManager;
import com.salesforce.msdkabstraction.interfaces.UserProvider;

import dagger.Lazy;
import dagger.MembersInjector;

import org.greenrobot.eventbus.EventBus;

public abstract class FeedDataMembersInjector implements MembersInjector<FeedEventHandler> {

    public static void injectChatterApp(FeedEventHandler instance, ChatterApp chatterApp) {
        instance.chatterApp = chatterApp;
    }

    public static void injectEnhancedClientProvider(FeedEventHandler instance, EnhancedClientProvider enhancedClientProvider) {
        instance.enhancedClientProvider = enhancedClientProvider;
    }

    public static void injectEventBus(FeedEventHandler instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    public static void injectFeatureManager(FeedEventHandler instance, FeatureManager featureManager) {
        instance.featureManager = featureManager;
    }

    /**
     * The method name says record component, but it writes the auraNavigator field.
     */
    public static void injectRecordComponent(FeedEventHandler instance, AuraNavigator recordNavigator) {
        instance.auraNavigator = recordNavigator;
    }

    public static void injectFeedProvider(FeedEventHandler instance, FeedFacadeRouter feedProvider) {
        instance.feedProvider = feedProvider;
    }

    /**
     * The parameter is a raw Lazy, so its element type is not checked here. When FeedDataFactory
     * calls this, the wrapper it passes builds the helper on its first get().
     */
    public static void injectSecurityHelper(FeedEventHandler instance, Lazy securityHelper) {
        instance.securityHelper = securityHelper;
    }

    public static void injectUserProvider(FeedEventHandler instance, UserProvider userProvider) {
        // A null UserProvider is stored as is, like every other setter in this class.
        instance.userProvider = userProvider;
    }
    
}
