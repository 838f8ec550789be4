/*
 * Immutable event that carries a ResetState, set once at construction and read back through
 * getResetState.
 */
package com.salesforce.aura;

/**
 * JavaScript Bridge functionality is cleaned up.
 */
public class EventBridgeCleanup {

    public final ResetState resetState;

    public EventBridgeCleanup(ResetState resetState) {
        this.resetState = resetState;
    }

    public ResetState getResetState() {
        return resetState;
    }
}
