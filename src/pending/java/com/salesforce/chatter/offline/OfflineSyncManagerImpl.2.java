package com.salesforce.chatter.offline;

import android.accounts.Account;
import android.app.Activity;
import android.content.Context;

import com.salesforce.android.common.logging.LogFactory;
import com.salesforce.android.common.util.TextUtil;
import com.salesforce.androidsdk.app.SalesforceSDKManager;
import com.salesforce.aura.CordovaController;
import com.salesforce.auth.ChatterSDKManager;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * This is the primary interface for handling offline sync tasks. The implementation employs a Finite State Machine (FSM)
 * and is delegated operations based on its current state.
 */
public class OfflineSyncManagerImpl implements OfflineSyncManager {

    protected OfflineSyncState mState;
    protected OfflineSyncDialogManager mDialogManager;
    protected OfflineSyncJsonParser mJsonParser;
    protected OfflineSyncJsonSerializer mJsonSerializer;
    protected OfflineSyncNativeManager mNativeManager;

    public static long BACKGORUND_CACHE_TIMEOUT = TimeUnit.HOURS.toMillis(1L); // time in milliseconds

    private long mBackgroundCacheInterval;
    private static final Logger LOGGER = LogFactory.getLogger(OfflineSyncManagerImpl.class);
    private static final String TAG = OfflineSyncManagerImpl.class.getSimpleName();

    /**
     * Holds a list of entities (their labels) that had "error" status's associated with them
     */
    private JSONArray entitiesWithErrors;

    /**
     * The constructor for the OfflineSyncManager implementation.
     * @param dialogManager The dialog manager instance for managing the status dialog.
     * @param jsonParser The JSON parser for parsing sync status messages.
     * @param jsonSerializer The JSON serializer for preparing request JSON.
     * @param nativeManager The native implementation for populating Native OfflineStores.
     * @param state The Offline Sync state which the state machine operates on.
     */
    public OfflineSyncManagerImpl(OfflineSyncDialogManager dialogManager, OfflineSyncJsonParser jsonParser,
            OfflineSyncJsonSerializer jsonSerializer, OfflineSyncNativeManager nativeManager, OfflineSyncState state) {

        this(dialogManager, jsonParser, jsonSerializer, nativeManager, state, BACKGORUND_CACHE_TIMEOUT);
    }

    /**
     * The constructor for the OfflineSyncManager which supports the time betweeen background {@code startBackgroundSync()} calls.
     * @param dialogManager The dialog manager instance for managing the status dialog.
     * @param jsonParser The JSON parser for parsing sync status messages.
     * @param jsonSerializer The JSON serializer for preparing request JSON.
     * @param nativeManager The native implementation for populating Native OfflineStores.
     * @param state The Offline Sync state which the state machine operates on.
     * @param backgroundCacheInterval The minimum time between a background sync and the last one (measured in milliseconds).
     */
    public OfflineSyncManagerImpl(OfflineSyncDialogManager dialogManager, OfflineSyncJsonParser jsonParser,
            OfflineSyncJsonSerializer jsonSerializer, OfflineSyncNativeManager nativeManager,
            OfflineSyncState state, long backgroundCacheInterval) {

        mDialogManager = dialogManager;
        mJsonParser = jsonParser;
        mJsonSerializer = jsonSerializer;
        mNativeManager = nativeManager;
        mState = state;
        mBackgroundCacheInterval = backgroundCacheInterval;
        entitiesWithErrors = new JSONArray();
    }

    @Override
    public Context getCordovaContext() {
        return CordovaController.getInstance().getCordovaContext();
    }

    @Override
    public OfflineSyncDialogManager getDialogManager() {
        return mDialogManager;
    }

    @Override
    public OfflineSyncJsonParser getJsonParser() {
        return mJsonParser;
    }

    @Override
    public OfflineSyncJsonSerializer getJsonSerializer() {
        return mJsonSerializer;
    }

    @Override
    public OfflineSyncNativeManager getNativeManager() {
        return mNativeManager;
    }

    @Override
    public OfflineSyncState getState() {
        return mState;
    }

    @Override
    public void setState(@Nonnull OfflineSyncState state) {
        mState = state;
    }

