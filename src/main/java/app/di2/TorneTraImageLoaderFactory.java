/*
 * Supplies TorneTraImageLoader from the module's providesTorneTraImageLoader, while create() and
 * the constructor only bind the module. The static provider method is the single place the result
 * is checked for null.
 */
package app.di2;

import com.salesforce.tornetra.interfaces.TorneTraImageLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for TorneTraImageLoader. Each get() calls the module and keeps no instance.
 */
public final class TorneTraImageLoaderFactory implements Factory<TorneTraImageLoader> {
  public final AppModule module;

  public TorneTraImageLoaderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public TorneTraImageLoader get() {
    // The shared static path gives Dagger and direct callers the same null check.
    return providesTorneTraImageLoader(module);
  }

  public static TorneTraImageLoaderFactory create(AppModule module) {
    return new TorneTraImageLoaderFactory(module);
  }

  public static TorneTraImageLoader providesTorneTraImageLoader(AppModule instance) {
    // A null module result throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesTorneTraImageLoader());
  }
}
