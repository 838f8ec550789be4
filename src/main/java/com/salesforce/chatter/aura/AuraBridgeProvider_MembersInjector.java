/*
 * A single static hook writes the given event bus straight into a provider's field.
 */
package com.salesforce.chatter.aura;

import dagger.MembersInjector;

import org.greenrobot.eventbus.EventBus;

/**
 * Sets AuraBridgeProvider's package-visible injected field.
 */
public abstract class AuraBridgeProvider_MembersInjector implements MembersInjector<AuraBridgeProvider> {
  /**
   * Overwrites any event bus set earlier; a null argument is stored as it is.
   */
  public static void injectEventBus(AuraBridgeProvider instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
