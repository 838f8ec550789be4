/*
 * Supplies KeyboardHelper instances by calling the module's provider method on each get(). Nothing
 * is cached in this class, and the static providesKeyboardHelper applies the same non-null rule.
 */
package app.di2;

import app.log.KeyboardHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class KeyboardHelperFactory implements Factory<KeyboardHelper> {
  public final AppModule module;

  public KeyboardHelperFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public KeyboardHelper get() {
    return providesKeyboardHelper(module);
  }

  public static KeyboardHelperFactory create(AppModule module) {
    return new KeyboardHelperFactory(module);
  }

  public static KeyboardHelper providesKeyboardHelper(AppModule instance) {
    // A null from the module raises a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.providesKeyboardHelper());
  }
}
