/*
 * Supplies JavascriptLogger's eventBus field from a provider. create and the constructor only keep
 * the provider. Each injectMembers call fetches an EventBus from it and assigns it through
 * injectEventBus.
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
public final class JavascriptLogger_MembersInjector implements MembersInjector<JavascriptLogger> {
   public final Provider<EventBus> eventBusProvider;

   public JavascriptLogger_MembersInjector(Provider<EventBus> eventBusProvider) {
      this.eventBusProvider = eventBusProvider;
   }

   public static MembersInjector<JavascriptLogger> create(Provider<EventBus> eventBusProvider) {
      return new JavascriptLogger_MembersInjector(eventBusProvider);
   }

   @Override
   public void injectMembers(JavascriptLogger instance) {
      injectEventBus(instance, (EventBus)this.eventBusProvider.get());
   }

   /**
    * The signature string names the field this setter writes. The field is package-private, so
    * this class, which is in the same package, assigns it directly.
    */
   @InjectedFieldSignature("com.salesforce.aura.JavascriptLogger.eventBus")
   public static void injectEventBus(JavascriptLogger instance, EventBus eventBus) {
      instance.eventBus = eventBus;
   }
}
