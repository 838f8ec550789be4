/*
 * Builds ColdStartTracker instances for the dependency graph. get() pulls a UserProvider and the
 * ChatterApp from their providers, then AppModule.providesAppInitTracker puts them, along with
 * EventLogger.INSTANCE, into a new tracker.
 */
package app.di2;

import com.salesforce.chatter.ChatterApp;
import com.salesforce.msdkabstraction.interfaces.UserProvider;
import com.salesforce.util.ColdStartTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppInitTrackerFactory implements Factory<ColdStartTracker> {
  public final AppModule module;

  public final Provider<UserProvider> userProvider;

  public final Provider<ChatterApp> appProvider;

  public AppInitTrackerFactory(AppModule module, Provider<UserProvider> userProvider,
      Provider<ChatterApp> appProvider) {
    this.module = module;
    this.userProvider = userProvider;
    this.appProvider = appProvider;
  }

  @Override
  public ColdStartTracker get() {
    // Both providers are asked again on every call, so each tracker gets what they return at that
    // moment, not values captured when the factory was built.
    return providesAppInitTracker(module, userProvider.get(), appProvider.get());
  }

  public static AppInitTrackerFactory create(AppModule module,
      Provider<UserProvider> userProvider, Provider<ChatterApp> appProvider) {
    return new AppInitTrackerFactory(module, userProvider, appProvider);
  }

  public static ColdStartTracker providesAppInitTracker(AppModule instance,
      UserProvider userProvider, ChatterApp app) {
    return Preconditions.checkNotNullFromProvides(instance.providesAppInitTracker(userProvider, app));
  }
}
