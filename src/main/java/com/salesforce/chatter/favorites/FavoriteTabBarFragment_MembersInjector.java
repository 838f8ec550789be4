/*
 * Dagger-generated injector that fills four dependency fields of a FavoriteTabBarFragment: an
 * EventBus, an EnhancedClientProvider, a KeyboardHelper and a DisposableManager. The component
 * builds it through create with one Provider per field, then calls injectMembers on each fragment.
 * That call pulls one value from every provider and hands it to the matching static setter. The
 * setters assign the fields directly, so those fields must be visible within this package rather
 * than private. Nothing here runs by itself: the fragment's fields stay null until injectMembers
 * is called.
 */
package com.salesforce.chatter.favorites;

import app.log.KeyboardHelper;

import com.salesforce.chatter.providers.interfaces.EnhancedClientProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import org.greenrobot.eventbus.EventBus;

@QualifierMetadata
@DaggerGenerated
public final class FavoriteTabBarFragment_MembersInjector implements MembersInjector<FavoriteTabBarFragment> {
  /**
   * Providers are stored instead of their values, so each injectMembers call fetches afresh;
   * whether that yields a shared or a new object depends on the binding's scope.
   */
  private final Provider<EventBus> eventBusProvider;

  private final Provider<EnhancedClientProvider> enhancedClientProvider;

  private final Provider<KeyboardHelper> keyboardHelperProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  public FavoriteTabBarFragment_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<EnhancedClientProvider> enhancedClientProvider,
      Provider<KeyboardHelper> keyboardHelperProvider,
      Provider<DisposableManager> disposableManagerProvider) {
    this.eventBusProvider = eventBusProvider;
    this.enhancedClientProvider = enhancedClientProvider;
    this.keyboardHelperProvider = keyboardHelperProvider;
    this.disposableManagerProvider = disposableManagerProvider;
  }

  public static MembersInjector<FavoriteTabBarFragment> create(
      Provider<EventBus> eventBusProvider, Provider<EnhancedClientProvider> enhancedClientProvider,
      Provider<KeyboardHelper> keyboardHelperProvider,
      Provider<DisposableManager> disposableManagerProvider) {
    return new FavoriteTabBarFragment_MembersInjector(eventBusProvider, enhancedClientProvider, keyboardHelperProvider, disposableManagerProvider);
  }

  @Override
  public void injectMembers(FavoriteTabBarFragment instance) {
    // Each get runs once per injection, in this fixed order; a provider that throws leaves the
    // later fields unset.
    injectEventBus(instance, eventBusProvider.get());
    injectEnhancedClientProvider(instance, enhancedClientProvider.get());
    injectKeyboardHelper(instance, keyboardHelperProvider.get());
    injectDisposableManager(instance, disposableManagerProvider.get());
  }

  /**
   * The annotation names the exact field this method writes; the method can also be called on its
   * own to set just that field.
   */
  @InjectedFieldSignature("com.salesforce.chatter.favorites.FavoriteTabBarFragment.eventBus")
  public static void injectEventBus(FavoriteTabBarFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  @InjectedFieldSignature("com.salesforce.chatter.favorites.FavoriteTabBarFragment.enhancedClientProvider")
  public static void injectEnhancedClientProvider(FavoriteTabBarFragment instance,
      EnhancedClientProvider enhancedClientProvider) {
    instance.enhancedClientProvider = enhancedClientProvider;
  }

  @InjectedFieldSignature("com.salesforce.chatter.favorites.FavoriteTabBarFragment.keyboardHelper")
  public static void injectKeyboardHelper(FavoriteTabBarFragment instance,
      KeyboardHelper keyboardHelper) {
    instance.keyboardHelper = keyboardHelper;
  }

  @InjectedFieldSignature("com.salesforce.chatter.favorites.FavoriteTabBarFragment.disposableManager")
  public static void injectDisposableManager(FavoriteTabBarFragment instance,
      DisposableManager disposableManager) {
    instance.disposableManager = disposableManager;
  }
}
