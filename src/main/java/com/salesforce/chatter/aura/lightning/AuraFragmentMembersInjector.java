/*
 * Assigns dependencies straight into the package-visible fields of the fragment builders, one
 * static method per field. FeedFacade has three separate setters because
 * ChatterNavigationFragmentBuilder, PageFragmentBuilder and ComponentFragmentBuilder each declare
 * their own field, and the caller picks the one matching its builder.
 */
package com.salesforce.chatter.aura.lightning;

import com.salesforce.chatter.providers.interfaces.FeedFacade;
import com.salesforce.core.settings.FeatureManager;

import dagger.MembersInjector;

import org.greenrobot.eventbus.EventBus;

public abstract class AuraFragmentMembersInjector implements MembersInjector {
    public static void injectEventBus(PageFragmentBuilder instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    public static void injectFeatureManager(RecordPageFragmentRequest instance, FeatureManager featureManager) {
        instance.featureManager = featureManager;
    }

    public static void injectFeedFacade(ChatterNavigationFragmentBuilder instance, FeedFacade feedFacade) {
        instance.feedFacade = feedFacade;
    }

    public static void injectPageFeedFacade(PageFragmentBuilder instance, FeedFacade feedFacade) {
        instance.feedFacade = feedFacade;
    }

    public static void injectComponentFeedFacade(ComponentFragmentBuilder instance, FeedFacade feedFacade) {
        instance.feedFacade = feedFacade;
    }
}
