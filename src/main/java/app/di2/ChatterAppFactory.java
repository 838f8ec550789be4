/*
 * Supplies the ChatterApp from AppModule.providesChatterApp. Factories here that need the app,
 * such as the ones for BuildProperties and TrackerUtils, take it through a Provider of ChatterApp.
 */
package app.di2;

import com.salesforce.chatter.ChatterApp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for ChatterApp.
 */
public final class ChatterAppFactory implements Factory<ChatterApp> {
  public final AppModule module;

  public ChatterAppFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ChatterApp get() {
    return providesChatterApp(module);
  }

  public static ChatterAppFactory create(AppModule module) {
    return new ChatterAppFactory(module);
  }

  public static ChatterApp providesChatterApp(AppModule instance) {
    // A null from the module raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesChatterApp());
  }
}
