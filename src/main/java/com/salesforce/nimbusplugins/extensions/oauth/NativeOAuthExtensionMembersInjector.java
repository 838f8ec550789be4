/*
 * Injects a CordovaController into the cordovaController field of a NativeOAuthExtension, in
 * Dagger's members-injector form. The provider is stored at construction, whether through the
 * constructor or through create. injectMembers asks that provider for a value on every call and
 * passes it to the static injectCordovaController. That method assigns the field directly, so the
 * field has to be visible from this package.
 */
package com.salesforce.nimbusplugins.extensions.oauth;

import com.salesforce.aura.CordovaController;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

public final class NativeOAuthExtensionMembersInjector implements MembersInjector<NativeOAuthExtension> {
  private final Provider<CordovaController> cordovaControllerProvider;

  public NativeOAuthExtensionMembersInjector(Provider<CordovaController> cordovaControllerProvider) {
    this.cordovaControllerProvider = cordovaControllerProvider;
  }

  public static MembersInjector<NativeOAuthExtension> create(Provider<CordovaController> cordovaControllerProvider) {
    return new NativeOAuthExtensionMembersInjector(cordovaControllerProvider);
  }

  @Override
  public void injectMembers(NativeOAuthExtension instance) {
    injectCordovaController(instance, cordovaControllerProvider.get());
  }

  /**
   * The static form takes a value that is already resolved, with no provider involved.
   */
  @InjectedFieldSignature("com.salesforce.nimbusplugins.extensions.oauth.NativeOAuthExtension.cordovaController")
  public static void injectCordovaController(NativeOAuthExtension instance,
      CordovaController cordovaController) {
    instance.cordovaController = cordovaController;
  }
}
