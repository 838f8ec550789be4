/*
 * Gives the component BridgeModel objects by calling BridgeModule.providesBridgeModel, which
 * builds a new model on every call.
 */
package com.salesforce.aura.dagger;

import com.salesforce.aura.BridgeModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.salesforce.aura.dagger.BridgeScope")
@QualifierMetadata
@DaggerGenerated
public final class BridgeModule_ProvidesBridgeModelFactory implements Factory<BridgeModel> {
  public final BridgeModule module;

  public BridgeModule_ProvidesBridgeModelFactory(BridgeModule module) {
    this.module = module;
  }

  @Override
  public BridgeModel get() {
    return providesBridgeModel(module);
  }

  public static BridgeModule_ProvidesBridgeModelFactory create(BridgeModule module) {
    return new BridgeModule_ProvidesBridgeModelFactory(module);
  }

  public static BridgeModel providesBridgeModel(BridgeModule module) {
    return Preconditions.checkNotNullFromProvides(module.providesBridgeModel());
  }
}
