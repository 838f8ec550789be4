/*
 * Builds the FeedFacade binding from a FeedFacadeRouter. get() pulls the router from
 * feedProviderProvider, passes it to the module and null-checks what comes back. No instance is
 * kept, so each get() yields whatever the module builds for that router.
 */
package app.di2;

import com.salesforce.chatter.feedsdk.provider.FeedFacadeRouter;
import com.salesforce.chatter.providers.interfaces.FeedFacade;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class FeedFactoryFactory implements Factory<FeedFacade> {
  public final AppModule module;

  /**
   * Resolved inside get() rather than in the constructor, so the router is fetched on each
   * request.
   */
  public final Provider<FeedFacadeRouter> feedProviderProvider;

  public FeedFactoryFactory(AppModule module,
      Provider<FeedFacadeRouter> feedProviderProvider) {
    this.module = module;
    this.feedProviderProvider = feedProviderProvider;
  }

  @Override
  public FeedFacade get() {
    return providesFeedFactory(module, feedProviderProvider.get());
  }

  public static FeedFactoryFactory create(AppModule module,
      Provider<FeedFacadeRouter> feedProviderProvider) {
    return new FeedFactoryFactory(module, feedProviderProvider);
  }

  public static FeedFacade providesFeedFactory(AppModule instance,
      FeedFacadeRouter feedProviderImpl) {
    // Throws a NullPointerException if the module returns null for the given router.
    return Preconditions.checkNotNullFromProvides(instance.providesFeedFactory(feedProviderImpl));
  }
}
