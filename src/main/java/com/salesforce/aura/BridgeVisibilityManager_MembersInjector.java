/*
 * Sets the event bus field of a BridgeVisibilityManager. injectMembers takes one bus from the
 * provider on each call and hands it to the static injectEventBus, which writes the field directly
 * and can also be called without an injector instance.
 */
package com.salesforce.aura;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import org.greenrobot.eventbus.EventBus;

@QualifierMetadata
@DaggerGenerated
public final class BridgeVisibilityManager_MembersInjector implements MembersInjector<BridgeVisibilityManager> {
  public final Provider<EventBus> eventBusProvider;

  public BridgeVisibilityManager_MembersInjector(Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<BridgeVisibilityManager> create(
      Provider<EventBus> eventBusProvider) {
    return new BridgeVisibilityManager_MembersInjector(eventBusProvider);
  }

  @Override
  public void injectMembers(BridgeVisibilityManager instance) {
    // The provider is read at every injection, so whether instances share a bus depends on the
    // provider's scope.
    injectEventBus(instance, eventBusProvider.get());
  }

  @InjectedFieldSignature("com.salesforce.aura.BridgeVisibilityManager.eventBus")
  public static void injectEventBus(BridgeVisibilityManager instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
