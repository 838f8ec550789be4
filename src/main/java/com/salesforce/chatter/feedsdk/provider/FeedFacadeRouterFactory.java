package com.salesforce.chatter.feedsdk.provider;

import dagger.internal.Provider;

/**
 * The factory of FeedFacadeRouter under the name the main activity's component uses: the same
 * factory as FeedProviderFactory.
 */
public final class FeedFacadeRouterFactory extends FeedProviderFactory {

  public FeedFacadeRouterFactory(Provider chatterAppProvider,
      Provider feedModuleProvider, Provider eventBusProvider,
      Provider enhancedClientProvider,
      Provider userProvider, Provider feedDependenciesProvider) {
    super(chatterAppProvider, feedModuleProvider, eventBusProvider, enhancedClientProvider, userProvider,
        feedDependenciesProvider);
  }
}
