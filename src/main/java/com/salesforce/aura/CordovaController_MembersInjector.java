/*
 * Dagger members injector that fills CordovaController's eventBus field. create wraps a provider,
 * and injectMembers takes one EventBus from it on each call and passes it to the static
 * injectEventBus. That method assigns the field directly, so the field must be reachable from this
 * package.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CordovaController_MembersInjector implements MembersInjector<CordovaController> {
  public final Provider<EventBus> eventBusProvider;

  public CordovaController_MembersInjector(Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<CordovaController> create(Provider<EventBus> eventBusProvider) {
    return new CordovaController_MembersInjector(eventBusProvider);
  }

  @Override
  public void injectMembers(CordovaController instance) {
    // get() is called on every injection; whether the instance is shared depends on how EventBus
    // is bound.
    injectEventBus(instance, eventBusProvider.get());
  }

  @InjectedFieldSignature("com.salesforce.aura.CordovaController.eventBus")
  public static void injectEventBus(CordovaController instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
