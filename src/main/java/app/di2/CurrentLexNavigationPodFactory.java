/*
 * Supplies a SyncPod from AppModule.providesCurrentLexNavigationPod. The factory is named after
 * the module method, not the SyncPod type.
 */
package app.di2;

import startup.SyncPod;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for SyncPod.
 */
public final class CurrentLexNavigationPodFactory implements Factory<SyncPod> {
  public final AppModule module;

  public CurrentLexNavigationPodFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SyncPod get() {
    // Calls the module on every get; no pod is kept here.
    return providesCurrentLexNavigationPod(module);
  }

  public static CurrentLexNavigationPodFactory create(AppModule module) {
    return new CurrentLexNavigationPodFactory(module);
  }

  public static SyncPod providesCurrentLexNavigationPod(AppModule instance) {
    // A null pod from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesCurrentLexNavigationPod());
  }
}
