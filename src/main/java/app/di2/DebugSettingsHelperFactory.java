/*
 * Supplies the concrete DebugStorageImpl from AppModule.providesDebugSettingsHelper. The factory
 * follows the module method's name, not the returned type.
 */
package app.di2;

import com.salesforce.chatter.settings.debug.DebugStorageImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for DebugStorageImpl.
 */
public final class DebugSettingsHelperFactory implements Factory<DebugStorageImpl> {
  public final AppModule module;

  public DebugSettingsHelperFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public DebugStorageImpl get() {
    // Calls the module on every get; nothing is cached here.
    return providesDebugSettingsHelper(module);
  }

  public static DebugSettingsHelperFactory create(AppModule module) {
    return new DebugSettingsHelperFactory(module);
  }

  public static DebugStorageImpl providesDebugSettingsHelper(AppModule instance) {
    // A null from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesDebugSettingsHelper());
  }
}
