/*
 * Binds ObjectPageFragmentFactory to the module's providesObjectHome. get() calls it on each
 * request, and the value must be non-null.
 */
package app.di2;

import com.salesforce.chatter.navigation.ObjectPageFragmentFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ObjectHomeFactory implements Factory<ObjectPageFragmentFactory> {
  public final AppModule module;

  public ObjectHomeFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ObjectPageFragmentFactory get() {
    // Delegates to the static method so both entry points share the null check.
    return providesObjectHome(module);
  }

  public static ObjectHomeFactory create(AppModule module) {
    return new ObjectHomeFactory(module);
  }

  public static ObjectPageFragmentFactory providesObjectHome(AppModule instance) {
    // Throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesObjectHome());
  }
}
