/*
 * Runs the offline sync lifecycle as a state machine in which each constant is one state. Each
 * state reacts in two ways: processStatus() reads a status message from the bridge, and
 * transitionToState() takes an event. Both move the manager with context.setState(), and any event
 * a state's switch does not list is ignored. All states share one 30-second timer: it is started
 * when a sync is requested or its Aura phase begins, and it is cancelled when the next status
 * message arrives. An "error" status is sent to ERROR, which shows the message and returns to
 * BRIDGE_LOADED.
 */
package com.salesforce.chatter.offline;

import app.component.AppComponentHolder;

import com.salesforce.android.common.logging.LogFactory;
import com.salesforce.androidsdk.accounts.UserAccountManager;
import com.salesforce.androidsdk.selbedex.store.DBHelper;
import com.salesforce.androidsdk.selbedex.store.DBOpenHelper;
import com.salesforce.auth.ChatterSDKManager;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.R;
import com.salesforce.offline.interfaces.OfflineSyncJsonParser;
import com.salesforce.offline.interfaces.OfflineSyncManager;
import com.salesforce.offline.interfaces.OfflineSyncState;
import com.salesforce.security.Encryptor;
import com.salesforce.util.AnalyticsHelper;

import app.bridge.AppUtils;
import app.telemetry2.AuraEventType;
import offline.sync.SyncProgress;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.annotation.Nonnull;

import android.database.sqlite.SQLiteException;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The states possible to be in during the OfflineSyncManager lifecycle.
 */
public enum OfflineSyncStateImpl implements OfflineSyncState {
    //Bridge level states
    BRIDGE_LOADED {
        @Override
        public void processStatus(@Nonnull OfflineSyncManager context, @Nonnull JSONObject cordovaStatus) {
            //TODO: add status processing to see we don't get some transition message sent to us while bridge is loading or not loaded.
        }

        // Idle state, which reacts only to the two start events. The state is set before
        // startNativeSync() is called, so anything the manager does with its state during that
        // call already sees the in-progress state.
        @Override
        public void transitionToState(@Nonnull OfflineSyncManager context, AuraEventType toState) {
            switch (toState) {
                // A background start passes false as the manual flag and, unlike a manual start,
                // starts no timer at this point.
                case BACKGROUND_START:
                    context.setState(BACKGROUND_NATIVE_INPROGRESS);
                    context.getNativeManager().startNativeSync(context, false);
                    break;
                case MANUAL_START:
                    context.setState(MANUAL_NATIVE_INPROGRESS);
                    context.getNativeManager().startNativeSync(context, true);

                    // The 30 second timer starts only after the native sync has been asked to
                    // start, and is cancelled by the next transition that the new state handles.
                    startSyncStartTimeoutTimer(context, true);
                    break;
            }
        }
    },

    //Native states
    BACKGROUND_NATIVE_INPROGRESS {
        // While native sync runs in the background, bridge status messages are ignored until the
        // Aura phase begins.
        @Override
        public void processStatus(OfflineSyncManager context, JSONObject cordovaStatus) {
            //Nothing to do, we're on the background.
        }

        @Override
        public void transitionToState(OfflineSyncManager context, AuraEventType toState) {
            switch (toState) {
                case AURA_IN_PROGRESS:
                    context.setState(BACKGROUND_AURA_START);

                    //Trigger 30 seconds timeout
                    startSyncStartTimeoutTimer(context, false);
                    break;
                // Native sync is stopped before going idle. Unlike the Aura states, no cancel
                // request is sent to the bridge here.
                case BRIDGE_LOADED:
                case BACKGROUND_CANCEL: //When the application is foregrounded, it forces the move to BRIDGE_LOADED.
                    AnalyticsHelper.SESSION.setAttribute("Offline Sync Canceled", "Yes");
                    context.getNativeManager().stopStageLeftSync();
                    context.setState(BRIDGE_LOADED);
                    break;
                // Only the state is set here; ERROR's return to BRIDGE_LOADED happens when its
                // processStatus() later receives a message.
                case ERROR:
                    context.setState(ERROR);
                    break;
            }
        }
    },
    MANUAL_NATIVE_INPROGRESS {
        @Override
        public void processStatus(OfflineSyncManager context, JSONObject cordovaStatus) {
            //Nothing to do, we're on the foreground.
        }

        @Override
        public void transitionToState(OfflineSyncManager context, AuraEventType toState) {
            // Each handled transition cancels the pending timer; ignored ones leave it running.
            switch (toState) {
                case AURA_IN_PROGRESS:
                    stopSyncStartTimeoutTimer();
                    context.setState(MANUAL_AURA_START);

                    //Trigger timeout
                    startSyncStartTimeoutTimer(context, true);
                    break;
                // BACKGROUND_CANCEL is not listed in this manual state, so a cancel event leaves a
                // manual sync running.
                case BRIDGE_LOADED:
                    stopSyncStartTimeoutTimer();
                    context.getNativeManager().stopStageLeftSync();
                    context.setState(BRIDGE_LOADED);
                    break;
                case ERROR:
                    stopSyncStartTimeoutTimer();
                    context.setState(ERROR);
                    break;
            }
        }
    },

