/*
 * Hands out the FeatureManager built by the module. get() and the static providesFeatureManager
 * share one path, which calls the module every time and rejects a null result.
 */
package app.di2;

import com.salesforce.core.settings.FeatureManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeatureManagerFactory implements Factory<FeatureManager> {
  public final AppModule module;

  public FeatureManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FeatureManager get() {
    return providesFeatureManager(module);
  }

  public static FeatureManagerFactory create(AppModule module) {
    return new FeatureManagerFactory(module);
  }

  public static FeatureManager providesFeatureManager(AppModule instance) {
    // A null from the module raises a NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.providesFeatureManager());
  }
}