    @Override
    public void stopSync() {
        getState().transitionToState(this, OfflineSyncState.States.BRIDGE_LOADED);
    }

    @Override
    public void processStatus(@Nonnull JSONObject status) {
        try {
            // Collect entities with errors, or attach them to the status if it is "complete".
            // This means we maintain list of entity errors over the life of a sync.
            entitiesWithErrors = checkOrAddErrors(status, entitiesWithErrors);

            getState().processStatus(this, status);
        } catch (Exception ex) {
            LOGGER.logp(Level.INFO, TAG, "processStatus", "Offline Sync process status failed:", ex);
        }
    }

    @Override
    public void reset() {
        reset(false);
    }

    @Override
    public void reset(boolean shouldResetLastSyncTime) {
        // Moving through the state machine first lets the current state run its own stop logic.
        // The explicit setState then forces BRIDGE_LOADED whatever that transition did.
        stopSync();
        setState(OfflineSyncStateImpl.BRIDGE_LOADED);

        // The last-sync time and the native store are cleared only on request. With the time
        // cleared, the next background sync starts immediately, because 0 is treated as never
        // synced.
        if (shouldResetLastSyncTime) {
            OfflineSyncUtil.resetLastOfflineSyncTimeMillis(getCordovaContext());
            getNativeManager().reset();
        }
    }

    @Override
    public void sendCordovaEvent(@Nonnull String eventJs) {
        CordovaController.getInstance().loadUrl(eventJs);
    }

    @Override
    public void startManualSync() {
        startManualSync(false, null);
    }

    @Override
    public void startManualSync(boolean requireConfirmation, @Nullable Activity activity) {
        if (OfflineSyncUtil.isOfflineEnabled()) {
            // With confirmation required and a null activity, nothing happens. The sync starts
            // only once the user confirms in the dialog.
            if (requireConfirmation) {
                if (activity != null) {
                    getDialogManager().setActivity(activity);
                    getDialogManager().displayConfirmationDialog(this, activity);
                }
            } else {
                getState().transitionToState(this, OfflineSyncState.States.MANUAL_START);
            }
        } else {
            LOGGER.logp(Level.WARNING, TAG, "startBackgroundSync",
                    "Aborting sync because offline perm disabled, or it is not the internal community");
        }
    }

    @Override
    public void startBackgroundSync() {
        Account account = SalesforceSDKManager.getInstance().getUserAccountManager().getCurrentAccount();
        // Both a current account and offline being enabled are required. The timeout check
        // additionally requires a current user.
        if (account != null && OfflineSyncUtil.isOfflineEnabled()) {
            startBackgroundSyncIfTimeoutExpired();
        } else {
            LOGGER.logp(Level.WARNING, TAG, "startBackgroundSync", "Aborting sync because offline perm disabled, or it is not the internal community, or you are not logged in.");
        }
    }

    /**
     * Starts a background sync if more than the background cache interval has elapsed since the last sync.
     */
    private void startBackgroundSyncIfTimeoutExpired() {
        long lastSync = OfflineSyncUtil.getLastOfflineSyncTimeMillis(getCordovaContext());
        long now = System.currentTimeMillis();
        // A stored time of 0 means no sync has been recorded, so it is replaced by a value just
        // past the interval (now - interval - 1), which makes the elapsed-time check below pass
        // and forces the first background sync.
        lastSync = lastSync == 0L ? (now - mBackgroundCacheInterval - 1) : lastSync;

        // If enough time has elapsed since last sync
        if ((mBackgroundCacheInterval < (now - lastSync)) && ChatterSDKManager.getInstance().getUserAccountManager().getCurrentUser() != null) {
            getState().transitionToState(this, OfflineSyncState.States.BACKGROUND_START);
        }
    }

    @Override
    public void stopBackgroundSync() {
        getState().transitionToState(this, OfflineSyncState.States.BACKGROUND_CANCEL);
    }

