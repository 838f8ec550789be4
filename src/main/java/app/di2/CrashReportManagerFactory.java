/*
 * Supplies a CrashReportManager from AppModule.providesCrashReportManager, with no other inputs.
 */
package app.di2;

import com.salesforce.chatter.crashreport.CrashReportManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for CrashReportManager.
 */
public final class CrashReportManagerFactory implements Factory<CrashReportManager> {
  public final AppModule module;

  public CrashReportManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public CrashReportManager get() {
    // Calls the module each time. Any reuse of one manager depends on the module or on a scoping
    // provider around this factory.
    return providesCrashReportManager(module);
  }

  public static CrashReportManagerFactory create(AppModule module) {
    return new CrashReportManagerFactory(module);
  }

  public static CrashReportManager providesCrashReportManager(AppModule instance) {
    // A null from the module raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesCrashReportManager());
  }
}
