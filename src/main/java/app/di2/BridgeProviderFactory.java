/*
 * Supplies a BridgeProvider by passing the current AuraBridgeProvider to
 * AppModule.providesBridgeProvider. The factory keeps only the module and the provider, so every
 * get goes back to both.
 */
package app.di2;

import com.salesforce.chatter.aura.AuraBridgeProvider;
import com.salesforce.chatter.providers.interfaces.BridgeProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Dagger factory for BridgeProvider.
 */
public final class BridgeProviderFactory implements Factory<BridgeProvider> {
  public final AppModule module;

  public final Provider<AuraBridgeProvider> auraBridgeProviderProvider;

  public BridgeProviderFactory(AppModule module, Provider<AuraBridgeProvider> auraBridgeProviderProvider) {
    this.module = module;
    this.auraBridgeProviderProvider = auraBridgeProviderProvider;
  }

  @Override
  public BridgeProvider get() {
    // The AuraBridgeProvider is fetched before the module call, so an error from that provider
    // surfaces here first.
    return providesBridgeProvider(module, auraBridgeProviderProvider.get());
  }

  public static BridgeProviderFactory create(AppModule module, Provider<AuraBridgeProvider> auraBridgeProviderProvider) {
    return new BridgeProviderFactory(module, auraBridgeProviderProvider);
  }

  public static BridgeProvider providesBridgeProvider(AppModule instance, AuraBridgeProvider auraBridgeProvider) {
    // A null from the module fails with a NullPointerException rather than reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.providesBridgeProvider(auraBridgeProvider));
  }
}
