/*
 * Supplies the ExecutorSupplier binding. Each get() takes the app from appProvider and passes it
 * to the module's provider method. The static providesExecutorSupplier can be called directly by
 * code that already holds an app, and both routes reject a null result.
 */
package app.di2;

import com.facebook.imagepipeline.core.ExecutorSupplier;
import com.salesforce.chatter.ChatterApp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ExecutorSupplierFactory implements Factory<ExecutorSupplier> {
  public final AppModule module;

  public final Provider<ChatterApp> appProvider;

  public ExecutorSupplierFactory(AppModule module, Provider<ChatterApp> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public ExecutorSupplier get() {
    // appProvider is resolved again on every call, so the module receives whatever app that
    // provider returns at this moment.
    return providesExecutorSupplier(module, appProvider.get());
  }

  public static ExecutorSupplierFactory create(AppModule module,
      Provider<ChatterApp> appProvider) {
    return new ExecutorSupplierFactory(module, appProvider);
  }

  public static ExecutorSupplier providesExecutorSupplier(AppModule instance, ChatterApp app) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a null never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.providesExecutorSupplier(app));
  }
}
