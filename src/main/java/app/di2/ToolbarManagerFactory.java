/*
 * Supplies a ToolbarManager from AppModule.providesToolbarManager, with no inputs.
 */
package app.di2;

import app.services.ToolbarManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for ToolbarManager.
 */
public final class ToolbarManagerFactory implements Factory<ToolbarManager> {
  public final AppModule module;

  public ToolbarManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ToolbarManager get() {
    // Calls the module on every get; no manager is kept here.
    return providesToolbarManager(module);
  }

  public static ToolbarManagerFactory create(AppModule module) {
    return new ToolbarManagerFactory(module);
  }

  public static ToolbarManager providesToolbarManager(AppModule instance) {
    // A null manager from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesToolbarManager());
  }
}
