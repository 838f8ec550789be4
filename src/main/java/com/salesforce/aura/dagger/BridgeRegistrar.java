package com.salesforce.aura.dagger;

import androidx.annotation.NonNull;

import com.salesforce.aura.EventBridgeCleanup;
import com.salesforce.aura.ResetState;
import com.salesforce.mobile.extension.sdk.api.PlatformAPI;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds {@link DaggerBridgeComponent builders} for the plugin so we can configure and resolve our
 * {@link BridgeComponent dagger component}.
 */
public enum BridgeRegistrar {
  INSTANCE;

  public BridgeComponent bridgeComponent;
  /**
   * Static and replaced on every EventBus initialize; the PlatformAPI initialize writes into
   * whichever module is current.
   */
  public static BridgeModule bridgeModule;

  /** The bus passed to the most recent EventBus initialize. */
  private static EventBus currentEventBus;

  BridgeRegistrar() {}

  /**
   * This method will create a new instance of {@link BridgeComponent} registering an instance of
   * {@link EventBus} to be used by the bridge.
   *
   * @param eventBus An instance of {@link EventBus} that will be registered and injected.
   * @return A new, unique component holding onto the {@link EventBus}.
   */
  public static BridgeComponent initialize(@NonNull EventBus eventBus, ResetState onAuraPageReset) {
    // A component already exists, so the old bridge is told to clean up on the old bus, with the
    // reset callback, before being replaced.
    if (INSTANCE.bridgeComponent != null) {
      EventBus oldBus = currentEventBus != null ? currentEventBus : eventBus;
      oldBus.post(new EventBridgeCleanup(onAuraPageReset));
    }
    currentEventBus = eventBus;
    // A fresh module and component are built every time, so objects cached by the previous
    // component are not reused.
    bridgeModule = new BridgeModule(eventBus);
    INSTANCE.bridgeComponent = DaggerBridgeComponent.builder().bridgeModule(bridgeModule).build();
    return INSTANCE.bridgeComponent;
  }

  /**
   * Registers the {@link PlatformAPI} with the module and rebuilds the component when its
   * platform API has no service provider yet.
   *
   * @param platformAPI An instance of {@link PlatformAPI} that will be registered and injected.
   */
  public static void initialize(@NonNull PlatformAPI platformAPI) {
    // Requires a prior EventBus initialize; otherwise bridgeModule and bridgeComponent are null
    // and this throws.
    bridgeModule.setPlatformApi(platformAPI);
    // The rebuild happens only when the current component's platform API has no service provider,
    // so singletons already cached are kept when it does.
    if (INSTANCE.bridgeComponent.platformApi().serviceProvider == null) {
      INSTANCE.bridgeComponent =
          DaggerBridgeComponent.builder().bridgeModule(bridgeModule).build();
    }
  }

  public static BridgeComponent component() {
    return INSTANCE.bridgeComponent;
  }

  /**
   * Replaces the component directly without cleanup or touching bridgeModule.
   */
  public static void setComponent(BridgeComponent component) {
    INSTANCE.bridgeComponent = component;
  }
}
