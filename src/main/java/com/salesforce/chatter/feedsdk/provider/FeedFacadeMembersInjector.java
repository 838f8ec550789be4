/*
 * Static setters that write dependencies into the fields of FeedFacadeRouter and SdkFeedFacade.
 * The router receives its collaborators as Lazy wrappers, apart from the EventBus, so they are
 * built on first use. SdkFeedFacade receives its EventBus and UserProvider directly. The two
 * injectEventBus overloads differ only by the target's type, so the static type of the first
 * argument decides which class's field is set.
 */
package com.salesforce.chatter.feedsdk.provider;

import com.salesforce.msdkabstraction.interfaces.UserProvider;

import dagger.Lazy;
import dagger.MembersInjector;

import org.greenrobot.eventbus.EventBus;

/**
 * Declared over Object, while every setter names its concrete target class.
 */
public abstract class FeedFacadeMembersInjector implements MembersInjector<Object> {

    public static void injectChatterAppLazy(FeedFacadeRouter instance, Lazy chatterAppLazy) {
        instance.chatterAppLazy = chatterAppLazy;
    }

    public static void injectEnhancedClientProviderLazy(FeedFacadeRouter instance, Lazy enhancedClientProviderLazy) {
        instance.enhancedClientProviderLazy = enhancedClientProviderLazy;
    }

    public static void injectFeedModuleLazy(FeedFacadeRouter instance, Lazy feedModuleLazy) {
        instance.feedModuleLazy = feedModuleLazy;
    }

    public static void injectEventBus(FeedFacadeRouter instance, EventBus eventBus) { instance.eventBus = eventBus;
    }

    public static void injectEventBus(SdkFeedFacade instance, EventBus eventBus) { instance.eventBus = eventBus;
    }

    public static void injectFeedDependenciesLazy(FeedFacadeRouter instance, Lazy feedDependenciesLazy) {
        instance.feedDependenciesLazy = feedDependenciesLazy;
    }

    public static void injectUserProviderLazy(FeedFacadeRouter instance, Lazy userProviderLazy) {
        instance.userProviderLazy = userProviderLazy;
    }

    public static void injectUserProvider(SdkFeedFacade instance, UserProvider userProvider) { instance.userProvider = userProvider;
    }
}
