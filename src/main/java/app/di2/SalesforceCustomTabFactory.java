/*
 * Builds CustomTabsLauncher objects for the dependency graph. get() gets a BrandingProvider, and
 * AppModule.providesSalesforceCustomTab passes it to a new CustomTabsLauncher.
 */
package app.di2;

import com.salesforce.branding.interfaces.BrandingProvider;
import com.salesforce.chatter.aura.CustomTabsLauncher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SalesforceCustomTabFactory implements Factory<CustomTabsLauncher> {
  public final AppModule module;

  public final Provider<BrandingProvider> brandingProvider;

  public SalesforceCustomTabFactory(AppModule module,
      Provider<BrandingProvider> brandingProvider) {
    this.module = module;
    this.brandingProvider = brandingProvider;
  }

  @Override
  public CustomTabsLauncher get() {
    // The branding provider is fetched on each call. In AppModule it carries a parsed color, or
    // null when the branding resource is empty. It also carries the current user's org id when an
    // account exists.
    return providesSalesforceCustomTab(module, brandingProvider.get());
  }

  public static SalesforceCustomTabFactory create(AppModule module,
      Provider<BrandingProvider> brandingProvider) {
    return new SalesforceCustomTabFactory(module, brandingProvider);
  }

  public static CustomTabsLauncher providesSalesforceCustomTab(AppModule instance,
      BrandingProvider brandingProvider) {
    return Preconditions.checkNotNullFromProvides(instance.providesSalesforceCustomTab(brandingProvider));
  }
}
