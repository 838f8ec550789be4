package app.di5;

import android.content.Context;

import app.database.DataStore;
import app.injection.ActivityModule;

import com.salesforce.core.settings.FeatureManager;
import com.salesforce.msdkabstraction.interfaces.UserProvider;
import com.salesforce.nitro.interfaces.RestClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Dagger factory for the bindings that take two dependencies: both are read from their providers on
 * each get(), then handed to the module. The kind is the binding id its caller passes: 0 the data
 * store and 1 the SalesforceApi provider (RestModule; the providers hold the context and user
 * provider, or the rest client and data store), 2 the activity's tab stack (ActivityModule; the
 * event bus and feature manager).
 */
public final class RestDependencyFactory implements Factory {
  public final Object module;

  public final Provider eventBusProvider;

  public final Provider featureManagerProvider;

  public final int kind;

  public RestDependencyFactory(Object module, Provider eventBusProvider,
      Provider featureManagerProvider, int kind) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
    this.featureManagerProvider = featureManagerProvider;
    this.kind = kind;
  }

  @Override
  public Object get() {
    // A null from the module throws here instead of being injected.
    switch (kind) {
      case 0:
        return Preconditions.checkNotNullFromProvides(((RestModule) module).provideDataStore(
            (Context) eventBusProvider.get(), (UserProvider) featureManagerProvider.get()));
      case 1:
        return Preconditions.checkNotNullFromProvides(((RestModule) module).provideRestRepository(
            (RestClient) eventBusProvider.get(), (DataStore) featureManagerProvider.get()));
      default:
        return Preconditions.checkNotNullFromProvides(((ActivityModule) module).provideTabStackManager(
            (EventBus) eventBusProvider.get(), (FeatureManager) featureManagerProvider.get()));
    }
  }
}
