/*
 * Supplies SearchIndexPod objects through AppModule.providesSecondaryApps, which constructs a new
 * SearchIndexPod each time. get() keeps no cached copy, and a null from the module raises a
 * NullPointerException through checkNotNullFromProvides.
 */
package app.di2;

import app.background.SearchIndexPod;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SecondaryAppsFactory implements Factory<SearchIndexPod> {
  public final AppModule module;

  public SecondaryAppsFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SearchIndexPod get() {
    return providesSecondaryApps(module);
  }

  public static SecondaryAppsFactory create(AppModule module) {
    return new SecondaryAppsFactory(module);
  }

  public static SearchIndexPod providesSecondaryApps(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesSecondaryApps());
  }
}
