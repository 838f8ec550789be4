/*
 * Builds the ComplianceManagerImpl binding from the app. get() resolves appProvider, hands the app
 * to the module and null-checks the result. The static providesS1ComplianceManager serves callers
 * that already hold an app.
 */
package app.di2;

import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.compliance.ComplianceManagerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class S1ComplianceManagerFactory implements Factory<ComplianceManagerImpl> {
  public final AppModule module;

  /**
   * Read on each get(), so the app is not captured when the factory is constructed.
   */
  public final Provider<ChatterApp> appProvider;

  public S1ComplianceManagerFactory(AppModule module, Provider<ChatterApp> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public ComplianceManagerImpl get() {
    return providesS1ComplianceManager(module, appProvider.get());
  }

  public static S1ComplianceManagerFactory create(AppModule module,
      Provider<ChatterApp> appProvider) {
    return new S1ComplianceManagerFactory(module, appProvider);
  }

  public static ComplianceManagerImpl providesS1ComplianceManager(AppModule instance,
      ChatterApp app) {
    // Throws a NullPointerException if the module returns null for the given app.
    return Preconditions.checkNotNullFromProvides(instance.providesS1ComplianceManager(app));
  }
}