    //Started, now listening for AURA events
    BACKGROUND_AURA_START {
        // Any message first cancels the timeout, so the timer fires only if no status arrives
        // within 30 seconds. A "complete" state goes straight to BRIDGE_LOADED and skips
        // COMPLETED. A state other than start, status, complete or error leaves the state
        // unchanged.
        @Override
        public void processStatus(@Nonnull OfflineSyncManager context, @Nonnull JSONObject cordovaStatus) {
            stopSyncStartTimeoutTimer();

            //Process incoming message from Bridge.
            OfflineSyncJsonParser jsonParser = context.getJsonParser();
            if ("start".equalsIgnoreCase(jsonParser.getStatusState(cordovaStatus)) || "status".equalsIgnoreCase(jsonParser.getStatusState(cordovaStatus))) {
                context.setState(BACKGROUND_AURA_INPROGRESS);

            } else if ("complete".equalsIgnoreCase(jsonParser.getStatusState(cordovaStatus))) {
                context.setState(BRIDGE_LOADED);
            } else {
                checkAndHandleStatusErrors(context, cordovaStatus);
            }
        }

        @Override
        public void transitionToState(@Nonnull OfflineSyncManager context, AuraEventType toState) {
            switch (toState) {
                case AURA_IN_PROGRESS:
                    context.setState(BACKGROUND_AURA_INPROGRESS);
                    break;
                case BRIDGE_LOADED:
                case BACKGROUND_CANCEL: //When the application is foregrounded, it forces the move to BRIDGE_LOADED.
                    AnalyticsHelper.SESSION.setAttribute("Offline Sync Canceled", "Yes");
                    // Unlike the native states, the Aura sync is cancelled through the bridge with
                    // a reason rather than by stopping native sync.
                    context.sendCancelSyncWithReason(200, "Application was foregrounded.");
                    context.setState(BRIDGE_LOADED);
                    stopSyncStartTimeoutTimer();
                    break;
                case ERROR:
                    context.setState(ERROR);
                    break;
                case COMPLETED:
                    AnalyticsHelper.SESSION.setAttribute("Offline Sync Performed", "Yes");
                    context.setState(COMPLETED);
                    break;
            }
        }
    },
    //Actively listening for AURA events
    BACKGROUND_AURA_INPROGRESS {
        private final Logger LOGGER = LogFactory.getLogger(getClass());
        private final String TAG = getClass().getSimpleName();

        @Override
        public void processStatus(@Nonnull OfflineSyncManager context, @Nonnull JSONObject cordovaStatus) {
            stopSyncStartTimeoutTimer();

            //Process incoming message from Bridge
            OfflineSyncJsonParser jsonParser = context.getJsonParser();
            // A "status" message finishes the sync only when stepReason is "complete" and
            // stepNumber equals stepTotal. For example, step 5 of 5 finishes, while step 4 of 5
            // keeps waiting. That path only sets COMPLETED, so the last sync time is recorded when
            // COMPLETED later receives a "complete" message.
            if ("status".equalsIgnoreCase(jsonParser.getStatusState(cordovaStatus))) {
                //No UI anyways, but let's deal with progress updates
                LOGGER.logp(Level.WARNING, TAG, "BACKGROUND_AURA_INPROGRESS", "Background Aura in progress");
                SyncProgress statusSummary = jsonParser.getStatusSummary(cordovaStatus);
                //Verify we are finished
                if ("complete".equalsIgnoreCase(statusSummary.stepReason) && statusSummary.stepNumber == statusSummary.stepTotal) {
                    transitionToState(context, AuraEventType.COMPLETED);
                }
            } else if ("complete".equalsIgnoreCase(jsonParser.getStatusState(cordovaStatus))) {
                transitionToState(context, AuraEventType.COMPLETED);
                COMPLETED.processStatus(context, cordovaStatus);
            } else {
                checkAndHandleStatusErrors(context, cordovaStatus);
            }
        }

        @Override
        public void transitionToState(@Nonnull OfflineSyncManager context, AuraEventType toState) {
            switch (toState) {
                case BRIDGE_LOADED:
                case BACKGROUND_CANCEL: //When the application is foregrounded, it forces the move to BRIDGE_LOADED.
                    AnalyticsHelper.SESSION.setAttribute("Offline Sync Canceled", "Yes");
                    context.sendCancelSyncWithReason(200, "Application was foregrounded.");
                    context.setState(BRIDGE_LOADED);
                    break;
                case ERROR:
                    context.setState(ERROR);
                    break;
                case COMPLETED:
                    AnalyticsHelper.SESSION.setAttribute("Offline Sync Performed", "Yes");

                    // Log soup sizes post-priming
                    try {
                        DBOpenHelper dbOpenHelper = DBOpenHelper.getOpenHelper(ChatterApp.APP,
                                UserAccountManager.getInstance().getCurrentUser());
                        // The database key is built from the user's passcode, and the writable
                        // database is opened with it to measure soup sizes.
                        String key = Encryptor.makeDatabaseKey(ChatterApp.APP,
                                AppComponentHolder.component().enhancedClientProvider().getChatterDbPasscode().getUserPasscodeForDb(
                                        ChatterApp.APP));
                        DBHelper dbHelper = DBHelper.getInstance(dbOpenHelper.getWritableDatabase(key));
                        AnalyticsHelper.tagSoupSizes(ChatterApp.APP, ChatterSDKManager.getInstance()
                                        .getSelbeDex(), dbHelper, dbOpenHelper,
                                "AppBackgroundedPostPriming");
                    } catch (SQLiteException e) {
                        LOGGER.logp(Level.INFO, TAG, "transitionToState",
                                "Error while determining soup sizes in selbedex"
                        );
                    }

                    context.setState(COMPLETED);
                    break;
            }
        }
    },

