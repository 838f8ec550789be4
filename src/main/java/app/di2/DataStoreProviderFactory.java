/*
 * Supplies a DataStoreProvider from AppModule.providesDatastoreProvider; note the lower-case s in
 * the module method's name.
 */
package app.di2;

import com.salesforce.chatter.favorites.DataStoreProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for DataStoreProvider.
 */
public final class DataStoreProviderFactory implements Factory<DataStoreProvider> {
  public final AppModule module;

  public DataStoreProviderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public DataStoreProvider get() {
    // Calls the module on every get; no instance is kept here.
    return providesDatastoreProvider(module);
  }

  public static DataStoreProviderFactory create(AppModule module) {
    return new DataStoreProviderFactory(module);
  }

  public static DataStoreProvider providesDatastoreProvider(AppModule instance) {
    // A null result from the module raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesDatastoreProvider());
  }
}
