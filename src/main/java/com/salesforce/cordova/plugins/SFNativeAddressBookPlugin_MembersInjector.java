/*
 * Dagger-generated injector that fills the securitySDK and bus fields of
 * SFNativeAddressBookPlugin. create wraps the two providers. Each injectMembers call takes one
 * fresh value from each provider and writes them through the static helpers, securitySDK first and
 * then bus. The helpers assign the package-private fields directly, so the injector must stay in
 * the plugin's package.
 */
package com.salesforce.cordova.plugins;

import com.salesforce.android.compliance.security.SecuritySDKHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import org.greenrobot.eventbus.EventBus;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SFNativeAddressBookPlugin_MembersInjector implements MembersInjector<SFNativeAddressBookPlugin> {
  // Queried once per injectMembers call; whether it returns a shared instance is decided by the
  // component that supplies it.
  public final Provider<SecuritySDKHelper> securitySDKProvider;

  public final Provider<EventBus> busProvider;

  public SFNativeAddressBookPlugin_MembersInjector(Provider<SecuritySDKHelper> securitySDKProvider,
      Provider<EventBus> busProvider) {
    this.securitySDKProvider = securitySDKProvider;
    this.busProvider = busProvider;
  }

  public static MembersInjector<SFNativeAddressBookPlugin> create(
      Provider<SecuritySDKHelper> securitySDKProvider, Provider<EventBus> busProvider) {
    return new SFNativeAddressBookPlugin_MembersInjector(securitySDKProvider, busProvider);
  }

  @Override
  public void injectMembers(SFNativeAddressBookPlugin instance) {
    // The plugin calls injection at the start of each execute, so both fields are refreshed on
    // every action.
    injectSecuritySDK(instance, securitySDKProvider.get());
    injectBus(instance, busProvider.get());
  }

  // The annotation records which field this helper writes, so the field name must match
  // SFNativeAddressBookPlugin.securitySDK.
  @InjectedFieldSignature("com.salesforce.cordova.plugins.SFNativeAddressBookPlugin.securitySDK")
  public static void injectSecuritySDK(SFNativeAddressBookPlugin instance,
      SecuritySDKHelper securitySDK) {
    instance.securitySDK = securitySDK;
  }

  @InjectedFieldSignature("com.salesforce.cordova.plugins.SFNativeAddressBookPlugin.bus")
  public static void injectBus(SFNativeAddressBookPlugin instance, EventBus bus) {
    instance.bus = bus;
  }
}
