/*
 * Supplies AuraNavigator objects to the dependency graph through
 * AppModule.providesAuraFragmentProvider, which constructs a new AuraNavigator on each call.
 */
package app.di2;

import com.salesforce.chatter.aura.AuraNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuraFragmentProviderFactory implements Factory<AuraNavigator> {
  public final AppModule module;

  public AuraFragmentProviderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AuraNavigator get() {
    return providesAuraFragmentProvider(module);
  }

  public static AuraFragmentProviderFactory create(AppModule module) {
    return new AuraFragmentProviderFactory(module);
  }

  /**
   * This method is static, so callers that hold only the module can use it without a factory
   * instance. A null result raises a NullPointerException.
   */
  public static AuraNavigator providesAuraFragmentProvider(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesAuraFragmentProvider());
  }
}
