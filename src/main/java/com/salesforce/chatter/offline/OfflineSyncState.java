package com.salesforce.chatter.offline;

import org.json.JSONObject;

/**
 * {@link OfflineSyncManager}'s sync operation current state and actions allowed.
 */
public interface OfflineSyncState {
    /**
     * The possible states to transition to.
     */
    enum States {
        /**
         * These are requested targets, not states; each OfflineSyncStateImpl decides which of them
         * it honours and silently ignores the rest.
         */
        AURA_IN_PROGRESS,
        BACKGROUND_START,
        BACKGROUND_CANCEL,
        BRIDGE_LOADED,
        COMPLETED,
        ERROR,
        MANUAL_START
    }

    /**
     * Analyzes the status, and decides what to do with it; may trigger a transitionToState, or many, or take any other action as it may be necessary.
     */
    void processStatus(OfflineSyncManager context, JSONObject cordovaStatus);

    /**
     * Transitions to the passed State, using the manager as needed.
     */
    void transitionToState(OfflineSyncManager context, States toState);
}
