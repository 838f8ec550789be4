package app.di5;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for RestModule's bindings that take no dependencies; the kind picks the module
 * method: 0 the rest client, 1 the context, 2 the database passcode, any other the user provider.
 */
public final class RestModuleFactory implements Factory {
  public final RestModule module;

  public final int kind;

  public RestModuleFactory(RestModule module, int kind) {
    this.module = module;
    this.kind = kind;
  }

  @Override
  public Object get() {
    // A null from the module throws here instead of being injected.
    switch (kind) {
      case 0:
        return Preconditions.checkNotNullFromProvides(module.provideRestClient());
      case 1:
        return Preconditions.checkNotNullFromProvides(module.provideContext());
      case 2:
        return Preconditions.checkNotNullFromProvides(module.provideDatabasePasscode());
      default:
        return Preconditions.checkNotNullFromProvides(module.provideUserProvider());
    }
  }
}