    //Started, now listening for AURA events
    MANUAL_AURA_START {
        // A "complete" state here shows the success message with false and returns straight to
        // BRIDGE_LOADED. COMPLETED is skipped, so no last sync time is recorded.
        @Override
        public void processStatus(@Nonnull OfflineSyncManager context, @Nonnull JSONObject cordovaStatus) {
            stopSyncStartTimeoutTimer();

            //Process incoming message from Bridge
            OfflineSyncJsonParser jsonParser = context.getJsonParser();
            if ("start".equalsIgnoreCase(jsonParser.getStatusState(cordovaStatus)) || "status".equalsIgnoreCase(jsonParser.getStatusState(cordovaStatus))) {
                //TODO: add progress update
                context.setState(MANUAL_AURA_INPROGRESS);
            } else if ("complete".equalsIgnoreCase(jsonParser.getStatusState(cordovaStatus))) {
                context.getBriefcaseCache().displaySuccessMessage(false);
                context.setState(BRIDGE_LOADED);
            } else {
                checkAndHandleStatusErrors(context, cordovaStatus);
            }
        }

        @Override
        public void transitionToState(@Nonnull OfflineSyncManager context, @Nonnull AuraEventType toState) {
            switch (toState) {
                case AURA_IN_PROGRESS:
                    context.setState(MANUAL_AURA_INPROGRESS);
                    break;
                case BRIDGE_LOADED:
                    //Request to cancel any ongoing sync operation, be it this one or a non-user initiated one that may be lingering.
                    context.sendCancelSyncWithReason(202, "Stopping current priming operation before starting a new one, if necessary.");
                    context.setState(BRIDGE_LOADED);
                    stopSyncStartTimeoutTimer();
                    break;
                case ERROR:
                    context.setState(ERROR);
                    break;
                case COMPLETED:
                    AnalyticsHelper.SESSION.setAttribute("Offline Sync Performed", "Yes");
                    context.setState(COMPLETED);
                    break;
            }
        }
    },
    //Actively listening for AURA events
    MANUAL_AURA_INPROGRESS {
        private final Logger LOGGER = LogFactory.getLogger(getClass());
        private final String TAG = getClass().getSimpleName();

        // Every "status" message first pushes its progress to the briefcase cache, so the UI
        // updates even when the step does not finish the sync.
        @Override
        public void processStatus(@Nonnull OfflineSyncManager context, @Nonnull JSONObject cordovaStatus) {
            stopSyncStartTimeoutTimer();

            //Process incoming message from Bridge
            OfflineSyncJsonParser jsonParser = context.getJsonParser();
            if ("status".equalsIgnoreCase(jsonParser.getStatusState(cordovaStatus))) {
                LOGGER.logp(Level.WARNING, TAG, "MANUAL_AURA_INPROGRESS", "Background Aura in progress");
                SyncProgress statusSummary = jsonParser.getStatusSummary(cordovaStatus);

                //Update UI
                context.getBriefcaseCache().updateProgress(statusSummary);
                //Verify we are finished
                if ("complete".equalsIgnoreCase(statusSummary.stepReason)) {
                    // Only a successful final step counts as finishing, so the success dialog
                    // is shown.
                    if (statusSummary.stepNumber == statusSummary.stepTotal) {
                        transitionToState(context, AuraEventType.COMPLETED);
                    }
                }
            } else if ("complete".equalsIgnoreCase(jsonParser.getStatusState(cordovaStatus))) {
                // This follows the same order as the background state: move to COMPLETED, then let
                // COMPLETED handle the message so it ends in BRIDGE_LOADED.
                transitionToState(context, AuraEventType.COMPLETED);
                COMPLETED.processStatus(context, cordovaStatus);
            } else {
                checkAndHandleStatusErrors(context, cordovaStatus);
            }
        }

        @Override
        public void transitionToState(@Nonnull OfflineSyncManager context, AuraEventType toState) {
            switch (toState) {
                // In this state a BRIDGE_LOADED event is treated as a user cancel and sent to the
                // bridge with code 201 before going idle.
                case BRIDGE_LOADED:
                    context.sendCancelSyncWithReason(201, "User requested cancel.");
                    context.setState(BRIDGE_LOADED);
                    break;
                case ERROR:
                    context.setState(ERROR);
                    break;
                case COMPLETED:
                    AnalyticsHelper.SESSION.setAttribute("Offline Sync Performed", "Yes");
                    // Passes true here, whereas a "complete" state in MANUAL_AURA_START passes
                    // false.
                    context.getBriefcaseCache().displaySuccessMessage(true);

                    context.setState(COMPLETED);
                    break;
            }
        }
    },

