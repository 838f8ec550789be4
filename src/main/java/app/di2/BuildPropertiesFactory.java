/*
 * Supplies BuildProperties from AppModule.providesBuildProperties, given the ChatterApp that the
 * app provider returns. Each get asks for the app and calls the module again.
 */
package app.di2;

import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.crashreport.BuildProperties;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Dagger factory for BuildProperties.
 */
public final class BuildPropertiesFactory implements Factory<BuildProperties> {
  public final AppModule module;

  public final Provider<ChatterApp> appProvider;

  public BuildPropertiesFactory(AppModule module, Provider<ChatterApp> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public BuildProperties get() {
    return providesBuildProperties(module, appProvider.get());
  }

  public static BuildPropertiesFactory create(AppModule module, Provider<ChatterApp> appProvider) {
    return new BuildPropertiesFactory(module, appProvider);
  }

  /**
   * The static form lets generated code call the module without a factory instance. A null result
   * is rejected with a NullPointerException.
   */
  public static BuildProperties providesBuildProperties(AppModule instance, ChatterApp app) {
    return Preconditions.checkNotNullFromProvides(instance.providesBuildProperties(app));
  }
}
