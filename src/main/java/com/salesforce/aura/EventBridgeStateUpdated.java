/*
 * Event that carries a bridge state; the constructor accepts the State type but stores it as
 * States.
 */
package com.salesforce.aura;

/**
 * JavaScript Bridge state is updated.
 */
public class EventBridgeStateUpdated {
    public CordovaController.States bridgeState;

    public EventBridgeStateUpdated(CordovaController.State bridgeState) {
        // Throws ClassCastException if the given State is not a States instance.
        this.bridgeState = (CordovaController.States) bridgeState;
    }

    public CordovaController.States getBridgeState() {
        return bridgeState;
    }

    public void setBridgeState(CordovaController.States bridgeState) {
        this.bridgeState = bridgeState;
    }
}
