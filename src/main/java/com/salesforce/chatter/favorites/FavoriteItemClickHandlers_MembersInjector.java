/*
 * Sets the nine field-injected dependencies of FavoriteItemClickHandlers. On every call,
 * injectMembers draws one value from each provider and assigns it through a static setter that
 * writes the package-visible field directly. FavoriteItemClickHandlers_Factory reuses these same
 * setters after construction, so both paths fill the fields identically. The Activity is not
 * handled here because it arrives through the constructor.
 */
package com.salesforce.chatter.favorites;

import app.background.SyncDataPod;
import app.log.KeyboardHelper;

import com.salesforce.android.plugins.PluginCenter;
import com.salesforce.chatter.aura.AuraNavigator;
import com.salesforce.chatter.providers.interfaces.EnhancedClientProvider;
import com.salesforce.core.settings.FeatureManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import org.greenrobot.eventbus.EventBus;

@QualifierMetadata
@DaggerGenerated
public final class FavoriteItemClickHandlers_MembersInjector implements MembersInjector<FavoriteItemClickHandlers> {
  /**
   * Providers are stored instead of values, so each injectMembers call resolves the instances
   * current at that moment.
   */
  private final Provider<EventBus> eventBusProvider;

  private final Provider<FavoriteEntityMatcher> favoriteEntityMatcherProvider;

  /**
   * This is a Provider of the DataStoreProvider type, named after the field it fills.
   */
  private final Provider<DataStoreProvider> dataStoreProvider;

  private final Provider<EnhancedClientProvider> enhancedClientProvider;

  private final Provider<KeyboardHelper> keyboardHelperProvider;

  /**
   * Supplies an AuraNavigator for the field named fragmentProvider.
   */
  private final Provider<AuraNavigator> fragmentProvider;

  private final Provider<PluginCenter> pluginCenterProvider;

  private final Provider<SyncDataPod> objectInfoPodProvider;

  private final Provider<FeatureManager> featureManagerProvider;

