package com.salesforce.aura;

import logging.Logging;

import com.salesforce.aura.dagger.BridgeRegistrar;

import java.util.logging.Logger;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds the bridge state and the bridge status and logging settings.
 */
public class BridgeModel {
    public static final String logTag = "BridgeModel";
    public static final Logger logger = Logging.getLogger(BridgeModel.class);

    @Inject
    EventBus eventBus;

    public CordovaController.State bridgeState;
    public boolean bridgeStatusEnabled;
    public boolean loggingEnabled;

    public BridgeModel() {
        BridgeRegistrar.component().inject(this);
    }

    /**
     * Returns the current state of the bridge.
     */
    public CordovaController.State getBridgeState() {
        return bridgeState;
    }

    /**
     * Stores the bridge's new state and posts it sticky, so views created later still read the
     * current state.
     */
    public void setBridgeState(CordovaController.State state) {
        EventBridgeStateUpdated newEvent = new EventBridgeStateUpdated(state);
        bridgeState = newEvent.bridgeState;
        eventBus.postSticky(newEvent);
    }

    /**
     * Whether bridge logging is enabled.
     */
    public boolean isLoggingEnabled() {
        return loggingEnabled;
    }

    /**
     * Posts an event only on an actual change, so repeated calls with the same value stay silent.
     */
    public void setBridgeStatusEnabled(boolean enabled) {
        if(bridgeStatusEnabled != enabled){
            bridgeStatusEnabled = enabled;

            EventBridgeToggleUpdated newEvent = new EventBridgeToggleUpdated(enabled);
            eventBus.postSticky(newEvent);
        }
    }

    /**
     * Sets whether bridge logging is enabled and posts an update when it changes.
     *
     * @param enabled true to enable, false otherwise
     */
    public void setLoggingEnabled(boolean enabled) {
        // Same change-only rule as the status toggle: no event when the value is unchanged.
        if(loggingEnabled != enabled) {
            loggingEnabled = enabled;

            EventBridgeLoggingUpdated newEvent = new EventBridgeLoggingUpdated(enabled);
            eventBus.post(newEvent);
        }
    }
}
