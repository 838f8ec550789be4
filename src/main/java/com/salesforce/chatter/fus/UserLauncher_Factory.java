/*
 * Builds wired UserLauncher objects for Dagger: each get() constructs one through newInstance and
 * then writes fourteen dependencies into it using the static setters of
 * UserLauncher_MembersInjector. The providers are stored at construction and read only inside
 * get(), so no dependency is resolved until a UserLauncher is requested, and every request
 * resolves all of them again. create and the constructor take the same providers in the same
 * order, and create only forwards to the constructor.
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

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import org.greenrobot.eventbus.EventBus;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserLauncher_Factory implements Factory<UserLauncher> {
  // Each field keeps the provider rather than its value, so every get() asks it anew; whether that
  // yields a shared or a new object is decided by the provider, not here.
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

  // Only stores the providers: none is called and none is null-checked, so a null provider fails
  // with a NullPointerException on the first get().
  public UserLauncher_Factory(
      Provider<ChatterApp> chatterAppProvider,
      Provider<UserProvider> userProvider,
      Provider<ImageMgr> imageMgrProvider,
      Provider<EnhancedChatterBoxAppProvider> enhancedChatterBoxAppProvider,
      Provider<EnhancedClientProvider> enhancedClientProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<OrgSettingsProvider> orgSettingsProvider,
      Provider<EventBus> eventBusProvider,
      Provider<DeepLinkLauncher> deepLinkLauncherProvider,
      Provider<BridgeProvider> bridgeProvider,
      Provider<FeedFacade> feedFactoryProvider,
      Provider<DataStoreProvider> dataStoreProvider,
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

  // Returns a new UserLauncher on every call, since newInstance always uses new, and calls each
  // provider's get() exactly once per call, in field order.
  @Override
  public UserLauncher get() {
    // The instance exists before any field is written, so the UserLauncher constructor runs before
    // injection and cannot read the injected values.
    UserLauncher instance = newInstance();
    // Calls the injector's static setters directly instead of building an injector, so the field
    // assignments live in one place and both classes write the same fields.
    UserLauncher_MembersInjector.injectChatterApp(instance, chatterAppProvider.get());
    UserLauncher_MembersInjector.injectUserProvider(instance, userProvider.get());
    UserLauncher_MembersInjector.injectImageMgr(instance, imageMgrProvider.get());
    UserLauncher_MembersInjector.injectEnhancedChatterBoxAppProvider(instance, enhancedChatterBoxAppProvider.get());
    UserLauncher_MembersInjector.injectEnhancedClientProvider(instance, enhancedClientProvider.get());
    UserLauncher_MembersInjector.injectFeatureManager(instance, featureManagerProvider.get());
    UserLauncher_MembersInjector.injectOrgSettingsProvider(instance, orgSettingsProvider.get());
    UserLauncher_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    UserLauncher_MembersInjector.injectDeepLinkLauncher(instance, deepLinkLauncherProvider.get());
    UserLauncher_MembersInjector.injectBridgeProvider(instance, bridgeProvider.get());
    UserLauncher_MembersInjector.injectFeedFactory(instance, feedFactoryProvider.get());
    UserLauncher_MembersInjector.injectDataStoreProvider(instance, dataStoreProvider.get());
    UserLauncher_MembersInjector.injectBrandingManager(instance, brandingManagerProvider.get());
    // If any provider throws, the exception leaves get() and the partly filled instance is never
    // returned.
    UserLauncher_MembersInjector.injectPluginCenter(instance, pluginCenterProvider.get());
    return instance;
  }

  // Static entry point that only forwards to the constructor; it reads and checks none of the
  // providers.
  public static UserLauncher_Factory create(Provider<ChatterApp> chatterAppProvider,
      Provider<UserProvider> userProvider, Provider<ImageMgr> imageMgrProvider,
      Provider<EnhancedChatterBoxAppProvider> enhancedChatterBoxAppProvider,
      Provider<EnhancedClientProvider> enhancedClientProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<OrgSettingsProvider> orgSettingsProvider, Provider<EventBus> eventBusProvider,
      Provider<DeepLinkLauncher> deepLinkLauncherProvider, Provider<BridgeProvider> bridgeProvider,
      Provider<FeedFacade> feedFactoryProvider, Provider<DataStoreProvider> dataStoreProvider,
      Provider<BrandingProvider> brandingManagerProvider,
      Provider<PluginCenter> pluginCenterProvider) {
    return new UserLauncher_Factory(chatterAppProvider, userProvider, imageMgrProvider, enhancedChatterBoxAppProvider, enhancedClientProvider, featureManagerProvider, orgSettingsProvider, eventBusProvider, deepLinkLauncherProvider, bridgeProvider, feedFactoryProvider, dataStoreProvider, brandingManagerProvider, pluginCenterProvider);
  }

  // Creates a UserLauncher with no dependencies set. A caller using this alone must fill the
  // fields itself, for example through UserLauncher_MembersInjector.injectMembers.
  public static UserLauncher newInstance() {
    return new UserLauncher();
  }
}
