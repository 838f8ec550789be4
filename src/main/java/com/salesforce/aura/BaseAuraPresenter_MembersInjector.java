/*
 * Sets BaseAuraPresenter's event bus field. The provider is stored at construction, read once per
 * injectMembers call, and its result is written through the static setter, which can also be
 * called alone.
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
public final class BaseAuraPresenter_MembersInjector implements MembersInjector<BaseAuraPresenter> {
  public final Provider<EventBus> eventBusProvider;

  public BaseAuraPresenter_MembersInjector(Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<BaseAuraPresenter> create(Provider<EventBus> eventBusProvider) {
    return new BaseAuraPresenter_MembersInjector(eventBusProvider);
  }

  @Override
  public void injectMembers(BaseAuraPresenter instance) {
    injectEventBus(instance, eventBusProvider.get());
  }

  @InjectedFieldSignature("com.salesforce.aura.BaseAuraPresenter.eventBus")
  public static void injectEventBus(BaseAuraPresenter instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
