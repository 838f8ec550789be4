/*
 * Writes the event bus and security helper straight into the public fields of an existing
 * NativeAddressBookExtension; each call replaces the field's previous value.
 */
package addressbook;

import com.salesforce.android.compliance.security.SecuritySDKHelper;
import com.salesforce.nimbusplugins.extensions.NativeAddressBookExtension;

import org.greenrobot.eventbus.EventBus;

/**
 * Sets NativeAddressBookExtension's injected fields directly, after the instance exists.
 */
public final class NativeAddressBookExtensionMembersInjector {

  /**
   * Private, so only the static injectors are used.
   */
  private NativeAddressBookExtensionMembersInjector() {
  }

  public static void injectEventBus(NativeAddressBookExtension instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectSecuritySDK(NativeAddressBookExtension instance, SecuritySDKHelper securitySDK) {
    instance.securitySDK = securitySDK;
  }
}
