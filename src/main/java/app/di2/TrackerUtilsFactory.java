/*
 * Supplies TrackerUtils by passing the ChatterApp from the app provider to
 * AppModule.providesTrackerUtils. Each get fetches the app and calls the module again.
 */
package app.di2;

import com.salesforce.aura.tracker.TrackerUtils;
import com.salesforce.chatter.ChatterApp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Dagger factory for TrackerUtils.
 */
public final class TrackerUtilsFactory implements Factory<TrackerUtils> {
  public final AppModule module;

  public final Provider<ChatterApp> appProvider;

  public TrackerUtilsFactory(AppModule module, Provider<ChatterApp> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public TrackerUtils get() {
    // The app is read at call time, not when this factory is built.
    return providesTrackerUtils(module, appProvider.get());
  }

  public static TrackerUtilsFactory create(AppModule module, Provider<ChatterApp> appProvider) {
    return new TrackerUtilsFactory(module, appProvider);
  }

  public static TrackerUtils providesTrackerUtils(AppModule instance, ChatterApp app) {
    // Rejects a null module result with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesTrackerUtils(app));
  }
}
