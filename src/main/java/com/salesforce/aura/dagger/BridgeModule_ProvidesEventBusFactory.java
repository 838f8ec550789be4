/*
 * Exposes the EventBus held by BridgeModule to the component.
 */
package com.salesforce.aura.dagger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import org.greenrobot.eventbus.EventBus;

@ScopeMetadata("com.salesforce.aura.dagger.BridgeScope")
@QualifierMetadata
@DaggerGenerated
public final class BridgeModule_ProvidesEventBusFactory implements Factory<EventBus> {
  public final BridgeModule module;

  public BridgeModule_ProvidesEventBusFactory(BridgeModule module) {
    this.module = module;
  }

  @Override
  public EventBus get() {
    // Unlike most factories in this package, repeated calls return the same object, because the
    // module returns its final field instead of building a new bus.
    return providesEventBus(module);
  }

  public static BridgeModule_ProvidesEventBusFactory create(BridgeModule module) {
    return new BridgeModule_ProvidesEventBusFactory(module);
  }

  public static EventBus providesEventBus(BridgeModule module) {
    // If the module was built with a null bus, every request throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.providesEventBus());
  }
}
