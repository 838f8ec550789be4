/*
 * Binds WarmupPod to whatever the module's providesMetadataUpdatePod returns. Injecting a
 * WarmupPod therefore runs that module method on each get() and rejects a null result.
 */
package app.di2;

import app.background.WarmupPod;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MetadataUpdatePodFactory implements Factory<WarmupPod> {
  public final AppModule module;

  public MetadataUpdatePodFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public WarmupPod get() {
    return providesMetadataUpdatePod(module);
  }

  public static MetadataUpdatePodFactory create(AppModule module) {
    return new MetadataUpdatePodFactory(module);
  }

  public static WarmupPod providesMetadataUpdatePod(AppModule instance) {
    // The declared type is WarmupPod; a null here raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesMetadataUpdatePod());
  }
}
