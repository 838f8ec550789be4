/*
 * Fills the injectable fields of a FavoriteFragment from four Dagger providers. On every call,
 * injectMembers pulls one value from each provider and hands it to a static setter that writes the
 * fragment's field directly. Because of that, the fields must stay non-private and in this
 * package. The static setters can also be used one at a time, without building the injector.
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
public final class FavoriteFragment_MembersInjector implements MembersInjector<FavoriteFragment> {
  /**
   * Providers are stored instead of values, so each injectMembers call asks the binding for its
   * instance at that moment.
   */
  private final Provider<EventBus> eventBusProvider;

  private final Provider<EnhancedClientProvider> enhancedClientProvider;

  private final Provider<KeyboardHelper> keyboardHelperProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  public FavoriteFragment_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<EnhancedClientProvider> enhancedClientProvider,
      Provider<KeyboardHelper> keyboardHelperProvider,
      Provider<DisposableManager> disposableManagerProvider) {
    this.eventBusProvider = eventBusProvider;
    this.enhancedClientProvider = enhancedClientProvider;
    this.keyboardHelperProvider = keyboardHelperProvider;
    this.disposableManagerProvider = disposableManagerProvider;
  }

  public static MembersInjector<FavoriteFragment> create(Provider<EventBus> eventBusProvider,
      Provider<EnhancedClientProvider> enhancedClientProvider,
      Provider<KeyboardHelper> keyboardHelperProvider,
      Provider<DisposableManager> disposableManagerProvider) {
    return new FavoriteFragment_MembersInjector(eventBusProvider, enhancedClientProvider, keyboardHelperProvider, disposableManagerProvider);
  }

  /**
   * Fields are set in a fixed order: event bus, client provider, keyboard helper, then disposable
   * manager. If a provider throws partway through, the fields after it keep their earlier values.
   */
  @Override
  public void injectMembers(FavoriteFragment instance) {
    injectEventBus(instance, eventBusProvider.get());
    injectEnhancedClientProvider(instance, enhancedClientProvider.get());
    injectKeyboardHelper(instance, keyboardHelperProvider.get());
    injectDisposableManager(instance, disposableManagerProvider.get());
  }

  /**
   * Each setter assigns the field named in its InjectedFieldSignature. Renaming that field or
   * making it private stops this assignment from compiling.
   */
  @InjectedFieldSignature("com.salesforce.chatter.favorites.FavoriteFragment.eventBus")
  public static void injectEventBus(FavoriteFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  @InjectedFieldSignature("com.salesforce.chatter.favorites.FavoriteFragment.enhancedClientProvider")
  public static void injectEnhancedClientProvider(FavoriteFragment instance,
      EnhancedClientProvider enhancedClientProvider) {
    instance.enhancedClientProvider = enhancedClientProvider;
  }

  @InjectedFieldSignature("com.salesforce.chatter.favorites.FavoriteFragment.keyboardHelper")
  public static void injectKeyboardHelper(FavoriteFragment instance, KeyboardHelper keyboardHelper) {
    instance.keyboardHelper = keyboardHelper;
  }

  /**
   * Like the other setters, it overwrites any value the fragment already holds and does not check
   * its arguments; a null instance throws NullPointerException.
   */
  @InjectedFieldSignature("com.salesforce.chatter.favorites.FavoriteFragment.disposableManager")
  public static void injectDisposableManager(FavoriteFragment instance,
      DisposableManager disposableManager) {
    instance.disposableManager = disposableManager;
  }
}
