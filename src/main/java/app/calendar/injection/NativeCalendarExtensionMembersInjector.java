/*
 * Injection helper that writes an event bus into an existing NativeCalendarExtension's eventBus
 * field; it holds no state and is never instantiated.
 */
package app.calendar.injection;

import com.salesforce.nimbusplugins.extensions.calendar.NativeCalendarExtension;

import org.greenrobot.eventbus.EventBus;

/**
 * Sets NativeCalendarExtension's injected field directly, after the instance exists.
 */
public final class NativeCalendarExtensionMembersInjector {

  private NativeCalendarExtensionMembersInjector() {
  }

  public static void injectEventBus(NativeCalendarExtension instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
