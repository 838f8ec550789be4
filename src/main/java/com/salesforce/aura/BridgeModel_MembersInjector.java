/*
 * Fills the eventBus field that BridgeModel's setters post to. injectMembers asks the provider for
 * a bus and passes it to the static injectEventBus, which assigns the field.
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
public final class BridgeModel_MembersInjector implements MembersInjector<BridgeModel> {
  public final Provider<EventBus> eventBusProvider;

  public BridgeModel_MembersInjector(Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<BridgeModel> create(Provider<EventBus> eventBusProvider) {
    return new BridgeModel_MembersInjector(eventBusProvider);
  }

  @Override
  public void injectMembers(BridgeModel instance) {
    // This must run before setBridgeState or the other setters, because they post to this field.
    injectEventBus(instance, eventBusProvider.get());
  }

  @InjectedFieldSignature("com.salesforce.aura.BridgeModel.eventBus")
  public static void injectEventBus(BridgeModel instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
