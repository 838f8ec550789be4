/*
 * Provides a PodSyncManager through the module's providesPodLauncher. Each get() makes a fresh
 * module call whose result must be non-null.
 */
package app.di2;

import app.datasync.PodSyncManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PodLauncherFactory implements Factory<PodSyncManager> {
  public final AppModule module;

  public PodLauncherFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public PodSyncManager get() {
    return providesPodLauncher(module);
  }

  public static PodLauncherFactory create(AppModule module) {
    return new PodLauncherFactory(module);
  }

  public static PodSyncManager providesPodLauncher(AppModule instance) {
    // A null from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesPodLauncher());
  }
}
