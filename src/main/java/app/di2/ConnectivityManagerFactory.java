/*
 * Supplies Android's ConnectivityManager from AppModule.providesConnectivityManager, with no other
 * inputs.
 */
package app.di2;

import android.net.ConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for ConnectivityManager.
 */
public final class ConnectivityManagerFactory implements Factory<ConnectivityManager> {
  public final AppModule module;

  public ConnectivityManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ConnectivityManager get() {
    // Calls the module on every get; this factory keeps no instance of its own.
    return providesConnectivityManager(module);
  }

  public static ConnectivityManagerFactory create(AppModule module) {
    return new ConnectivityManagerFactory(module);
  }

  public static ConnectivityManager providesConnectivityManager(AppModule instance) {
    // A null manager from the module becomes a NullPointerException rather than a null dependency.
    return Preconditions.checkNotNullFromProvides(instance.providesConnectivityManager());
  }
}
