/*
 * Fills the six injected fields of a Salesforce1ClientProvider from providers. The constructor or
 * create keeps one provider per field, and injectMembers calls get() on each and assigns the
 * result through a static method per field. The static methods can also be called alone with a
 * ready value.
 */
package com.salesforce.chatter.providers.implementation;

import com.salesforce.auth.SessionManager;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.settings.debug.DebugStorageImpl;
import com.salesforce.core.settings.FeatureManager;
import com.salesforce.msdkabstraction.interfaces.UserProvider;

import app.log.BuildType;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class Salesforce1ClientProvider_MembersInjector implements MembersInjector<Salesforce1ClientProvider> {
  // Each provider is asked for a value on every injectMembers call. Whether the instance is new or
  // shared depends on the provider.
  public final Provider<UserProvider> userProvider;

  public final Provider<ChatterApp> app;

  public final Provider<SessionManager> sdkManager;

  public final Provider<DebugStorageImpl> debugSettingsStorage;

  public final Provider<BuildType> buildType;

  public final Provider<FeatureManager> featureManager;

  public Salesforce1ClientProvider_MembersInjector(Provider<UserProvider> userProvider,
      Provider<ChatterApp> app, Provider<SessionManager> sdkManager,
      Provider<DebugStorageImpl> debugSettingsStorage, Provider<BuildType> buildType,
      Provider<FeatureManager> featureManager) {
    this.userProvider = userProvider;
    this.app = app;
    this.sdkManager = sdkManager;
    this.debugSettingsStorage = debugSettingsStorage;
    this.buildType = buildType;
    this.featureManager = featureManager;
  }

  public static MembersInjector<Salesforce1ClientProvider> create(
      Provider<UserProvider> userProvider, Provider<ChatterApp> app,
      Provider<SessionManager> sdkManager, Provider<DebugStorageImpl> debugSettingsStorage,
      Provider<BuildType> buildType, Provider<FeatureManager> featureManager) {
    return new Salesforce1ClientProvider_MembersInjector(userProvider, app, sdkManager, debugSettingsStorage, buildType, featureManager);
  }

  // Fields are set in a fixed order, with one get() per field. If a get() throws, the fields
  // assigned before it keep their new values and the later ones keep their old values.
  @Override
  public void injectMembers(Salesforce1ClientProvider instance) {
    injectUserProvider(instance, userProvider.get());
    injectApp(instance, app.get());
    injectSdkManager(instance, sdkManager.get());
    injectDebugSettingsStorage(instance, debugSettingsStorage.get());
    injectBuildType(instance, buildType.get());
    injectFeatureManager(instance, featureManager.get());
  }

  // Writes the field directly, which works because the target's field has package access and this
  // class is in the same package.
  @InjectedFieldSignature("com.salesforce.chatter.providers.implementation.Salesforce1ClientProvider.userProvider")
  public static void injectUserProvider(Salesforce1ClientProvider instance,
      UserProvider userProvider) {
    instance.userProvider = userProvider;
  }

  @InjectedFieldSignature("com.salesforce.chatter.providers.implementation.Salesforce1ClientProvider.app")
  public static void injectApp(Salesforce1ClientProvider instance, ChatterApp app) {
    instance.app = app;
  }

  @InjectedFieldSignature("com.salesforce.chatter.providers.implementation.Salesforce1ClientProvider.sdkManager")
  public static void injectSdkManager(Salesforce1ClientProvider instance, SessionManager sdkManager) {
    instance.sdkManager = sdkManager;
  }

  @InjectedFieldSignature("com.salesforce.chatter.providers.implementation.Salesforce1ClientProvider.debugSettingsStorage")
  public static void injectDebugSettingsStorage(Salesforce1ClientProvider instance,
      DebugStorageImpl debugSettingsStorage) {
    instance.debugSettingsStorage = debugSettingsStorage;
  }

  @InjectedFieldSignature("com.salesforce.chatter.providers.implementation.Salesforce1ClientProvider.buildType")
  public static void injectBuildType(Salesforce1ClientProvider instance, BuildType buildType) {
    instance.buildType = buildType;
  }


  // Sets featureManager, which setupCordovaUrl reads for offline and tab cache settings.
  @InjectedFieldSignature("com.salesforce.chatter.providers.implementation.Salesforce1ClientProvider.featureManager")
  public static void injectFeatureManager(Salesforce1ClientProvider instance, FeatureManager featureManager) {
    instance.featureManager = featureManager;
  }
}
