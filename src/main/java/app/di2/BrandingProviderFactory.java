/*
 * Supplies a BrandingProvider by calling AppModule.providesBrandingManager with a UserProvider
 * taken from the injected provider. Nothing is cached here, so each get repeats both steps.
 */
package app.di2;

import com.salesforce.branding.interfaces.BrandingProvider;
import com.salesforce.msdkabstraction.interfaces.UserProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Dagger factory for BrandingProvider.
 */
public final class BrandingProviderFactory implements Factory<BrandingProvider> {
  public final AppModule module;

  public final Provider<UserProvider> userProviderProvider;

  public BrandingProviderFactory(AppModule module, Provider<UserProvider> userProviderProvider) {
    this.module = module;
    this.userProviderProvider = userProviderProvider;
  }

  @Override
  public BrandingProvider get() {
    // Pulls the UserProvider at call time, so the module receives whatever that provider currently
    // hands out.
    return providesBrandingManager(module, userProviderProvider.get());
  }

  public static BrandingProviderFactory create(AppModule module, Provider<UserProvider> userProviderProvider) {
    return new BrandingProviderFactory(module, userProviderProvider);
  }

  public static BrandingProvider providesBrandingManager(AppModule instance, UserProvider userProvider) {
    // checkNotNullFromProvides turns a null result from the module into a NullPointerException
    // instead of passing it on.
    return Preconditions.checkNotNullFromProvides(instance.providesBrandingManager(userProvider));
  }
}
