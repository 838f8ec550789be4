/*
 * Writes the fourteen dependencies of an existing UserLauncher into its fields. injectMembers asks
 * each stored provider for a value, in the order the fields are declared, and passes it to the
 * matching static setter. UserLauncher_Factory calls these same setters right after constructing
 * an instance, so both paths assign the fields identically. The setters are public, static and
 * only assign, so one dependency can be replaced on its own. Each @InjectedFieldSignature string
 * names the UserLauncher field its setter writes.
 */
package com.salesforce.chatter.fus;

import com.salesforce.android.plugins.PluginCenter;
import com.salesforce.branding.interfaces.BrandingProvider;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.favorites.DataStoreProvider;
import com.salesforce.chatter.imagemgr.ImageMgr;
import com.salesforce.chatter.providers.interfaces.BridgeProvider;
import com.salesforce.chatter.providers.interfaces.EnhancedChatterBoxAppProvider;
import com.salesforce.chatter.providers.interfaces.EnhancedClientProvider;
import com.salesforce.chatter.providers.interfaces.FeedFacade;
import com.salesforce.core.interfaces.OrgSettingsProvider;
import com.salesforce.core.settings.FeatureManager;
import com.salesforce.msdkabstraction.interfaces.UserProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import org.greenrobot.eventbus.EventBus;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserLauncher_MembersInjector implements MembersInjector<UserLauncher> {
  // Providers are held unresolved and each is read once per injectMembers call, so injecting two
  // instances asks every provider twice and may yield distinct objects when the binding is
  // unscoped.
  private final Provider<ChatterApp> chatterAppProvider;

  private final Provider<UserProvider> userProvider;

  private final Provider<ImageMgr> imageMgrProvider;

  private final Provider<EnhancedChatterBoxAppProvider> enhancedChatterBoxAppProvider;

  private final Provider<EnhancedClientProvider> enhancedClientProvider;

  private final Provider<FeatureManager> featureManagerProvider;

  private final Provider<OrgSettingsProvider> orgSettingsProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<DeepLinkLauncher> deepLinkLauncherProvider;

  private final Provider<BridgeProvider> bridgeProvider;

  private final Provider<FeedFacade> feedFactoryProvider;

  private final Provider<DataStoreProvider> dataStoreProvider;

  private final Provider<BrandingProvider> brandingManagerProvider;

  private final Provider<PluginCenter> pluginCenterProvider;

  // Stores the providers without reading them, so construction cannot fail on a dependency. The
  // parameter order matches UserLauncher_Factory, and a null provider surfaces only as a
  // NullPointerException inside injectMembers.
  public UserLauncher_MembersInjector(Provider<ChatterApp> chatterAppProvider,
      Provider<UserProvider> userProvider, Provider<ImageMgr> imageMgrProvider,
      Provider<EnhancedChatterBoxAppProvider> enhancedChatterBoxAppProvider,
      Provider<EnhancedClientProvider> enhancedClientProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<OrgSettingsProvider> orgSettingsProvider, Provider<EventBus> eventBusProvider,
      Provider<DeepLinkLauncher> deepLinkLauncherProvider, Provider<BridgeProvider> bridgeProvider,
      Provider<FeedFacade> feedFactoryProvider, Provider<DataStoreProvider> dataStoreProvider,
      Provider<BrandingProvider> brandingManagerProvider,
      Provider<PluginCenter> pluginCenterProvider) {
    this.chatterAppProvider = chatterAppProvider;
    this.userProvider = userProvider;
    this.imageMgrProvider = imageMgrProvider;
    this.enhancedChatterBoxAppProvider = enhancedChatterBoxAppProvider;
    this.enhancedClientProvider = enhancedClientProvider;
    this.featureManagerProvider = featureManagerProvider;
    this.orgSettingsProvider = orgSettingsProvider;
    this.eventBusProvider = eventBusProvider;
    this.deepLinkLauncherProvider = deepLinkLauncherProvider;
    this.bridgeProvider = bridgeProvider;
    this.feedFactoryProvider = feedFactoryProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.brandingManagerProvider = brandingManagerProvider;
    this.pluginCenterProvider = pluginCenterProvider;
  }

  // Exposes the injector only through the MembersInjector interface, so callers can use nothing
  // but injectMembers; the static setters stay reachable on the class itself.
  public static MembersInjector<UserLauncher> create(Provider<ChatterApp> chatterAppProvider,
      Provider<UserProvider> userProvider, Provider<ImageMgr> imageMgrProvider,
      Provider<EnhancedChatterBoxAppProvider> enhancedChatterBoxAppProvider,
      Provider<EnhancedClientProvider> enhancedClientProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<OrgSettingsProvider> orgSettingsProvider, Provider<EventBus> eventBusProvider,
      Provider<DeepLinkLauncher> deepLinkLauncherProvider, Provider<BridgeProvider> bridgeProvider,
      Provider<FeedFacade> feedFactoryProvider, Provider<DataStoreProvider> dataStoreProvider,
      Provider<BrandingProvider> brandingManagerProvider,
      Provider<PluginCenter> pluginCenterProvider) {
    return new UserLauncher_MembersInjector(chatterAppProvider, userProvider, imageMgrProvider, enhancedChatterBoxAppProvider, enhancedClientProvider, featureManagerProvider, orgSettingsProvider, eventBusProvider, deepLinkLauncherProvider, bridgeProvider, feedFactoryProvider, dataStoreProvider, brandingManagerProvider, pluginCenterProvider);
  }

  // Replaces all fourteen fields unconditionally, including ones already set, so calling it twice
  // on one UserLauncher swaps in a second round of provider results.
  @Override
  public void injectMembers(UserLauncher instance) {
    // Each provider is read just before its own field is written. If, for example,
    // imageMgrProvider throws, chatterApp and userProvider are already replaced, the eleven later
    // fields keep their earlier values, and the exception propagates to the caller.
    injectChatterApp(instance, chatterAppProvider.get());
    injectUserProvider(instance, userProvider.get());
    injectImageMgr(instance, imageMgrProvider.get());
    injectEnhancedChatterBoxAppProvider(instance, enhancedChatterBoxAppProvider.get());
    injectEnhancedClientProvider(instance, enhancedClientProvider.get());
    injectFeatureManager(instance, featureManagerProvider.get());
    injectOrgSettingsProvider(instance, orgSettingsProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectDeepLinkLauncher(instance, deepLinkLauncherProvider.get());
    injectBridgeProvider(instance, bridgeProvider.get());
    injectFeedFactory(instance, feedFactoryProvider.get());
    injectDataStoreProvider(instance, dataStoreProvider.get());
    injectBrandingManager(instance, brandingManagerProvider.get());
    injectPluginCenter(instance, pluginCenterProvider.get());
  }

  // Assigns the given value straight to the field with no null check, so passing null clears that
  // dependency; the same holds for every setter below.
  @InjectedFieldSignature("com.salesforce.chatter.fus.UserLauncher.chatterApp")
  public static void injectChatterApp(UserLauncher instance, ChatterApp chatterApp) {
    instance.chatterApp = chatterApp;
  }

  // Writes the resolved UserProvider, not the Provider wrapper that shares its name in this class.
  @InjectedFieldSignature("com.salesforce.chatter.fus.UserLauncher.userProvider")
  public static void injectUserProvider(UserLauncher instance, UserProvider userProvider) {
    instance.userProvider = userProvider;
  }

  @InjectedFieldSignature("com.salesforce.chatter.fus.UserLauncher.imageMgr")
  public static void injectImageMgr(UserLauncher instance, ImageMgr imageMgr) {
    instance.imageMgr = imageMgr;
  }

  // The two enhanced provider types go to separate fields, and only their distinct parameter types
  // keep a value from being written to the wrong one.
  @InjectedFieldSignature("com.salesforce.chatter.fus.UserLauncher.enhancedChatterBoxAppProvider")
  public static void injectEnhancedChatterBoxAppProvider(UserLauncher instance,
      EnhancedChatterBoxAppProvider enhancedChatterBoxAppProvider) {
    instance.enhancedChatterBoxAppProvider = enhancedChatterBoxAppProvider;
  }

  @InjectedFieldSignature("com.salesforce.chatter.fus.UserLauncher.enhancedClientProvider")
  public static void injectEnhancedClientProvider(UserLauncher instance,
      EnhancedClientProvider enhancedClientProvider) {
    instance.enhancedClientProvider = enhancedClientProvider;
  }

  @InjectedFieldSignature("com.salesforce.chatter.fus.UserLauncher.featureManager")
  public static void injectFeatureManager(UserLauncher instance, FeatureManager featureManager) {
    instance.featureManager = featureManager;
  }

  @InjectedFieldSignature("com.salesforce.chatter.fus.UserLauncher.orgSettingsProvider")
  public static void injectOrgSettingsProvider(UserLauncher instance,
      OrgSettingsProvider orgSettingsProvider) {
    instance.orgSettingsProvider = orgSettingsProvider;
  }

  // The EventBus is only stored; nothing here registers the instance with the bus.
  @InjectedFieldSignature("com.salesforce.chatter.fus.UserLauncher.eventBus")
  public static void injectEventBus(UserLauncher instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  // DeepLinkLauncher is in this same package, which is why it needs no import.
  @InjectedFieldSignature("com.salesforce.chatter.fus.UserLauncher.deepLinkLauncher")
  public static void injectDeepLinkLauncher(UserLauncher instance,
      DeepLinkLauncher deepLinkLauncher) {
    instance.deepLinkLauncher = deepLinkLauncher;
  }

  @InjectedFieldSignature("com.salesforce.chatter.fus.UserLauncher.bridgeProvider")
  public static void injectBridgeProvider(UserLauncher instance, BridgeProvider bridgeProvider) {
    instance.bridgeProvider = bridgeProvider;
  }

  // The FeedFacade value goes to the field named feedFactory, and the string above is what ties
  // this setter to that field.
  @InjectedFieldSignature("com.salesforce.chatter.fus.UserLauncher.feedFactory")
  public static void injectFeedFactory(UserLauncher instance, FeedFacade feedFactory) {
    instance.feedFactory = feedFactory;
  }

  @InjectedFieldSignature("com.salesforce.chatter.fus.UserLauncher.dataStoreProvider")
  public static void injectDataStoreProvider(UserLauncher instance,
      DataStoreProvider dataStoreProvider) {
    instance.dataStoreProvider = dataStoreProvider;
  }

  @InjectedFieldSignature("com.salesforce.chatter.fus.UserLauncher.brandingManager")
  public static void injectBrandingManager(UserLauncher instance,
      BrandingProvider brandingManager) {
    instance.brandingManager = brandingManager;
  }

  // Last field written by injectMembers, so it is set there only when every earlier provider
  // returned without throwing.
  @InjectedFieldSignature("com.salesforce.chatter.fus.UserLauncher.pluginCenter")
  public static void injectPluginCenter(UserLauncher instance, PluginCenter pluginCenter) {
    instance.pluginCenter = pluginCenter;
  }
}
