/*
 * Supplies an EinsteinReadbackFactory by passing the current TtsReadbackFactory to
 * AppModule.providesEinsteinReadbackFactory. The factory keeps only the module and the provider,
 * so every get fetches a TtsReadbackFactory and calls the module again.
 */
package app.di2;

import app.readback.TtsReadbackFactory;
import com.salesforce.chatter.readback.EinsteinReadbackFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Dagger factory for EinsteinReadbackFactory.
 */
public final class EinsteinReadbackFactoryFactory implements Factory<EinsteinReadbackFactory> {
  public final AppModule module;

  /**
   * Provider of the TtsReadbackFactory input. It is read lazily, at each get, not when this
   * factory is built.
   */
  public final Provider<TtsReadbackFactory> ttsReadbackFactoryProvider;

  public EinsteinReadbackFactoryFactory(AppModule module, Provider<TtsReadbackFactory> ttsReadbackFactoryProvider) {
    this.module = module;
    this.ttsReadbackFactoryProvider = ttsReadbackFactoryProvider;
  }

  @Override
  public EinsteinReadbackFactory get() {
    // The TTS factory is obtained first, then handed to the module.
    return providesEinsteinReadbackFactory(module, ttsReadbackFactoryProvider.get());
  }

  public static EinsteinReadbackFactoryFactory create(AppModule module, Provider<TtsReadbackFactory> ttsReadbackFactoryProvider) {
    return new EinsteinReadbackFactoryFactory(module, ttsReadbackFactoryProvider);
  }

  public static EinsteinReadbackFactory providesEinsteinReadbackFactory(AppModule instance, TtsReadbackFactory ttsReadbackFactory) {
    // Rejects a null module result with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesEinsteinReadbackFactory(ttsReadbackFactory));
  }
}
