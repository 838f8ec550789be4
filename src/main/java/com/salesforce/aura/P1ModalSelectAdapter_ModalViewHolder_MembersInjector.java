/*
 * Sets the eventBus field of P1ModalSelectAdapter.ModalViewHolder from a provider. create and the
 * constructor keep the provider. injectMembers draws an EventBus on every call and hands it to
 * injectEventBus, which writes the package-private field directly.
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
public final class P1ModalSelectAdapter_ModalViewHolder_MembersInjector implements MembersInjector<P1ModalSelectAdapter.ModalViewHolder> {
   public final Provider<EventBus> eventBusProvider;

   public P1ModalSelectAdapter_ModalViewHolder_MembersInjector(Provider<EventBus> eventBusProvider) {
      this.eventBusProvider = eventBusProvider;
   }

   public static MembersInjector<P1ModalSelectAdapter.ModalViewHolder> create(Provider<EventBus> eventBusProvider) {
      return new P1ModalSelectAdapter_ModalViewHolder_MembersInjector(eventBusProvider);
   }

   @Override
   public void injectMembers(P1ModalSelectAdapter.ModalViewHolder instance) {
      injectEventBus(instance, (EventBus)this.eventBusProvider.get());
   }

   /**
    * The signature string identifies the nested holder's field, which is written without going
    * through any setter on the holder.
    */
   @InjectedFieldSignature("com.salesforce.aura.P1ModalSelectAdapter.ModalViewHolder.eventBus")
   public static void injectEventBus(P1ModalSelectAdapter.ModalViewHolder instance, EventBus eventBus) {
      instance.eventBus = eventBus;
   }
}
