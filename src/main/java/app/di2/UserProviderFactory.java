/*
 * Supplies a UserProvider from AppModule.providesUserProvider, with no inputs.
 * BrandingProviderFactory takes a UserProvider through a Provider of that type.
 */
package app.di2;

import com.salesforce.msdkabstraction.interfaces.UserProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for UserProvider.
 */
public final class UserProviderFactory implements Factory<UserProvider> {
  public final AppModule module;

  public UserProviderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public UserProvider get() {
    // Calls the module on every get; this factory caches nothing.
    return providesUserProvider(module);
  }

  public static UserProviderFactory create(AppModule module) {
    return new UserProviderFactory(module);
  }

  public static UserProvider providesUserProvider(AppModule instance) {
    // A null from the module raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesUserProvider());
  }
}
