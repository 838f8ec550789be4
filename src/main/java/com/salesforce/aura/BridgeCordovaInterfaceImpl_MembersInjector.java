/*
 * Sets BridgeCordovaInterfaceImpl's event bus from a provider given to the constructor or to
 * create. Each injectMembers call reads the provider once and writes the result through the static
 * setter. The field is package-private, so the setter's direct write depends on this class sharing
 * its package.
 */
package com.salesforce.aura;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import org.greenrobot.eventbus.EventBus;

@DaggerGenerated
@QualifierMetadata
public final class BridgeCordovaInterfaceImpl_MembersInjector implements MembersInjector<BridgeCordovaInterfaceImpl> {
  public final Provider<EventBus> eventBusProvider;

  public BridgeCordovaInterfaceImpl_MembersInjector(Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<BridgeCordovaInterfaceImpl> create(
      Provider<EventBus> eventBusProvider) {
    return new BridgeCordovaInterfaceImpl_MembersInjector(eventBusProvider);
  }

  @Override
  public void injectMembers(BridgeCordovaInterfaceImpl instance) {
    injectEventBus(instance, eventBusProvider.get());
  }

  @InjectedFieldSignature("com.salesforce.aura.BridgeCordovaInterfaceImpl.eventBus")
  public static void injectEventBus(BridgeCordovaInterfaceImpl instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
