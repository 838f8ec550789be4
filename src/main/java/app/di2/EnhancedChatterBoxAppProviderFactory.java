/*
 * Supplies an EnhancedChatterBoxAppProvider from AppModule.providesChatterBoxAppProvider, a method
 * whose name drops the Enhanced prefix. It takes no inputs, and each get calls the module again.
 */
package app.di2;

import com.salesforce.chatter.providers.interfaces.EnhancedChatterBoxAppProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for EnhancedChatterBoxAppProvider.
 */
public final class EnhancedChatterBoxAppProviderFactory implements Factory<EnhancedChatterBoxAppProvider> {
  public final AppModule module;

  public EnhancedChatterBoxAppProviderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public EnhancedChatterBoxAppProvider get() {
    // Nothing is cached, so any sharing of one provider instance is decided outside this factory.
    return providesChatterBoxAppProvider(module);
  }

  public static EnhancedChatterBoxAppProviderFactory create(AppModule module) {
    return new EnhancedChatterBoxAppProviderFactory(module);
  }

  public static EnhancedChatterBoxAppProvider providesChatterBoxAppProvider(AppModule instance) {
    // A null from the module raises a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.providesChatterBoxAppProvider());
  }
}
