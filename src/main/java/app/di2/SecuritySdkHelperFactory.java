/*
 * Supplies a SecuritySDKHelper from AppModule.providesSecuritySDKHelper, with no other inputs.
 */
package app.di2;

import com.salesforce.android.compliance.security.SecuritySDKHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for SecuritySDKHelper.
 */
public final class SecuritySdkHelperFactory implements Factory<SecuritySDKHelper> {
  public final AppModule module;

  public SecuritySdkHelperFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SecuritySDKHelper get() {
    // Calls the module on every get; this factory keeps no helper of its own.
    return providesSecuritySDKHelper(module);
  }

  public static SecuritySdkHelperFactory create(AppModule module) {
    return new SecuritySdkHelperFactory(module);
  }

  public static SecuritySDKHelper providesSecuritySDKHelper(AppModule instance) {
    // A null helper from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesSecuritySDKHelper());
  }
}