    //Sync completed.
    COMPLETED {
        // A "complete" message joins entitiesWithErrors with ", " and shows them in a toast. For
        // example, ["Account","Contact"] becomes "Account, Contact", while a missing or empty
        // array shows nothing. The sync time is then recorded and the cache told the sync
        // finished, after which the state returns to BRIDGE_LOADED.
        @Override
        public void processStatus(@Nonnull OfflineSyncManager context, @Nonnull JSONObject cordovaStatus) {
            //Process incoming message from Bridge
            OfflineSyncJsonParser jsonParser = context.getJsonParser();
            if ("complete".equalsIgnoreCase(jsonParser.getStatusState(cordovaStatus))) {
                final JSONArray entitiesWithErrors = cordovaStatus.optJSONArray("entitiesWithErrors");
                if (entitiesWithErrors != null && entitiesWithErrors.length() > 0) {
                    // Seeding with the first element puts a separator only between items, so a
                    // single entity shows no comma.
                    StringBuilder entitiesList = new StringBuilder(entitiesWithErrors.optString(0));
                    for (int i = 1; i < entitiesWithErrors.length(); i++) {
                        entitiesList.append(", ").append(entitiesWithErrors.optString(i));
                    }

                    context.getBriefcaseCache().displayErrorToast(
                            String.format(context.getChatterApp().getString(R.string.offline_sync_complete_with_errors), entitiesList.toString())
                    );
                }

                //Update latest sync time.
                AppUtils.setLastSyncTime(context.getChatterApp(), System.currentTimeMillis());
                context.getBriefcaseCache().syncCompleted();
                //Transition to bridge loading
                //TODO: Should not wait for AURA to finish sync to (give up synchronous X-thread) & complete DB cleanup, must do that in a background thread and go to bridge loaded state after.
                transitionToState(context, AuraEventType.BRIDGE_LOADED);
            } else {
                // A message that is neither "complete" nor "error" leaves the state at COMPLETED.
                checkAndHandleStatusErrors(context, cordovaStatus);
            }
        }

        @Override
        public void transitionToState(@Nonnull OfflineSyncManager context, AuraEventType toState) {
            switch (toState) {
                case BRIDGE_LOADED:
                    context.setState(BRIDGE_LOADED);
                    break;
                case ERROR:
                    context.setState(ERROR);
                    break;
            }
        }
    },

