/*
 * Sets the three @Inject fields of an existing DataStoreProvider from providers given at creation.
 * On every call, injectMembers pulls one value from each provider, in the order client provider,
 * app, user provider. The static inject methods let other code set a single field directly. These
 * methods assign the fields straight from this class, so it must stay in the same package as
 * DataStoreProvider.
 */
package com.salesforce.chatter.favorites;

import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.providers.interfaces.EnhancedClientProvider;
import com.salesforce.msdkabstraction.interfaces.UserProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class DataStoreProvider_MembersInjector implements MembersInjector<DataStoreProvider> {
  private final Provider<EnhancedClientProvider> clientProvider;

  private final Provider<ChatterApp> appProvider;

  private final Provider<UserProvider> providerProvider;

  public DataStoreProvider_MembersInjector(Provider<EnhancedClientProvider> clientProvider,
      Provider<ChatterApp> appProvider, Provider<UserProvider> providerProvider) {
    this.clientProvider = clientProvider;
    this.appProvider = appProvider;
    this.providerProvider = providerProvider;
  }

  /**
   * Equivalent to the constructor; it only stores the three providers and does not call them yet.
   */
  public static MembersInjector<DataStoreProvider> create(
      Provider<EnhancedClientProvider> clientProvider, Provider<ChatterApp> appProvider,
      Provider<UserProvider> providerProvider) {
    return new DataStoreProvider_MembersInjector(clientProvider, appProvider, providerProvider);
  }

  /**
   * Each call invokes get() on all three providers, so a provider that does not cache yields a
   * fresh value every time.
   */
  @Override
  public void injectMembers(DataStoreProvider instance) {
    injectClientProvider(instance, clientProvider.get());
    injectApp(instance, appProvider.get());
    injectProvider(instance, providerProvider.get());
  }

  /**
   * The annotation names the field that this setter writes; the setter itself does no null check.
   */
  @InjectedFieldSignature("com.salesforce.chatter.favorites.DataStoreProvider.clientProvider")
  public static void injectClientProvider(DataStoreProvider instance,
      EnhancedClientProvider clientProvider) {
    instance.clientProvider = clientProvider;
  }

  @InjectedFieldSignature("com.salesforce.chatter.favorites.DataStoreProvider.app")
  public static void injectApp(DataStoreProvider instance, ChatterApp app) {
    instance.app = app;
  }

  @InjectedFieldSignature("com.salesforce.chatter.favorites.DataStoreProvider.provider")
  public static void injectProvider(DataStoreProvider instance, UserProvider provider) {
    instance.provider = provider;
  }
}
