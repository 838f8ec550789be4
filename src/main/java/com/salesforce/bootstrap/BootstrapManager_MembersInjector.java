/*
 * Copies a CordovaController from its provider into the cordovaController field of a
 * BootstrapManager; the static setter can do this because that field is package-visible rather
 * than private.
 */
package com.salesforce.bootstrap;

import com.salesforce.aura.CordovaController;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class BootstrapManager_MembersInjector implements MembersInjector<BootstrapManager> {
  private final Provider<CordovaController> cordovaControllerProvider;

  public BootstrapManager_MembersInjector(Provider<CordovaController> cordovaControllerProvider) {
    this.cordovaControllerProvider = cordovaControllerProvider;
  }

  public static MembersInjector<BootstrapManager> create(
      Provider<CordovaController> cordovaControllerProvider) {
    return new BootstrapManager_MembersInjector(cordovaControllerProvider);
  }

  @Override
  public void injectMembers(BootstrapManager instance) {
    // Asks the provider again on every injection, so whether instances are shared depends on how
    // the provider is bound.
    injectCordovaController(instance, cordovaControllerProvider.get());
  }

  @InjectedFieldSignature("com.salesforce.bootstrap.BootstrapManager.cordovaController")
  public static void injectCordovaController(BootstrapManager instance,
      CordovaController cordovaController) {
    instance.cordovaController = cordovaController;
  }
}
