/*
 * Supplies the bridge's TrackerAbstract by calling BridgeModule.providesTrackerAbstraction. The
 * instance get() delegates to the static helper, which throws instead of passing on a null result
 * from the module. DaggerBridgeComponent wraps this factory in DoubleCheck, so each built
 * component asks the module at most once and then keeps returning that same tracker abstraction.
 */
package com.salesforce.aura.dagger;

import com.salesforce.aura.tracker.TrackerAbstract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.salesforce.aura.dagger.BridgeScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings(
    value = {
      "unchecked",
      "rawtypes"
    }
)
public final class BridgeModule_ProvidesTrackerAbstractionFactory implements Factory<TrackerAbstract> {
  public final BridgeModule module;

  public BridgeModule_ProvidesTrackerAbstractionFactory(BridgeModule module) {
    this.module = module;
  }

  @Override
  public TrackerAbstract get() {
    return providesTrackerAbstraction(module);
  }

  public static BridgeModule_ProvidesTrackerAbstractionFactory create(BridgeModule module) {
    return new BridgeModule_ProvidesTrackerAbstractionFactory(module);
  }

  public static TrackerAbstract providesTrackerAbstraction(BridgeModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesTrackerAbstraction());
  }
}
