/*
 * Supplies OrgSettingsProvider from the module's providesOrgProvider. It calls the module on every
 * get() without caching and null-checks the value before returning it.
 */
package app.di2;

import com.salesforce.core.interfaces.OrgSettingsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrgProviderFactory implements Factory<OrgSettingsProvider> {
  public final AppModule module;

  public OrgProviderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public OrgSettingsProvider get() {
    return providesOrgProvider(module);
  }

  public static OrgProviderFactory create(AppModule module) {
    return new OrgProviderFactory(module);
  }

  public static OrgSettingsProvider providesOrgProvider(AppModule instance) {
    // Throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesOrgProvider());
  }
}