    @Override
    public void onStageLeftSyncMRUsCompleted(OfflineSyncNativeManager nativeManager, List<OfflineSyncPrimeEntry> mruEntries, boolean userInitiatedRequest) {
        // First, stop our native sync.
        getNativeManager().stopStageLeftSync();

        // Then, move state to AURA_IN_PROGRESS
        getState().transitionToState(this, OfflineSyncState.States.AURA_IN_PROGRESS);

        // Send the Aura Sync Request
        String key = getJsonSerializer().serializePrimeStartParams(mruEntries, userInitiatedRequest);
        String jsCommandPrimeStart = String.format("javascript:window.native.fireEvent(\"offline:storagePrimeStart\", %s);", key);
        sendCordovaEvent(jsCommandPrimeStart);

        // The prime-done event must follow the prime-start event. It tells the page that no more
        // entries will be appended after the start parameters.
        String jsCommandPrimeDone = "javascript:window.native.fireEvent(\"offline:storagePrimeDoneAppending\");";
        sendCordovaEvent(jsCommandPrimeDone);
    }

    @Override
    public boolean loadBridge() {
        String url = OfflineSyncUtil.rootApplicationUrl("native/bridge.app");
        if (url != null) {
            CordovaController.getInstance().loadUrl(url);
            return true;
        }
        // False means no root application URL could be resolved, and no bridge page was loaded.
        return false;
    }

    /**
     * Helper method to extract entity names that have an associated error status. Also, if the status is "complete"
     * then we embed down the current array (note this means the final JSONObject state will contain this array)
     *
     * @param statusJSONObject The incoming STORAGE_PRIME_STATUS JSONObject
     * @param errors the stored entities with errors
     * @return An array of the labels of entities with errors
     */
    public JSONArray checkOrAddErrors(JSONObject statusJSONObject, JSONArray errors) {

        JSONArray entityErrorArray = errors;
        String state = statusJSONObject.optString("state");
        // Each "status" message rebuilds the error list from its own details and does not append,
        // so an entity that has stopped reporting an error drops out of the list.
        if ("status".equals(state)) {
            JSONObject dataObject = statusJSONObject.optJSONObject("data");
            // This assumes "data" and "details" are present on a "status" message. If either is
            // absent, a null is dereferenced here or in the loop, and the exception is caught and
            // logged by processStatus.
            JSONArray details = dataObject.optJSONArray("details");

            entityErrorArray = new JSONArray();
            for (int index = 0; index < details.length(); index++) {
                try {
                    String status = details.getJSONObject(index).getString("status");
                    boolean hasJobError = "error".equals(status);

                    if (hasJobError) {
                        JSONObject jobJSONObject = details.getJSONObject(index).getJSONObject("job");
                        String entityName = jobJSONObject.getString("label");
                        entityErrorArray.put(entityName);
                    }
                } catch (JSONException jex) {
                    LOGGER.logp(Level.WARNING, TAG, "checkOrAddErrors", "Error determining job status for index " +
                            index + " in " + details.toString());
                }
            }
        } else if ("complete".equals(state)) {
            try {
                // The array is attached by reference, so the final status object and this manager
                // share the same array.
                statusJSONObject.put("entitiesWithErrors", errors);
            } catch (JSONException e) {
                LOGGER.logp(Level.WARNING, TAG, "checkOrAddErrors", "Could not add entities with errors to status payload");
            }
        }
        // For any state other than "status", the incoming array is returned unchanged, so errors
        // persist until the next "status" message.
        return entityErrorArray;
    }

    @Override
    public void sendCancelSyncWithReason(int code, String message) {
        JSONObject params = new JSONObject();

        // If a message is provided, attach it to the JSONObject as "reason".
        if (!TextUtil.isEmptyTrimmed(message)) {
            try {
                // The reason has the form "[code] message", for example "[3] offline" for code 3
                // and message "offline". A null, empty or whitespace-only message sends an empty
                // params object.
                params.put("reason", String.format("[%d] %s", code, message));
            } catch (JSONException e) {
                Logger logger = LogFactory.getLogger(getClass());
                String tag = getClass().getSimpleName();
                logger.logp(Level.WARNING, tag, "sendCancelSyncWithReason", "Could not attach reason to cancel sync request.");
            }
        }

        String jsCommand = String.format("javascript:window.native.fireEvent(\"offline:storagePrimeCancel\", %s);", params.toString());
        sendCordovaEvent(jsCommand);
    }
}
