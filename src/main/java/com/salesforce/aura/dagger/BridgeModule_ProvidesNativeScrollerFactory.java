/*
 * Supplies NativeScroller objects from BridgeModule.providesNativeScroller, each checked for null.
 */
package com.salesforce.aura.dagger;

import com.salesforce.aura.ui.NativeScroller;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.salesforce.aura.dagger.BridgeScope")
@QualifierMetadata
@DaggerGenerated
public final class BridgeModule_ProvidesNativeScrollerFactory implements Factory<NativeScroller> {
  public final BridgeModule module;

  public BridgeModule_ProvidesNativeScrollerFactory(BridgeModule module) {
    this.module = module;
  }

  @Override
  public NativeScroller get() {
    // The scroller comes straight from new NativeScroller() in the module. Its @Inject fields are
    // filled only if BridgeComponent.inject(NativeScroller) is called on it.
    return providesNativeScroller(module);
  }

  public static BridgeModule_ProvidesNativeScrollerFactory create(BridgeModule module) {
    return new BridgeModule_ProvidesNativeScrollerFactory(module);
  }

  public static NativeScroller providesNativeScroller(BridgeModule module) {
    return Preconditions.checkNotNullFromProvides(module.providesNativeScroller());
  }
}
