package com.salesforce.chatter.offline;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.Nullable;

import org.json.JSONObject;

/**
 * OfflineSyncManager is responsible for facilitating Offline Sync from starting
 * a sync operation to completing it. The communication to the javascript is
 * through {@link OfflineSyncNativeManager}.
 */
public interface OfflineSyncManager extends OfflineSyncNativeManager.OfflineSyncNativeManagerCallback {

    /**
     * Retrieve the Cordova Activity's context.
     *
     * @return cordova activity's context
     */
    public Context getCordovaContext();

    /**
     * Get OfflineSyncDialogManager
     *
     * @return OfflineSyncDialogManager
     */
    public OfflineSyncDialogManager getDialogManager();

    /**
     * Get OfflineSyncJsonParser
     *
     * @return OfflineSyncJsonParser
     */
    public OfflineSyncJsonParser getJsonParser();

    /**
     * Get OfflineSyncJsonSerializer
     *
     * @return OfflineSyncJsonSerializer
     */
    public OfflineSyncJsonSerializer getJsonSerializer();

    /**
     * Get OfflineSyncNativeManager
     *
     * @return OfflineSyncNativeManager
     */
    public OfflineSyncNativeManager getNativeManager();

    /**
     * Get current Offline Sync state
     *
     * @return OfflineSyncState
     */
    public OfflineSyncState getState();

    /**
     * Attempts to load the bridge.
     * @return true if enough information is available to initiate loading the page.
     */
    boolean loadBridge();

    /**
     * Processes any actions needed for a given status data
     *
     * @param statusData status data json
     */
    public void processStatus(JSONObject statusData);

    /**
     * Reset all state in OfflineSyncManager
     */
    public void reset();

    /**
     * Reset all state in OfflineSyncManager
     *
     * @param all denotes whether all state in {@link OfflineSyncManager} must be reset.
     */
    public void reset(boolean all);

    /**
     * Send cancel request for current sync with specified reason code and string
     *
     * @param cancelCode code to indicate offline sync cancel reason
     * @param cancelReason cancel reason string
     */
    public void sendCancelSyncWithReason(int cancelCode, String cancelReason);

    /**
     * Send the given message to Javascript
     *
     * @param message message to send to Javascript
     */
    public void sendCordovaEvent(String message);

    /**
     * Sets the {@link OfflineSyncState} of {@link OfflineSyncManager}
     */
    void setState(OfflineSyncState state);

    /**
     * Start a background sync
     */
    public void startBackgroundSync();

    /**
     * Start a manual sync from foreground, launching the Offline Sync
     * confirmation lightbox
     */
    public void startManualSync();
    
    /**
     * Start a sync - manual or background
     * 
     * @param isManual true for manual foreground sync, false for background sync
     * @param activityContext activity (aka cordova activity) for current state
     */
    public void startManualSync(boolean isManual, @Nullable Activity activityContext);
    
    /**
     * Stop an existing background sync
     */
    public void stopBackgroundSync();

    /**
     * User-initiated action: either choosing Cancel-X during confirmation step
     * or during stage of offline reconciliation
     */
    public void stopSync();

}
