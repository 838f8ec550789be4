/*
 * Static helpers that write an event bus and a security helper into an existing permission
 * activity's fields. The two setters are independent, so they may run in either order.
 */
package app.calendar.injection;

import com.salesforce.android.compliance.security.SecuritySDKHelper;
import com.salesforce.nimbusplugins.extensions.calendar.NativeCalendarExtensionPermissionActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * Sets NativeCalendarExtensionPermissionActivity's injected fields directly, after the activity
 * exists.
 */
public final class PermissionActivityMembersInjector {

  private PermissionActivityMembersInjector() {
  }

  public static void injectEventBus(NativeCalendarExtensionPermissionActivity instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  /**
   * Overwrites any value already in the field, and a null argument is stored as it is.
   */
  public static void injectSecuritySDK(NativeCalendarExtensionPermissionActivity instance,
      SecuritySDKHelper securitySDK) {
    instance.securitySDK = securitySDK;
  }
}
