/*
 * Fills six injected fields of a Salesforce1EnhancedChatterBoxAppProvider: user provider, org
 * settings, app, image manager, intent provider and feature manager. The constructor or create
 * keeps one provider per field. injectMembers calls get() on each provider and hands the value to
 * a static method that assigns the matching field directly. These static methods can also be used
 * alone to set one field from a value already at hand.
 */
package com.salesforce.chatter.providers.implementation;

import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.imagemgr.ImageMgr;
import com.salesforce.chatterbox.lib.ChatterIntentProvider;
import com.salesforce.core.interfaces.OrgSettingsProvider;
import com.salesforce.core.settings.FeatureManager;
import com.salesforce.msdkabstraction.interfaces.UserProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Salesforce1EnhancedChatterBoxAppProvider_MembersInjector implements MembersInjector<Salesforce1EnhancedChatterBoxAppProvider> {
  // Kept for the injector's lifetime; get() is called again on every injectMembers call, so
  // repeated injection may assign a different instance.
  public final Provider<UserProvider> salesforce1UserProvider;

  public final Provider<OrgSettingsProvider> orgSettingsProvider;

  public final Provider<ChatterApp> chatterApp;

  public final Provider<ImageMgr> imageMgr;

  public final Provider<ChatterIntentProvider> chatterIntentProvider;

  public final Provider<FeatureManager> featureManager;

  public Salesforce1EnhancedChatterBoxAppProvider_MembersInjector(
      Provider<UserProvider> salesforce1UserProvider,
      Provider<OrgSettingsProvider> orgSettingsProvider, Provider<ChatterApp> chatterApp,
      Provider<ImageMgr> imageMgr, Provider<ChatterIntentProvider> chatterIntentProvider,
      Provider<FeatureManager> featureManager) {
    this.salesforce1UserProvider = salesforce1UserProvider;
    this.orgSettingsProvider = orgSettingsProvider;
    this.chatterApp = chatterApp;
    this.imageMgr = imageMgr;
    this.chatterIntentProvider = chatterIntentProvider;
    this.featureManager = featureManager;
  }

  public static MembersInjector<Salesforce1EnhancedChatterBoxAppProvider> create(
      Provider<UserProvider> salesforce1UserProvider,
      Provider<OrgSettingsProvider> orgSettingsProvider, Provider<ChatterApp> chatterApp,
      Provider<ImageMgr> imageMgr, Provider<ChatterIntentProvider> chatterIntentProvider, Provider<FeatureManager> featureManager) {
    // Argument order must match the constructor's parameters, because the providers share no
    // common type that would reject a swap at compile time... only when their types happen to
    // match.
    return new Salesforce1EnhancedChatterBoxAppProvider_MembersInjector(salesforce1UserProvider, orgSettingsProvider, chatterApp, imageMgr, chatterIntentProvider, featureManager);
  }

  // Assigns in a fixed order with one get() per provider. An exception from any get() stops the
  // sequence, leaving earlier fields updated and later ones unchanged.
  @Override
  public void injectMembers(Salesforce1EnhancedChatterBoxAppProvider instance) {
    injectSalesforce1UserProvider(instance, salesforce1UserProvider.get());
    injectOrgSettingsProvider(instance, orgSettingsProvider.get());
    injectChatterApp(instance, chatterApp.get());
    injectImageMgr(instance, imageMgr.get());
    injectChatterIntentProvider(instance, chatterIntentProvider.get());
    injectFeatureManager(instance, featureManager.get());
  }

  // Direct field writes like this one need the target's field to be reachable from this package.
  @InjectedFieldSignature("com.salesforce.chatter.providers.implementation.Salesforce1EnhancedChatterBoxAppProvider.salesforce1UserProvider")
  public static void injectSalesforce1UserProvider(Salesforce1EnhancedChatterBoxAppProvider instance,
      UserProvider salesforce1UserProvider) {
    instance.salesforce1UserProvider = salesforce1UserProvider;
  }

  @InjectedFieldSignature("com.salesforce.chatter.providers.implementation.Salesforce1EnhancedChatterBoxAppProvider.orgSettingsProvider")
  public static void injectOrgSettingsProvider(Salesforce1EnhancedChatterBoxAppProvider instance,
      OrgSettingsProvider orgSettingsProvider) {
    instance.orgSettingsProvider = orgSettingsProvider;
  }

  @InjectedFieldSignature("com.salesforce.chatter.providers.implementation.Salesforce1EnhancedChatterBoxAppProvider.chatterApp")
  public static void injectChatterApp(Salesforce1EnhancedChatterBoxAppProvider instance, ChatterApp chatterApp) {
    instance.chatterApp = chatterApp;
  }

  @InjectedFieldSignature("com.salesforce.chatter.providers.implementation.Salesforce1EnhancedChatterBoxAppProvider.imageMgr")
  public static void injectImageMgr(Salesforce1EnhancedChatterBoxAppProvider instance, ImageMgr imageMgr) {
    instance.imageMgr = imageMgr;
  }

  @InjectedFieldSignature("com.salesforce.chatter.providers.implementation.Salesforce1EnhancedChatterBoxAppProvider.chatterIntentProvider")
  public static void injectChatterIntentProvider(Salesforce1EnhancedChatterBoxAppProvider instance,
      ChatterIntentProvider chatterIntentProvider) {
    instance.chatterIntentProvider = chatterIntentProvider;
  }

  // Last field assigned by injectMembers.
  @InjectedFieldSignature("com.salesforce.chatter.providers.implementation.Salesforce1EnhancedChatterBoxAppProvider.featureManager")
  public static void injectFeatureManager(Salesforce1EnhancedChatterBoxAppProvider instance, FeatureManager featureManager) {
    instance.featureManager = featureManager;
  }
}
