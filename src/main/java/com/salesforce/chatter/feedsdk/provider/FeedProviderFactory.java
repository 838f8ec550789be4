/*
 * Builds a FeedFacadeRouter for Dagger. create passes its six providers unchanged to the
 * constructor. get makes a fresh router through newInstance on every call, then fills its fields
 * through FeedFacadeMembersInjector. Nothing is cached here, so two get calls give two routers,
 * each with its own lazies.
 */
package com.salesforce.chatter.feedsdk.provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Dagger factory for FeedFacadeRouter: builds the router and injects its fields. All but the event
 * bus are injected lazily, so the feed event handler, which itself needs the router, is only
 * resolved when the router first makes a facade.
 */
public class FeedProviderFactory implements Factory<FeedFacadeRouter> {
  public final Provider chatterAppProvider;

  public final Provider debugSettingsStorageProvider;

  public final Provider eventBusProvider;

  public final Provider enhancedClientProviderProvider;

  public final Provider userProviderProvider;

  public final Provider feedEventHandlerProvider;

  public FeedProviderFactory(Provider chatterAppProvider,
      Provider debugSettingsStorageProvider, Provider eventBusProvider,
      Provider enhancedClientProviderProvider,
      Provider userProviderProvider, Provider feedEventHandlerProvider) {
    this.chatterAppProvider = chatterAppProvider;
    this.debugSettingsStorageProvider = debugSettingsStorageProvider;
    this.eventBusProvider = eventBusProvider;
    this.enhancedClientProviderProvider = enhancedClientProviderProvider;
    this.userProviderProvider = userProviderProvider;
    this.feedEventHandlerProvider = feedEventHandlerProvider;
  }

  @Override
  public FeedFacadeRouter get() {
    FeedFacadeRouter instance = newInstance();
    // The provider held as debugSettingsStorageProvider fills the router's feed module field, and
    // FeedFacadeRouterFactory passes its feedModuleProvider in this slot. DoubleCheck.lazy asks
    // the provider at most once and keeps that value.
    FeedFacadeMembersInjector.injectFeedModuleLazy(instance, DoubleCheck.lazy(debugSettingsStorageProvider));
    FeedFacadeMembersInjector.injectChatterAppLazy(instance, DoubleCheck.lazy(chatterAppProvider));
    // In the same way, feedEventHandlerProvider fills the feed dependencies field, and
    // FeedFacadeRouterFactory passes its feedDependenciesProvider here.
    FeedFacadeMembersInjector.injectFeedDependenciesLazy(instance, DoubleCheck.lazy(feedEventHandlerProvider));
    FeedFacadeMembersInjector.injectUserProviderLazy(instance, DoubleCheck.lazy(userProviderProvider));
    // The bus is fetched and cast while get runs, so a provider that gives something other than an
    // EventBus fails here with a ClassCastException.
    FeedFacadeMembersInjector.injectEventBus(instance, (EventBus) eventBusProvider.get());
    FeedFacadeMembersInjector.injectEnhancedClientProviderLazy(instance, DoubleCheck.lazy(enhancedClientProviderProvider));
    return instance;
  }

  public static FeedProviderFactory create(Provider chatterAppProvider,
      Provider debugSettingsStorageProvider, Provider eventBusProvider,
      Provider enhancedClientProviderProvider,
      Provider userProviderProvider, Provider feedEventHandlerProvider) {
    return new FeedProviderFactory(chatterAppProvider, debugSettingsStorageProvider, eventBusProvider,
        enhancedClientProviderProvider, userProviderProvider, feedEventHandlerProvider);
  }

  /**
   * Gives a bare router with none of its fields injected; get is what fills them.
   */
  public static FeedFacadeRouter newInstance() {
    return new FeedFacadeRouter();
  }
}
