/*
 * Binds NativePrimingController to the module's providesNativePrimingManager and calls it on every
 * get(), with no caching in this class. The static variant lets code obtain the same null-checked
 * value directly from a module.
 */
package app.di2;

import com.salesforce.chatter.offline.NativePrimingController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NativePrimingManagerFactory implements Factory<NativePrimingController> {
  public final AppModule module;

  public NativePrimingManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public NativePrimingController get() {
    // Each call reaches the module again, so whether repeated get() calls return the same object
    // depends on the module.
    return providesNativePrimingManager(module);
  }

  public static NativePrimingManagerFactory create(AppModule module) {
    return new NativePrimingManagerFactory(module);
  }

  public static NativePrimingController providesNativePrimingManager(AppModule instance) {
    // Throws a NullPointerException on a null result.
    return Preconditions.checkNotNullFromProvides(instance.providesNativePrimingManager());
  }
}