  /**
   * Only stores the providers. No dependency is requested until injectMembers runs.
   */
  public FavoriteItemClickHandlers_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<FavoriteEntityMatcher> favoriteEntityMatcherProvider,
      Provider<DataStoreProvider> dataStoreProvider,
      Provider<EnhancedClientProvider> enhancedClientProvider,
      Provider<KeyboardHelper> keyboardHelperProvider,
      Provider<AuraNavigator> fragmentProvider, Provider<PluginCenter> pluginCenterProvider,
      Provider<SyncDataPod> objectInfoPodProvider, Provider<FeatureManager> featureManagerProvider) {
    this.eventBusProvider = eventBusProvider;
    this.favoriteEntityMatcherProvider = favoriteEntityMatcherProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.enhancedClientProvider = enhancedClientProvider;
    this.keyboardHelperProvider = keyboardHelperProvider;
    this.fragmentProvider = fragmentProvider;
    this.pluginCenterProvider = pluginCenterProvider;
    this.objectInfoPodProvider = objectInfoPodProvider;
    this.featureManagerProvider = featureManagerProvider;
  }

  /**
   * Returns the injector as the MembersInjector interface, so callers use injectMembers rather
   * than the individual setters.
   */
  public static MembersInjector<FavoriteItemClickHandlers> create(
      Provider<EventBus> eventBusProvider,
      Provider<FavoriteEntityMatcher> favoriteEntityMatcherProvider,
      Provider<DataStoreProvider> dataStoreProvider,
      Provider<EnhancedClientProvider> enhancedClientProvider,
      Provider<KeyboardHelper> keyboardHelperProvider,
      Provider<AuraNavigator> fragmentProvider,
      Provider<PluginCenter> pluginCenterProvider,
      Provider<SyncDataPod> objectInfoPodProvider,
      Provider<FeatureManager> featureManagerProvider) {
    return new FavoriteItemClickHandlers_MembersInjector(eventBusProvider, favoriteEntityMatcherProvider, dataStoreProvider, enhancedClientProvider, keyboardHelperProvider, fragmentProvider, pluginCenterProvider, objectInfoPodProvider, featureManagerProvider);
  }

  /**
   * Calling this on a handler that is already built replaces every injected field. onItemClicked
   * and supportedFavorite read several of these fields, so injection must finish before any click
   * is handled.
   */
  @Override
  public void injectMembers(FavoriteItemClickHandlers instance) {
    injectEventBus(instance, eventBusProvider.get());
    injectFavoriteEntityMatcher(instance, favoriteEntityMatcherProvider.get());
    injectDataStoreProvider(instance, dataStoreProvider.get());
    injectEnhancedClientProvider(instance, enhancedClientProvider.get());
    injectKeyboardHelper(instance, keyboardHelperProvider.get());
    injectFragmentProvider(instance, fragmentProvider.get());
    injectPluginCenter(instance, pluginCenterProvider.get());
    injectObjectInfoPod(instance, objectInfoPodProvider.get());
    injectFeatureManager(instance, featureManagerProvider.get());
  }

  /**
   * Each setter writes the one field named in its InjectedFieldSignature. That field must stay
   * non-private and in this package for the assignment to compile.
   */
  @InjectedFieldSignature("com.salesforce.chatter.favorites.FavoriteItemClickHandlers.eventBus")
  public static void injectEventBus(FavoriteItemClickHandlers instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  /**
   * favoriteEntityMatcher feeds the support check in onItemClicked and supplies the launchables
   * for ListView and ObjectHome favorites.
   */
  @InjectedFieldSignature("com.salesforce.chatter.favorites.FavoriteItemClickHandlers.favoriteEntityMatcher")
  public static void injectFavoriteEntityMatcher(FavoriteItemClickHandlers instance,
      FavoriteEntityMatcher favoriteEntityMatcher) {
    instance.favoriteEntityMatcher = favoriteEntityMatcher;
  }

  /**
   * Assigned as given. A null value surfaces as a NullPointerException when markFavoriteTapped
   * calls getDataStore.
   */
  @InjectedFieldSignature("com.salesforce.chatter.favorites.FavoriteItemClickHandlers.dataStoreProvider")
  public static void injectDataStoreProvider(FavoriteItemClickHandlers instance,
      DataStoreProvider dataStoreProvider) {
    instance.dataStoreProvider = dataStoreProvider;
  }

  /**
   * markFavoriteTapped reads this field to peek at the remote client.
   */
  @InjectedFieldSignature("com.salesforce.chatter.favorites.FavoriteItemClickHandlers.enhancedClientProvider")
  public static void injectEnhancedClientProvider(FavoriteItemClickHandlers instance,
      EnhancedClientProvider enhancedClientProvider) {
    instance.enhancedClientProvider = enhancedClientProvider;
  }

  @InjectedFieldSignature("com.salesforce.chatter.favorites.FavoriteItemClickHandlers.keyboardHelper")
  public static void injectKeyboardHelper(FavoriteItemClickHandlers instance,
      KeyboardHelper keyboardHelper) {
    instance.keyboardHelper = keyboardHelper;
  }

  /**
   * The handler uses fragmentProvider to build the object list page when a list view is not opened
   * natively.
   */
  @InjectedFieldSignature("com.salesforce.chatter.favorites.FavoriteItemClickHandlers.fragmentProvider")
  public static void injectFragmentProvider(FavoriteItemClickHandlers instance,
      AuraNavigator fragmentProvider) {
    instance.fragmentProvider = fragmentProvider;
  }

  /**
   * pluginCenter decides, both in onItemClicked and for Record favorites, whether a plugin handles
   * the target.
   */
  @InjectedFieldSignature("com.salesforce.chatter.favorites.FavoriteItemClickHandlers.pluginCenter")
  public static void injectPluginCenter(FavoriteItemClickHandlers instance,
      PluginCenter pluginCenter) {
    instance.pluginCenter = pluginCenter;
  }

  /**
   * The ListView branch of supportedFavorite asks objectInfoPod through containsAutomaticObject.
   */
  @InjectedFieldSignature("com.salesforce.chatter.favorites.FavoriteItemClickHandlers.objectInfoPod")
  public static void injectObjectInfoPod(FavoriteItemClickHandlers instance, SyncDataPod objectInfoPod) {
    instance.objectInfoPod = objectInfoPod;
  }

  /**
   * featureManager provides the native-lists flag that the ListView branch passes to
   * containsAutomaticObject along with the object type.
   */
  @InjectedFieldSignature("com.salesforce.chatter.favorites.FavoriteItemClickHandlers.featureManager")
  public static void injectFeatureManager(FavoriteItemClickHandlers instance, FeatureManager featureManager) {
    instance.featureManager = featureManager;
  }
}
