/*
 * Supplies a ChatterIntentProvider by handing the current DeepLinkIntentProvider to
 * AppModule.providesChatterIntentProvider. The factory keeps only the module and the provider, so
 * each get fetches a DeepLinkIntentProvider and calls the module again.
 */
package app.di2;

import com.salesforce.chatter.DeepLinkIntentProvider;
import com.salesforce.chatterbox.lib.ChatterIntentProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Dagger factory for ChatterIntentProvider.
 */
public final class ChatterIntentProviderFactory implements Factory<ChatterIntentProvider> {
  public final AppModule module;

  public final Provider<DeepLinkIntentProvider> deepLinkIntentProviderProvider;

  public ChatterIntentProviderFactory(AppModule module, Provider<DeepLinkIntentProvider> deepLinkIntentProviderProvider) {
    this.module = module;
    this.deepLinkIntentProviderProvider = deepLinkIntentProviderProvider;
  }

  @Override
  public ChatterIntentProvider get() {
    // Fetches the deep link provider on each call. Whether that yields a new instance depends on
    // the provider passed in, not on this factory.
    return providesChatterIntentProvider(module, deepLinkIntentProviderProvider.get());
  }

  public static ChatterIntentProviderFactory create(AppModule module, Provider<DeepLinkIntentProvider> deepLinkIntentProviderProvider) {
    return new ChatterIntentProviderFactory(module, deepLinkIntentProviderProvider);
  }

  public static ChatterIntentProvider providesChatterIntentProvider(AppModule instance, DeepLinkIntentProvider deepLinkIntentProvider) {
    // Rejects a null module result with a NullPointerException instead of returning it.
    return Preconditions.checkNotNullFromProvides(instance.providesChatterIntentProvider(deepLinkIntentProvider));
  }
}
