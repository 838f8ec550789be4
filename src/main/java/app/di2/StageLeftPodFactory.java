/*
 * Supplies a CachePod from AppModule.providesStageLeftPod. The factory is named after the module
 * method, not the CachePod type.
 */
package app.di2;

import app.pod.CachePod;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for CachePod.
 */
public final class StageLeftPodFactory implements Factory<CachePod> {
  public final AppModule module;

  public StageLeftPodFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public CachePod get() {
    // Calls the module on every get; no pod is cached here.
    return providesStageLeftPod(module);
  }

  public static StageLeftPodFactory create(AppModule module) {
    return new StageLeftPodFactory(module);
  }

  public static CachePod providesStageLeftPod(AppModule instance) {
    // A null pod from the module raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesStageLeftPod());
  }
}
