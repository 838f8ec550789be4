/*
 * Supplies a SyncDataPod from the module's providesObjectInfoPod on every get(), keeping no
 * instance here. The static method gives direct callers the same null-checked value.
 */
package app.di2;

import app.background.SyncDataPod;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ObjectInfoPodFactory implements Factory<SyncDataPod> {
  public final AppModule module;

  public ObjectInfoPodFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SyncDataPod get() {
    return providesObjectInfoPod(module);
  }

  public static ObjectInfoPodFactory create(AppModule module) {
    return new ObjectInfoPodFactory(module);
  }

  public static SyncDataPod providesObjectInfoPod(AppModule instance) {
    // A null from the module raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesObjectInfoPod());
  }
}
