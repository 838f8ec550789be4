/*
 * Supplies SessionManager through AppModule.providesSDKManager, which also registers the manager
 * as the global SelbeDexAbstractSDKManager instance. The OkHttpClient and
 * ScreenLockAbstractManager providers read that instance, so this provider must run before them.
 */
package app.di2;

import com.salesforce.auth.SessionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SDKManagerFactory implements Factory<SessionManager> {
  public final AppModule module;

  public SDKManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SessionManager get() {
    return providesSDKManager(module);
  }

  public static SDKManagerFactory create(AppModule module) {
    return new SDKManagerFactory(module);
  }

  public static SessionManager providesSDKManager(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesSDKManager());
  }
}
