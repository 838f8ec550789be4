/*
 * Dagger members injector that fills FavoriteAdapter's six injected fields from providers. Each
 * injectMembers call asks every provider for one value and writes it through the matching static
 * inject method. Whether the adapter gets shared or new objects depends on what each provider
 * returns. The static methods take both the target and the value, so they work without an injector
 * object.
 */
package com.salesforce.chatter.favorites;

import com.salesforce.android.plugins.PluginCenter;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.imagemgr.ImageMgr;
import com.salesforce.core.settings.FeatureManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class FavoriteAdapter_MembersInjector implements MembersInjector<FavoriteAdapter> {
  /**
   * Providers are stored instead of values, so each injection reads from them at that moment.
   */
  private final Provider<ChatterApp> chatterAppProvider;

  private final Provider<ImageMgr> chatterImageMgrProvider;

  private final Provider<FavoriteItemClickHandlers> favoriteClickHandlersProvider;

  private final Provider<FavoriteEntityMatcher> favoriteEntityMatcherProvider;

  private final Provider<FeatureManager> featureManagerProvider;

  private final Provider<PluginCenter> pluginCenterProvider;

  /**
   * The argument order must match create(). The providers are stored as given, and a null one
   * fails only when injectMembers calls it.
   */
  public FavoriteAdapter_MembersInjector(
      Provider<ChatterApp> chatterAppProvider,
      Provider<ImageMgr> chatterImageMgrProvider,
      Provider<FavoriteItemClickHandlers> favoriteClickHandlersProvider,
      Provider<FavoriteEntityMatcher> favoriteEntityMatcherProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<PluginCenter> pluginCenterProvider) {
    this.chatterAppProvider = chatterAppProvider;
    this.chatterImageMgrProvider = chatterImageMgrProvider;
    this.favoriteClickHandlersProvider = favoriteClickHandlersProvider;
    this.favoriteEntityMatcherProvider = favoriteEntityMatcherProvider;
    this.featureManagerProvider = featureManagerProvider;
    this.pluginCenterProvider = pluginCenterProvider;
  }

  /**
   * Same as the constructor, with the same argument order.
   */
  public static MembersInjector<FavoriteAdapter> create(
      Provider<ChatterApp> chatterAppProvider,
      Provider<ImageMgr> chatterImageMgrProvider,
      Provider<FavoriteItemClickHandlers> favoriteClickHandlersProvider,
      Provider<FavoriteEntityMatcher> favoriteEntityMatcherProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<PluginCenter> pluginCenterProvider) {
    return new FavoriteAdapter_MembersInjector(chatterAppProvider, chatterImageMgrProvider, favoriteClickHandlersProvider, favoriteEntityMatcherProvider, featureManagerProvider, pluginCenterProvider);
  }

  @Override
  public void injectMembers(FavoriteAdapter instance) {
    // Each provider's get() runs once per injectMembers call, in this order.
    injectChatterApp(instance, chatterAppProvider.get());
    injectChatterImageMgr(instance, chatterImageMgrProvider.get());
    injectFavoriteClickHandlers(instance, favoriteClickHandlersProvider.get());
    injectFavoriteEntityMatcher(instance, favoriteEntityMatcherProvider.get());
    injectFeatureManager(instance, featureManagerProvider.get());
    injectPluginCenter(instance, pluginCenterProvider.get());
  }

  /**
   * The annotation string records the fully qualified field that this method writes.
   */
  @InjectedFieldSignature("com.salesforce.chatter.favorites.FavoriteAdapter.chatterApp")
  public static void injectChatterApp(FavoriteAdapter instance, ChatterApp chatterApp) {
    // Writes the package-visible field directly, which works because this class is in the same
    // package.
    instance.chatterApp = chatterApp;
  }

  @InjectedFieldSignature("com.salesforce.chatter.favorites.FavoriteAdapter.chatterImageMgr")
  public static void injectChatterImageMgr(FavoriteAdapter instance, ImageMgr chatterImageMgr) {
    // chatterImageMgr is written the same way, directly and with no checks.
    instance.chatterImageMgr = chatterImageMgr;
  }

  @InjectedFieldSignature("com.salesforce.chatter.favorites.FavoriteAdapter.favoriteClickHandlers")
  public static void injectFavoriteClickHandlers(FavoriteAdapter instance,
      FavoriteItemClickHandlers favoriteClickHandlers) {
    // The adapter passes this object to each row binding through setClickHandlers.
    instance.favoriteClickHandlers = favoriteClickHandlers;
  }

  @InjectedFieldSignature("com.salesforce.chatter.favorites.FavoriteAdapter.favoriteEntityMatcher")
  public static void injectFavoriteEntityMatcher(FavoriteAdapter instance,
      FavoriteEntityMatcher favoriteEntityMatcher) {
    // The adapter passes this matcher into FavoriteUtil.isFavoriteSupported for each row.
    instance.favoriteEntityMatcher = favoriteEntityMatcher;
  }

  @InjectedFieldSignature("com.salesforce.chatter.favorites.FavoriteAdapter.featureManager")
  public static void injectFeatureManager(FavoriteAdapter instance, FeatureManager featureManager) {
    // The adapter reads this for the offline flag and for the search-masking setting.
    instance.featureManager = featureManager;
  }

  @InjectedFieldSignature("com.salesforce.chatter.favorites.FavoriteAdapter.pluginCenter")
  public static void injectPluginCenter(FavoriteAdapter instance, PluginCenter pluginCenter) {
    // bind uses this to decide whether a favorite's target can be handled.
    instance.pluginCenter = pluginCenter;
  }
}
