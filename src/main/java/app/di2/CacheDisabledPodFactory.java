/*
 * Supplies a DefaultCriticalPod from AppModule.providesCacheDisabledPod. The factory is named
 * after the module method, not the returned type, and every get calls the module again.
 */
package app.di2;

import app.prewarm.DefaultCriticalPod;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for DefaultCriticalPod.
 */
public final class CacheDisabledPodFactory implements Factory<DefaultCriticalPod> {
  public final AppModule module;

  public CacheDisabledPodFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public DefaultCriticalPod get() {
    return providesCacheDisabledPod(module);
  }

  public static CacheDisabledPodFactory create(AppModule module) {
    return new CacheDisabledPodFactory(module);
  }

  public static DefaultCriticalPod providesCacheDisabledPod(AppModule instance) {
    // A null pod from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesCacheDisabledPod());
  }
}
