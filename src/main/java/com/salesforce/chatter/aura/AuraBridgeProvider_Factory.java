/*
 * Builds a new AuraBridgeProvider on each get(). One provider's bus goes to the constructor, and
 * the other provider's bus is then assigned to the eventBus field, which is the value reset later
 * uses.
 */
package com.salesforce.chatter.aura;

import dagger.internal.Factory;
import dagger.internal.Provider;

import org.greenrobot.eventbus.EventBus;

public final class AuraBridgeProvider_Factory implements Factory<AuraBridgeProvider> {
  public final Provider<EventBus> busProvider;

  public final Provider<EventBus> injectedBusProvider;

  public AuraBridgeProvider_Factory(Provider<EventBus> busProvider,
      Provider<EventBus> injectedBusProvider) {
    this.busProvider = busProvider;
    this.injectedBusProvider = injectedBusProvider;
  }

  @Override
  public AuraBridgeProvider get() {
    AuraBridgeProvider instance = new AuraBridgeProvider(busProvider.get());
    instance.eventBus = injectedBusProvider.get();
    return instance;
  }
}
