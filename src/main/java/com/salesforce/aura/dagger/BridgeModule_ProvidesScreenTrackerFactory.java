/*
 * Supplies the bridge's ScreenTracker by calling BridgeModule.providesScreenTracker. The instance
 * get() and the static helper share one path, and the helper throws if the module returns null.
 * DaggerBridgeComponent wraps this factory in DoubleCheck, so each built component calls the
 * module at most once and reuses that tracker afterwards.
 */
package com.salesforce.aura.dagger;

import com.salesforce.aura.tracker.ScreenTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Records the BridgeScope scope for this binding.
 */
@ScopeMetadata("com.salesforce.aura.dagger.BridgeScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings(
    value = {
      "unchecked",
      "rawtypes"
    }
)
public final class BridgeModule_ProvidesScreenTrackerFactory implements Factory<ScreenTracker> {
  public final BridgeModule module;

  public BridgeModule_ProvidesScreenTrackerFactory(BridgeModule module) {
    this.module = module;
  }

  @Override
  public ScreenTracker get() {
    return providesScreenTracker(module);
  }

  public static BridgeModule_ProvidesScreenTrackerFactory create(BridgeModule module) {
    return new BridgeModule_ProvidesScreenTrackerFactory(module);
  }

  public static ScreenTracker providesScreenTracker(BridgeModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesScreenTracker());
  }
}
