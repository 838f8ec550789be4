/*
 * Dagger factory that builds FavoriteItemClickHandlers in the favorite-fragment scope. get() first
 * constructs the object with the Activity. It then fills the nine remaining fields through the
 * static setters of FavoriteItemClickHandlers_MembersInjector, so constructor injection always
 * happens before field injection. Every call to get() pulls a value from all ten providers, and
 * the factory itself keeps no instance.
 */
package com.salesforce.chatter.favorites;

import android.app.Activity;

import app.background.SyncDataPod;
import app.log.KeyboardHelper;

import com.salesforce.android.plugins.PluginCenter;
import com.salesforce.chatter.aura.AuraNavigator;
import com.salesforce.chatter.providers.interfaces.EnhancedClientProvider;
import com.salesforce.core.settings.FeatureManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import org.greenrobot.eventbus.EventBus;

@ScopeMetadata("com.salesforce.chatter.favorites.FavoriteFragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class FavoriteItemClickHandlers_Factory implements Factory<FavoriteItemClickHandlers> {
  /**
   * Only this provider feeds the constructor; the other nine feed fields.
   */
  private final Provider<Activity> contextProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<FavoriteEntityMatcher> favoriteEntityMatcherProvider;

  /**
   * This is a Provider of the DataStoreProvider type, named after the handler field it fills.
   */
  private final Provider<DataStoreProvider> dataStoreProvider;

  private final Provider<EnhancedClientProvider> enhancedClientProvider;

  private final Provider<KeyboardHelper> keyboardHelperProvider;

  /**
   * Supplies an AuraNavigator for the handler field named fragmentProvider.
   */
  private final Provider<AuraNavigator> fragmentProvider;

  private final Provider<PluginCenter> pluginCenterProvider;

  private final Provider<SyncDataPod> objectInfoPodProvider;

  private final Provider<FeatureManager> featureManagerProvider;

  /**
   * Only stores the providers. Nothing is resolved until get() is called.
   */
  public FavoriteItemClickHandlers_Factory(Provider<Activity> contextProvider,
      Provider<EventBus> eventBusProvider,
      Provider<FavoriteEntityMatcher> favoriteEntityMatcherProvider,
      Provider<DataStoreProvider> dataStoreProvider,
      Provider<EnhancedClientProvider> enhancedClientProvider,
      Provider<KeyboardHelper> keyboardHelperProvider,
      Provider<AuraNavigator> fragmentProvider, Provider<PluginCenter> pluginCenterProvider,
      Provider<SyncDataPod> objectInfoPodProvider, Provider<FeatureManager> featureManagerProvider) {
    this.contextProvider = contextProvider;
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

  @Override
  public FavoriteItemClickHandlers get() {
    // Construction has to come first, because the field setters need an instance and the
    // constructor takes only the Activity.
    FavoriteItemClickHandlers instance = newInstance(contextProvider.get());
    // The field order matches injectMembers in the MembersInjector. If a provider throws midway,
    // the half-filled object is never returned.
    FavoriteItemClickHandlers_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    FavoriteItemClickHandlers_MembersInjector.injectFavoriteEntityMatcher(instance, favoriteEntityMatcherProvider.get());
    FavoriteItemClickHandlers_MembersInjector.injectDataStoreProvider(instance, dataStoreProvider.get());
    FavoriteItemClickHandlers_MembersInjector.injectEnhancedClientProvider(instance, enhancedClientProvider.get());
    FavoriteItemClickHandlers_MembersInjector.injectKeyboardHelper(instance, keyboardHelperProvider.get());
    FavoriteItemClickHandlers_MembersInjector.injectFragmentProvider(instance, fragmentProvider.get());
    FavoriteItemClickHandlers_MembersInjector.injectPluginCenter(instance, pluginCenterProvider.get());
    FavoriteItemClickHandlers_MembersInjector.injectObjectInfoPod(instance, objectInfoPodProvider.get());
    // This is the last field set before the instance is handed out, so callers always receive a
    // fully injected handler.
    FavoriteItemClickHandlers_MembersInjector.injectFeatureManager(instance, featureManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static FavoriteItemClickHandlers_Factory create(Provider<Activity> contextProvider,
      Provider<EventBus> eventBusProvider,
      Provider<FavoriteEntityMatcher> favoriteEntityMatcherProvider,
      Provider<DataStoreProvider> dataStoreProvider,
      Provider<EnhancedClientProvider> enhancedClientProvider,
      Provider<KeyboardHelper> keyboardHelperProvider,
      Provider<AuraNavigator> fragmentProvider, Provider<PluginCenter> pluginCenterProvider,
      Provider<SyncDataPod> objectInfoPodProvider, Provider<FeatureManager> featureManagerProvider) {
    return new FavoriteItemClickHandlers_Factory(contextProvider, eventBusProvider, favoriteEntityMatcherProvider, dataStoreProvider, enhancedClientProvider, keyboardHelperProvider, fragmentProvider, pluginCenterProvider, objectInfoPodProvider, featureManagerProvider);
  }

  /**
   * Runs only the constructor, leaving every field-injected dependency null until something sets
   * it, for example FavoriteItemClickHandlers_MembersInjector.
   */
  public static FavoriteItemClickHandlers newInstance(Activity context) {
    return new FavoriteItemClickHandlers(context);
  }
}
