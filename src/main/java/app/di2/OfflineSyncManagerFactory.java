/*
 * Provides OfflineSyncManager by forwarding each get() to the module. The constructor stores only
 * the module, so every request reaches the module method and passes a non-null check.
 */
package app.di2;

import com.salesforce.offline.interfaces.OfflineSyncManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OfflineSyncManagerFactory implements Factory<OfflineSyncManager> {
  public final AppModule module;

  public OfflineSyncManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public OfflineSyncManager get() {
    return providesOfflineSyncManager(module);
  }

  public static OfflineSyncManagerFactory create(AppModule module) {
    return new OfflineSyncManagerFactory(module);
  }

  public static OfflineSyncManager providesOfflineSyncManager(AppModule instance) {
    // Throws a NullPointerException if the module returns null, rather than injecting it.
    return Preconditions.checkNotNullFromProvides(instance.providesOfflineSyncManager());
  }
}
