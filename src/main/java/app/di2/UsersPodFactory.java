/*
 * Supplies a PublishingCriticalPod by calling the held AppModule's providesUsersPod on every
 * get(); create wraps a module, and the static providesUsersPod lets callers skip the factory.
 */
package app.di2;

import app.prewarm.PublishingCriticalPod;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for PublishingCriticalPod.
 */
public final class UsersPodFactory implements Factory<PublishingCriticalPod> {
  public final AppModule module;

  public UsersPodFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public PublishingCriticalPod get() {
    return providesUsersPod(module);
  }

  public static UsersPodFactory create(AppModule module) {
    return new UsersPodFactory(module);
  }

  public static PublishingCriticalPod providesUsersPod(AppModule instance) {
    // A null returned by the module throws here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.providesUsersPod());
  }
}