    //Something went wrong
    ERROR {
        // The error text is shown only for an "error" state, but every message, whatever its
        // state, returns the manager to BRIDGE_LOADED.
        @Override
        public void processStatus(@Nonnull OfflineSyncManager context, @Nonnull JSONObject cordovaStatus) {
            //Process incoming message from Bridge
            OfflineSyncJsonParser jsonParser = context.getJsonParser();
            if ("error".equalsIgnoreCase(jsonParser.getStatusState(cordovaStatus))) {
                String errorMsg = jsonParser.getStatusMessage(cordovaStatus);
                context.getBriefcaseCache().displayErrorMessage(errorMsg);
            }

            transitionToState(context, AuraEventType.BRIDGE_LOADED);
        }

        @Override
        public void transitionToState(@Nonnull OfflineSyncManager context, AuraEventType toState) {
            // Only BRIDGE_LOADED leaves ERROR; every other event is ignored.
            switch (toState) {
                case BRIDGE_LOADED:
                    context.setState(BRIDGE_LOADED);
                    break;
            }
        }
    };

    /**
     * Checks if the passed status indicates an error, transitioning to {@link #ERROR} as necessary.
     *
     * @return true if an error was encountered and handled, false otherwise.
     */
    private static boolean checkAndHandleStatusErrors(@Nonnull OfflineSyncManager context, @Nonnull JSONObject cordovaStatus) {
        // On an "error" state, ERROR is set and then given the same message, so within this one
        // call the manager passes through ERROR and ends in BRIDGE_LOADED. It returns true in that
        // case and false otherwise.
        boolean error = false;
        //Process incoming message from Bridge
        OfflineSyncJsonParser jsonParser = context.getJsonParser();

        if ("error".equalsIgnoreCase(jsonParser.getStatusState(cordovaStatus))) {
            context.setState(ERROR);
            ERROR.processStatus(context, cordovaStatus);
            error = true;
        }

        return error;
    }

    /**
     * A single shared timer exists for all states, so starting a new one cancels any earlier
     * timer before replacing the handle.
     */
    private static final Object TIMEOUT_LOCK = new Object();
    /**
     * One thread runs each timeout task 30 seconds after it is scheduled.
     */
    private static final ScheduledExecutorService TIMEOUT_SCHEDULER = Executors.newScheduledThreadPool(1);
    /**
     * Holds the most recently scheduled timeout, or null when none is pending; it is read and
     * written only under TIMEOUT_LOCK.
     */
    private static volatile ScheduledFuture<?> sTimeoutHandle = null;
    private static void startSyncStartTimeoutTimer(@Nonnull final OfflineSyncManager context, final boolean isManualSync) {
        Runnable timeout;

        // CachingTimeoutTask gets flag 0 for a manual sync and 1 for a background sync.
        if (isManualSync) {
            timeout = new CachingTimeoutTask(context, 0);
        } else {
            timeout = new CachingTimeoutTask(context, 1);
        }

        synchronized (TIMEOUT_LOCK) {
            // Stopping and scheduling under one lock means two concurrent starts cannot both leave
            // tasks scheduled while only one handle is kept.
            stopSyncStartTimeoutTimer();
            sTimeoutHandle = TIMEOUT_SCHEDULER.schedule(timeout, 30000L, TimeUnit.MILLISECONDS);
        }
    }

    private static void stopSyncStartTimeoutTimer() {
        synchronized (TIMEOUT_LOCK) {
            // With no handle this does nothing. A pending task is cancelled with interruption, and
            // the handle is cleared even if the task had already run.
            if (sTimeoutHandle != null) {
                if (!sTimeoutHandle.isDone()) {
                    sTimeoutHandle.cancel(true);
                }

                //Can't be consumed again.
                sTimeoutHandle = null;
            }
        }
    }
}
