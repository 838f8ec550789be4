/*
 * Supplies RecentItemsPod from the module's providesNavItemSearchPod. get() and the static method
 * share one path, which calls the module afresh each time and refuses null.
 */
package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import startup.RecentItemsPod;

public final class NavItemSearchPodFactory implements Factory<RecentItemsPod> {
  public final AppModule module;

  public NavItemSearchPodFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public RecentItemsPod get() {
    return providesNavItemSearchPod(module);
  }

  public static NavItemSearchPodFactory create(AppModule module) {
    return new NavItemSearchPodFactory(module);
  }

  public static RecentItemsPod providesNavItemSearchPod(AppModule instance) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesNavItemSearchPod());
  }
}
