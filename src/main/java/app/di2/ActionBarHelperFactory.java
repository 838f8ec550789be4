/*
 * Supplies ActionBarHelper objects to the dependency graph through
 * AppModule.providesActionBarHelper, which builds a new ActionBarHelper on each call. The factory
 * keeps no instance of its own.
 */
package app.di2;

import com.salesforce.ui.ActionBarHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActionBarHelperFactory implements Factory<ActionBarHelper> {
  public final AppModule module;

  public ActionBarHelperFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ActionBarHelper get() {
    return providesActionBarHelper(module);
  }

  public static ActionBarHelperFactory create(AppModule module) {
    return new ActionBarHelperFactory(module);
  }

  /**
   * If the module returns null, checkNotNullFromProvides throws a NullPointerException here.
   */
  public static ActionBarHelper providesActionBarHelper(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesActionBarHelper());
  }
}
