/*
 * Supplies a DataSyncQueue from AppModule.providesDataSyncManager. The factory follows the module
 * method's name, not the returned type.
 */
package app.di2;

import app.datasync.DataSyncQueue;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for DataSyncQueue.
 */
public final class DataSyncManagerFactory implements Factory<DataSyncQueue> {
  public final AppModule module;

  public DataSyncManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public DataSyncQueue get() {
    // Calls the module on every get; no queue is kept here.
    return providesDataSyncManager(module);
  }

  public static DataSyncManagerFactory create(AppModule module) {
    return new DataSyncManagerFactory(module);
  }

  public static DataSyncQueue providesDataSyncManager(AppModule instance) {
    // A null queue from the module raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesDataSyncManager());
  }
}
