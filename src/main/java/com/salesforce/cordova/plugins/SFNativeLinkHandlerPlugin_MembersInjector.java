/*
 * Dagger members injector that fills three fields of an SFNativeLinkHandlerPlugin instance. create
 * wraps the three providers, and injectMembers calls get on each provider in the order controller,
 * event bus, security helper. Each value goes to a static inject method that assigns one field.
 * Those static methods can also be called on their own to set a single field.
 */
package com.salesforce.cordova.plugins;

import com.salesforce.android.compliance.security.SecuritySDKHelper;
import com.salesforce.aura.CordovaController;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import org.greenrobot.eventbus.EventBus;

@QualifierMetadata
@DaggerGenerated
public final class SFNativeLinkHandlerPlugin_MembersInjector implements MembersInjector<SFNativeLinkHandlerPlugin> {
  public final Provider<CordovaController> cordovaControllerProvider;

  public final Provider<EventBus> eventBusProvider;

  public final Provider<SecuritySDKHelper> securitySDKHelperProvider;

  /**
   * Providers are kept as they are and are not resolved until injectMembers runs.
   */
  public SFNativeLinkHandlerPlugin_MembersInjector(
      Provider<CordovaController> cordovaControllerProvider, Provider<EventBus> eventBusProvider,
      Provider<SecuritySDKHelper> securitySDKHelperProvider) {
    this.cordovaControllerProvider = cordovaControllerProvider;
    this.eventBusProvider = eventBusProvider;
    this.securitySDKHelperProvider = securitySDKHelperProvider;
  }

  public static MembersInjector<SFNativeLinkHandlerPlugin> create(
      Provider<CordovaController> cordovaControllerProvider, Provider<EventBus> eventBusProvider,
      Provider<SecuritySDKHelper> securitySDKHelperProvider) {
    return new SFNativeLinkHandlerPlugin_MembersInjector(cordovaControllerProvider, eventBusProvider, securitySDKHelperProvider);
  }

  @Override
  public void injectMembers(SFNativeLinkHandlerPlugin instance) {
    // Each injection calls get on the providers again, so whether plugin instances share these
    // objects depends on how the providers are scoped.
    injectCordovaController(instance, cordovaControllerProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectSecuritySDKHelper(instance, securitySDKHelperProvider.get());
  }

  @InjectedFieldSignature("com.salesforce.cordova.plugins.SFNativeLinkHandlerPlugin.cordovaController")
  public static void injectCordovaController(SFNativeLinkHandlerPlugin instance,
      CordovaController cordovaController) {
    instance.cordovaController = cordovaController;
  }

  @InjectedFieldSignature("com.salesforce.cordova.plugins.SFNativeLinkHandlerPlugin.eventBus")
  public static void injectEventBus(SFNativeLinkHandlerPlugin instance, EventBus eventBus) {
    // The value is written to the plugin's field named bus, although the annotation names
    // eventBus.
    instance.bus = eventBus;
  }

  @InjectedFieldSignature("com.salesforce.cordova.plugins.SFNativeLinkHandlerPlugin.securitySDKHelper")
  public static void injectSecuritySDKHelper(SFNativeLinkHandlerPlugin instance,
      SecuritySDKHelper securitySDKHelper) {
    // Likewise, the value is stored in the field named securitySDK.
    instance.securitySDK = securitySDKHelper;
  }
}
