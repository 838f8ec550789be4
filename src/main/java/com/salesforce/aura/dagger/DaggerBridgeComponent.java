/*
 * Builds the bridge's dependency graph: a caller gets a Builder, supplies a BridgeModule, and
 * build() fills a new BridgeComponentImpl with one provider per binding, each made from the
 * matching module factory. All but the user account provider are wrapped in DoubleCheck, so each
 * yields one cached instance per built component. Providers that depend on others are created
 * after them and receive them as arguments, so the order of assignments in build() matters.
 */
package com.salesforce.aura.dagger;

import bridge.injection.BridgeComponentImpl;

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
      // A null module is rejected here, when the builder is configured, rather than later inside
      // build().
      this.bridgeModule = Preconditions.checkNotNull(bridgeModule);
      return this;
    }

    public BridgeComponent build() {
      // Throws if bridgeModule(...) was never called, so a builder must be given a module before
      // build().
      Preconditions.checkBuilderRequirement(bridgeModule, BridgeModule.class);
      BridgeComponentImpl bridgeComponent = new BridgeComponentImpl();
      bridgeComponent.bridgeModelProvider = DoubleCheck.provider(BridgeModule_ProvidesBridgeModelFactory.create(bridgeModule));
      bridgeComponent.cordovaProviderFactory = DoubleCheck.provider(BridgeModule_ProvidesCordovaWebViewProviderFactory.create(bridgeModule));
      // Left unwrapped, so each lookup asks the module afresh instead of reusing a cached account
      // provider.
      bridgeComponent.userAccountProviderFactory = BridgeModule_ProvidesUserAccountProviderFactory.create(bridgeModule);
      bridgeComponent.historyManagerProvider = DoubleCheck.provider(BridgeModule_ProvidesHistoryManagerFactory.create(bridgeModule));
      // Takes the four providers assigned above; moving this line earlier would pass null fields
      // into the factory.
      bridgeComponent.cordovaControllerProvider = DoubleCheck.provider(BridgeModule_ProvidesCordovaControllerFactory.create(bridgeModule, bridgeComponent.bridgeModelProvider, bridgeComponent.cordovaProviderFactory, bridgeComponent.userAccountProviderFactory, bridgeComponent.historyManagerProvider));
      bridgeComponent.visibilityManagerProvider = DoubleCheck.provider(BridgeModule_ProvidesBridgeVisibilityManagerFactory.create(bridgeModule, bridgeComponent.cordovaProviderFactory));
      // Depends on the controller provider created two lines earlier and on the model provider.
      bridgeComponent.panelManagerProvider = DoubleCheck.provider(BridgeModule_ProvidesAuraPanelManagerFactory.create(bridgeModule, bridgeComponent.cordovaControllerProvider, bridgeComponent.bridgeModelProvider));
      bridgeComponent.eventBusProvider = DoubleCheck.provider(BridgeModule_ProvidesEventBusFactory.create(bridgeModule));
      bridgeComponent.screenTrackerProvider = DoubleCheck.provider(BridgeModule_ProvidesScreenTrackerFactory.create(bridgeModule));
      bridgeComponent.auraActionManagerProvider = DoubleCheck.provider(BridgeModule_ProvidesAuraActionManagerFactory.create(bridgeModule));
      bridgeComponent.securitySdkHelperProvider = DoubleCheck.provider(BridgeModule_ProvidesSecuritySDKHelperFactory.create(bridgeModule));
      bridgeComponent.trackerAbstractionProvider = DoubleCheck.provider(BridgeModule_ProvidesTrackerAbstractionFactory.create(bridgeModule));
      bridgeComponent.nativeActionBarProvider = DoubleCheck.provider(BridgeModule_ProvidesNativeActionBarFactory.create(bridgeModule));
      bridgeComponent.nativeScrollerProvider = DoubleCheck.provider(BridgeModule_ProvidesNativeScrollerFactory.create(bridgeModule));
      bridgeComponent.auraActionBarListsCacheProvider = DoubleCheck.provider(BridgeModule_ProvidesAuraActionBarListsCacheFactory.create(bridgeModule));
      bridgeComponent.platformApiProvider = DoubleCheck.provider(BridgeModule_ProvidesPlatformApiFactory.create(bridgeModule));
      return bridgeComponent;
    }
  }
}
