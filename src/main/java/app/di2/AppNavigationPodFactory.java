/*
 * Supplies PrefetchPod objects to the dependency graph. Each get() calls
 * AppModule.providesAppNavigationPod, which creates a new PrefetchPod, and
 * checkNotNullFromProvides throws a NullPointerException if the module returns null.
 */
package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import startup.PrefetchPod;

public final class AppNavigationPodFactory implements Factory<PrefetchPod> {
  public final AppModule module;

  public AppNavigationPodFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public PrefetchPod get() {
    return providesAppNavigationPod(module);
  }

  public static AppNavigationPodFactory create(AppModule module) {
    return new AppNavigationPodFactory(module);
  }

  public static PrefetchPod providesAppNavigationPod(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesAppNavigationPod());
  }
}
