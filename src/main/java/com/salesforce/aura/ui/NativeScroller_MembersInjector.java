/*
 * Dagger-generated injector that sets NativeScroller's cordovaController field from a stored
 * Provider, fetching a value on each injectMembers call; injectCordovaController also lets callers
 * set the field directly.
 */
package com.salesforce.aura.ui;

import com.salesforce.aura.CordovaController;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class NativeScroller_MembersInjector implements MembersInjector<NativeScroller> {
  public final Provider<CordovaController> cordovaControllerProvider;

  public NativeScroller_MembersInjector(Provider<CordovaController> cordovaControllerProvider) {
    this.cordovaControllerProvider = cordovaControllerProvider;
  }

  public static MembersInjector<NativeScroller> create(
      Provider<CordovaController> cordovaControllerProvider) {
    return new NativeScroller_MembersInjector(cordovaControllerProvider);
  }

  @Override
  public void injectMembers(NativeScroller instance) {
    // One get() per injection, so the scroller receives whatever instance the provider's binding
    // yields at that moment.
    injectCordovaController(instance, cordovaControllerProvider.get());
  }

  @InjectedFieldSignature("com.salesforce.aura.ui.NativeScroller.cordovaController")
  public static void injectCordovaController(NativeScroller instance,
      CordovaController cordovaController) {
    instance.cordovaController = cordovaController;
  }
}
