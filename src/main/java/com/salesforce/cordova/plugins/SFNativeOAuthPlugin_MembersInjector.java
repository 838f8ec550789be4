/*
 * Dagger members injector for SFNativeOAuthPlugin. create stores a CordovaController provider, and
 * injectMembers calls its get and assigns the result to the plugin's cordovaController field. It
 * does this through the static injectCordovaController, which can also be called directly.
 */
package com.salesforce.cordova.plugins;

import com.salesforce.aura.CordovaController;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SFNativeOAuthPlugin_MembersInjector implements MembersInjector<SFNativeOAuthPlugin> {
  public final Provider<CordovaController> cordovaControllerProvider;

  public SFNativeOAuthPlugin_MembersInjector(
      Provider<CordovaController> cordovaControllerProvider) {
    this.cordovaControllerProvider = cordovaControllerProvider;
  }

  public static MembersInjector<SFNativeOAuthPlugin> create(
      Provider<CordovaController> cordovaControllerProvider) {
    return new SFNativeOAuthPlugin_MembersInjector(cordovaControllerProvider);
  }

  @Override
  public void injectMembers(SFNativeOAuthPlugin instance) {
    // get runs on every injection call, so each plugin instance is given whatever the provider
    // returns at that moment.
    injectCordovaController(instance, cordovaControllerProvider.get());
  }

  @InjectedFieldSignature("com.salesforce.cordova.plugins.SFNativeOAuthPlugin.cordovaController")
  public static void injectCordovaController(SFNativeOAuthPlugin instance,
      CordovaController cordovaController) {
    instance.cordovaController = cordovaController;
  }
}
