/*
 * Provides an AppLauncherAccess by calling the module's providesMyCommunityAppResolver on each
 * get(). The factory stores only the module, and the static method is the single place the null
 * check runs.
 */
package app.di2;

import com.salesforce.chatter.applauncher.AppLauncherAccess;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyCommunityAppResolverFactory implements Factory<AppLauncherAccess> {
  public final AppModule module;

  public MyCommunityAppResolverFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AppLauncherAccess get() {
    return providesMyCommunityAppResolver(module);
  }

  public static MyCommunityAppResolverFactory create(AppModule module) {
    return new MyCommunityAppResolverFactory(module);
  }

  public static AppLauncherAccess providesMyCommunityAppResolver(AppModule instance) {
    // A null from the module throws a NullPointerException instead of reaching callers.
    return Preconditions.checkNotNullFromProvides(instance.providesMyCommunityAppResolver());
  }
}
