/*
 * Fills P1ModalSelectDialog's two injected fields from providers. Each injectMembers call fetches
 * a CordovaController first and an EventBus second, and writes them through static setters that
 * assign the package-private fields directly. Both must be set before onStart, onCancel or
 * onItemClick run, since those use them. create and the constructor only keep the providers.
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
public final class P1ModalSelectDialog_MembersInjector implements MembersInjector<P1ModalSelectDialog> {
   public final Provider<CordovaController> cordovaControllerProvider;
   public final Provider<EventBus> eventBusProvider;

   public P1ModalSelectDialog_MembersInjector(Provider<CordovaController> cordovaControllerProvider, Provider<EventBus> eventBusProvider) {
      this.cordovaControllerProvider = cordovaControllerProvider;
      this.eventBusProvider = eventBusProvider;
   }

   public static MembersInjector<P1ModalSelectDialog> create(Provider<CordovaController> cordovaControllerProvider, Provider<EventBus> eventBusProvider) {
      return new P1ModalSelectDialog_MembersInjector(cordovaControllerProvider, eventBusProvider);
   }

   @Override
   public void injectMembers(P1ModalSelectDialog instance) {
      injectCordovaController(instance, (CordovaController)this.cordovaControllerProvider.get());
      injectEventBus(instance, (EventBus)this.eventBusProvider.get());
   }

   /**
    * Each signature string names the exact dialog field its setter writes.
    */
   @InjectedFieldSignature("com.salesforce.aura.P1ModalSelectDialog.cordovaController")
   public static void injectCordovaController(P1ModalSelectDialog instance, CordovaController cordovaController) {
      instance.cordovaController = cordovaController;
   }

   @InjectedFieldSignature("com.salesforce.aura.P1ModalSelectDialog.eventBus")
   public static void injectEventBus(P1ModalSelectDialog instance, EventBus eventBus) {
      instance.eventBus = eventBus;
   }
}
