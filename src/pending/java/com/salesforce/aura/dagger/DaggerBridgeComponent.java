package com.salesforce.aura.dagger;

import component.AssetTypeSwitchMap;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings(
    value = {
      "unchecked",
      "rawtypes"
    }
)
public final class DaggerBridgeComponent {
  private DaggerBridgeComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public BridgeModule bridgeModule;

    private Builder() {
    }

    public Builder bridgeModule(BridgeModule bridgeModule) {
      // Rejects a null module at the call site rather than later in build().
      this.bridgeModule = Preconditions.checkNotNull(bridgeModule);
      return this;
    }

    public BridgeComponent build() {
      // build() throws if bridgeModule() was never called.
      Preconditions.checkBuilderRequirement(bridgeModule, BridgeModule.class);
      AssetTypeSwitchMap bridgeComponent = new AssetTypeSwitchMap();
      // DoubleCheck makes each binding a lazily created, thread-safe singleton for the lifetime of
      // this component.
      bridgeComponent.providesBridgeModelProvider = DoubleCheck.provider(BridgeModule_ProvidesBridgeModelFactory.create(bridgeModule));
      bridgeComponent.providesCordovaWebViewProvider = DoubleCheck.provider(BridgeModule_ProvidesCordovaWebViewProviderFactory.create(bridgeModule));
      // Deliberately left unwrapped: a new UserAccountProvider is requested from the module on
      // each get().
      bridgeComponent.providesUserAccountProvider = BridgeModule_ProvidesUserAccountProviderFactory.create(bridgeModule);
      bridgeComponent.providesHistoryManagerProvider = DoubleCheck.provider(BridgeModule_ProvidesHistoryManagerFactory.create(bridgeModule));
      // Must follow the four providers it takes, since they are read from fields that would still
      // be null otherwise.
      bridgeComponent.providesCordovaControllerProvider = DoubleCheck.provider(BridgeModule_ProvidesCordovaControllerFactory.create(bridgeModule, bridgeComponent.providesBridgeModelProvider, bridgeComponent.providesCordovaWebViewProvider, bridgeComponent.providesUserAccountProvider, bridgeComponent.providesHistoryManagerProvider));
      bridgeComponent.providesBridgeVisibilityManagerProvider = DoubleCheck.provider(BridgeModule_ProvidesBridgeVisibilityManagerFactory.create(bridgeModule, bridgeComponent.providesCordovaWebViewProvider));
      // Depends on the controller and model providers assigned above, so it must stay after them.
      bridgeComponent.providesAuraPanelManagerProvider = DoubleCheck.provider(BridgeModule_ProvidesAuraPanelManagerFactory.create(bridgeModule, bridgeComponent.providesCordovaControllerProvider, bridgeComponent.providesBridgeModelProvider));
      bridgeComponent.providesEventBusProvider = DoubleCheck.provider(BridgeModule_ProvidesEventBusFactory.create(bridgeModule));
      bridgeComponent.providesScreenTrackerProvider = DoubleCheck.provider(BridgeModule_ProvidesScreenTrackerFactory.create(bridgeModule));
      bridgeComponent.providesAuraActionManagerProvider = DoubleCheck.provider(BridgeModule_ProvidesAuraActionManagerFactory.create(bridgeModule));
      bridgeComponent.providesSecuritySDKHelperProvider = DoubleCheck.provider(BridgeModule_ProvidesSecuritySDKHelperFactory.create(bridgeModule));
      bridgeComponent.providesTrackerAbstractionProvider = DoubleCheck.provider(BridgeModule_ProvidesTrackerAbstractionFactory.create(bridgeModule));
      bridgeComponent.providesNativeActionBarProvider = DoubleCheck.provider(BridgeModule_ProvidesNativeActionBarFactory.create(bridgeModule));
      bridgeComponent.providesNativeScrollerProvider = DoubleCheck.provider(BridgeModule_ProvidesNativeScrollerFactory.create(bridgeModule));
      bridgeComponent.providesAuraActionBarListsCacheProvider = DoubleCheck.provider(BridgeModule_ProvidesAuraActionBarListsCacheFactory.create(bridgeModule));
      bridgeComponent.providesPlatformApiProvider = DoubleCheck.provider(BridgeModule_ProvidesPlatformApiFactory.create(bridgeModule));
      return bridgeComponent;
    }
  }
}
