/*
 * Dagger-generated injector that fills AuraPanelManager's package-private eventBus field.
 * injectMembers asks the provider for an EventBus on each call and hands it to the static
 * injectEventBus, which assigns the field directly; create wraps a provider in a new injector.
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
public final class AuraPanelManager_MembersInjector implements MembersInjector<AuraPanelManager> {
   public final Provider<EventBus> eventBusProvider;

   public AuraPanelManager_MembersInjector(final Provider<EventBus> eventBusProvider) {
      this.eventBusProvider = eventBusProvider;
   }

   public static MembersInjector<AuraPanelManager> create(final Provider<EventBus> eventBusProvider) {
      return new AuraPanelManager_MembersInjector(eventBusProvider);
   }

   @InjectedFieldSignature("com.salesforce.aura.AuraPanelManager.eventBus")
   public static void injectEventBus(final AuraPanelManager instance, final EventBus eventBus) {
      instance.eventBus = eventBus;
   }

   @Override
   public void injectMembers(final AuraPanelManager instance) {
      // Whether each call gets the same bus depends on how the provider is bound.
      injectEventBus(instance, (EventBus)this.eventBusProvider.get());
   }
}
