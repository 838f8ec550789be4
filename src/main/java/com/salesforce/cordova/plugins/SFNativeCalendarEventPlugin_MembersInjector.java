/*
 * Dagger-generated injector that fills the securitySDK and bus fields of
 * SFNativeCalendarEventPlugin. create wraps the two providers. Each injectMembers call takes one
 * value from each provider and writes them through the static helpers, securitySDK first and then
 * bus. The helpers assign the package-private fields directly, so the injector must stay in the
 * plugin's package.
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
public final class SFNativeCalendarEventPlugin_MembersInjector implements MembersInjector<SFNativeCalendarEventPlugin> {
  // Queried on every injectMembers call; the component decides whether the same instance comes
  // back each time.
  public final Provider<SecuritySDKHelper> securitySDKProvider;

  public final Provider<EventBus> busProvider;

  public SFNativeCalendarEventPlugin_MembersInjector(Provider<SecuritySDKHelper> securitySDKProvider,
      Provider<EventBus> busProvider) {
    this.securitySDKProvider = securitySDKProvider;
    this.busProvider = busProvider;
  }

  public static MembersInjector<SFNativeCalendarEventPlugin> create(
      Provider<SecuritySDKHelper> securitySDKProvider, Provider<EventBus> busProvider) {
    return new SFNativeCalendarEventPlugin_MembersInjector(securitySDKProvider, busProvider);
  }

  @Override
  public void injectMembers(SFNativeCalendarEventPlugin instance) {
    // execute calls injection on each action, so these assignments repeat for every call the
    // plugin receives.
    injectSecuritySDK(instance, securitySDKProvider.get());
    injectBus(instance, busProvider.get());
  }

  @InjectedFieldSignature("com.salesforce.cordova.plugins.SFNativeCalendarEventPlugin.securitySDK")
  public static void injectSecuritySDK(SFNativeCalendarEventPlugin instance,
      SecuritySDKHelper securitySDK) {
    instance.securitySDK = securitySDK;
  }

  // The annotation records the exact field written, so renaming SFNativeCalendarEventPlugin.bus
  // requires regenerating this class.
  @InjectedFieldSignature("com.salesforce.cordova.plugins.SFNativeCalendarEventPlugin.bus")
  public static void injectBus(SFNativeCalendarEventPlugin instance, EventBus bus) {
    instance.bus = bus;
  }
}
