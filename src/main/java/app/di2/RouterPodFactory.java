/*
 * Supplies RouterPod from the module's providesRouterPod. get() calls it on each request through
 * the static method, which rejects null.
 */
package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import startup.RouterPod;

public final class RouterPodFactory implements Factory<RouterPod> {
  public final AppModule module;

  public RouterPodFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public RouterPod get() {
    return providesRouterPod(module);
  }

  public static RouterPodFactory create(AppModule module) {
    return new RouterPodFactory(module);
  }

  public static RouterPod providesRouterPod(AppModule instance) {
    // A null return throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesRouterPod());
  }
}
