/*
 * Drives offline sync by turning start, stop, heartbeat and completion calls into transitions of
 * the inherited state, and talks to the JavaScript bridge through the Cordova controller.
 * startSync binds the priming service and picks a manual or background start. The bridge then
 * reports progress through processStatus2, which also gathers the labels of failed jobs so they
 * can be attached to the final complete status. When the stage-left MRU sync ends, the synced
 * entries become a jobs payload fired to the bridge as a storage-prime start event. Errors surface
 * as a toast plus a cancel event.
 */
package com.salesforce.chatter.offline

import android.content.Context
import android.content.Intent
import com.facebook.drawee.view.SimpleDraweeView
import com.salesforce.auth.SessionManager
import com.salesforce.chatter.ChatterApp
import com.salesforce.chatter.R
import com.salesforce.chatter.imagemgr.ImageMgr
import com.salesforce.chatter.providers.interfaces.BridgeProvider
import com.salesforce.core.settings.FeatureManager
import com.salesforce.msdkabstraction.interfaces.UserProvider
import com.salesforce.offline.interfaces.OfflineSyncManager
import com.salesforce.offline.interfaces.OfflineSyncNativeManager
import priming.BasePrimeEntry as OfflineSyncEntry
import app.telemetry2.AuraEventType
import javax.inject.Inject
import app.log.AppLogger
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import app.offline.priming.BHCPrimingParams
import app.offline.priming.PrimingEntry
import app.bridge.AppUtils as OfflineSettings
import app.text2.StringHelper

class OfflineSyncManagerImpl : OfflineSyncManager() {

    @Inject
    lateinit var chatterAppInstance: ChatterApp

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var bridgeProvider: BridgeProvider

    @Inject
    lateinit var primingController: NativePrimingController

    @Inject
    lateinit var userProvider: UserProvider

    @Inject
    lateinit var imageManager: ImageMgr

    @Inject
    lateinit var featureManager: FeatureManager

    /**
     * Labels of jobs that reported an error, kept across status calls. Each status message with
     * details replaces it, and it is attached to the complete message.
     */
    @JvmField
    var entitiesWithErrors: JSONArray? = null

    /**
     * Processes the incoming jsonStatus on the current thread.
     *
     * @param jsonStatus OfflineSync status in json format
     */
    override fun processStatus2(jsonStatus: JSONObject) {
        try {
            // Runs before state.processStatus so that a complete status already carries
            // entitiesWithErrors when the state sees it. Any exception from either step is logged
            // and swallowed.
            entitiesWithErrors = extractErrorEntities(jsonStatus!!, entitiesWithErrors)
            state.processStatus(this, jsonStatus)
        } catch (e: Exception) {
            AppLogger.logErrorWithCause("Offline Sync process status failed:", e)
        }
    }

    /**
     * Stops syncing.
     *
     * @param clearPrefs
     * Set clearPrefs as true to remove user related sync status from preferences.
     * Set clearPrefs as false to do nothing with preferences.
     */
    override fun setSyncing(clearPrefs: Boolean) {
        AppLogger.logDebug("Stop OfflineSync")
        cancelSync()
        state.transitionToState(this, AuraEventType.BRIDGE_LOADED)
        // With clearPrefs the stored user settings are cleared and the native manager is reset;
        // otherwise only the state changes.
        if (clearPrefs) {
            OfflineSettings.clearUserPrefs(chatterAppInstance)
            nativeManager.reset()
        }
    }

    override val chatterApp: ChatterApp get() {
        return chatterAppInstance
    }

    override fun showError(errorCode: Int, reason: String) {
        // Every error shows the toast, aborts native priming and sends the bridge cancel event, in
        // that order.
        briefcaseCache.displayErrorToast(chatterAppInstance.getString(R.string.sync_error_toast))
        primingController.abortPriming()
        sendCancelSyncWithReason(errorCode, reason)
    }

    /**
     * Tells the bridge to cancel priming, as showError does after its toast; the states send it
     * when a sync is cancelled.
     */
    override fun sendCancelSyncWithReason(errorCode: Int, reason: String) {
        val canceledEvent = JSONObject()
        // A non-blank reason becomes "[code] text", so code 5 with reason timeout gives "[5]
        // timeout". A blank reason sends an empty object.
        if (!StringHelper.isBlank(reason)) {
            try {
                canceledEvent.put(
                    "reason",
                    String.format("[%d] %s", errorCode, reason)
                )
            } catch (e: JSONException) {
                AppLogger.logErrorWithCause("Could not attach reason to cancel sync request.", e)
            }
        }
        bridgeProvider.cordovaController.loadUrl(
            "javascript:window.native.fireEvent(\"offline:storagePrimeCancel\", " +
                canceledEvent.toString() +
                ");"
        )
    }

    override fun loadImage(url: String, image: SimpleDraweeView) {
        imageManager.setImageUriForSObjectType(url, image, true)
    }

    override fun heartBeat() {
        state.transitionToState(this, AuraEventType.HEARTBEAT)
    }

    override fun startSync(isManual: Boolean) {
        // No sync runs without a current account or with offline mode off.
        if (userProvider.getCurrentUserAccount(true) == null || !OfflineSettings.isOfflineModeEnabled()) {
            AppLogger.logWarning("Aborting sync because offline is disabled, or user access error")
            return
        }
        // A bridge that is not loaded is asked to reload, but the method goes on without waiting
        // for it.
        if(!bridgeProvider.cordovaController.isBridgeLoaded) {
            AppLogger.logDebug("Bridge is not loaded, lets reloadBridge")
            bridgeProvider.cordovaController.reloadBridge();
        }
        // Each start that passes the checks binds ProxyPrimingService with BIND_AUTO_CREATE;
        // clearCache is where that binding is undone.
        val bindIntent  = Intent(primingController.chatterApp, ProxyPrimingService::class.java)
        primingController.chatterApp.bindService(bindIntent, primingController.connection, Context.BIND_AUTO_CREATE)

        if (isManual) {
            state.transitionToState(this, AuraEventType.MANUAL_START)
        } else {
            // Background sync only starts when the last sync is more than an hour (in ms) old
            val now = System.currentTimeMillis()
            var lastSyncTime = OfflineSettings.getLastSyncTime(chatterAppInstance)
            // A zero last sync time is set one ms past the hour, so the test below passes: now -
            // (now - 3600001) = 3600001 > 3600000. A sync 30 minutes old gives 1800000, so no
            // start.
            if (lastSyncTime == 0L) {
                lastSyncTime = now - 3600000L - 1
            }
            if ((now - lastSyncTime) > 3600000L) {
                // A background start also needs a cached current user.
                if (sessionManager.userAccountManager.cachedCurrentUser != null) {
                    state.transitionToState(this, AuraEventType.BACKGROUND_START)
                }
            }
        }
    }

    override fun stopSync() {
        state.transitionToState(this, AuraEventType.BACKGROUND_CANCEL)
    }

    override fun clearCache() {
        primingController.chatterApp.unbindService(primingController.connection)
        primingController.isBound = false
    }

    companion object {
        /**
         * Only the status and complete states are handled. For status, each detail whose status is
         * error adds its job label, so details [{status:error, job:{label:Account}}, {status:ok}]
         * give [Account]. A malformed detail is logged and skipped, and missing data or details
         * keep the old array. For complete, the old array is written into statusJSON as
         * entitiesWithErrors. Any other state returns the old array unchanged.
         */
        @JvmStatic
        fun extractErrorEntities(statusJSON: JSONObject, defaultErrorEntitiesArray: JSONArray?): JSONArray? {
            val currentState = statusJSON.optString("state")
            if ("status" == currentState) {
                val details = statusJSON.optJSONObject("data")?.optJSONArray("details")
                    ?: return defaultErrorEntitiesArray
                // A fresh array replaces the old list, so a status with details but no errors
                // clears it.
                val entitiesWithErrorsResponse = JSONArray()
                for (i in 0 until details.length()) {
                    try {
                        if ("error" == details.getJSONObject(i).getString("status")) {
                            entitiesWithErrorsResponse.put(
                                details.getJSONObject(i).getJSONObject("job")
                                    .getString("label")
                            )
                        }
                    } catch (e: JSONException) {
                        AppLogger.logWarningWithCause("Error determining job status for index", e)
                    }
                }
                return entitiesWithErrorsResponse
            } else if ("complete" == currentState) {
                try {
                    statusJSON.put(
                        "entitiesWithErrors",
                        defaultErrorEntitiesArray
                    )
                } catch (e: JSONException) {
                    AppLogger.logErrorWithCause(
                        "Could not add entities with errors to status payload", e
                    )
                }
            }
            return defaultErrorEntitiesArray
        }
    }

    override fun cancelSync() {
        state.transitionToState(this, AuraEventType.BRIDGE_LOADED)
    }

    override fun onStageLeftSyncMRUsCompleted(
        offlineSyncNativeManager: OfflineSyncNativeManager?,
        entries: List<OfflineSyncEntry?>?,
        isManualSync: Boolean
    ) {
        AppLogger.logDebug("StageLeft Sync Completed, Send message to Aura ")
        // A null manager skips the stop, and a null entries list is treated as empty below.
        offlineSyncNativeManager?.stopStageLeftSync()
        state.transitionToState(this, AuraEventType.AURA_IN_PROGRESS)

        /* Map the synced entries to priming entries. */
        val primingEntries: ArrayList<PrimingEntry> = ArrayList()
        for (entry in entries.orEmpty()) {
            // Only OfflineSyncPrimeEntry instances are mapped; other entries and nulls are
            // dropped.
            if (entry is OfflineSyncPrimeEntry) {
                primingEntries.add(
                    PrimingEntry(
                        entry.objectType,
                        entry.objectName,
                        entry.objectPrefix,
                        entry.objectLabel,
                        entry.records
                    )
                )
            }
        }
        val params = BHCPrimingParams(primingEntries, isManualSync)
        heartBeat()
        state.transitionToState(this, AuraEventType.AURA_IN_PROGRESS)

        var jobsToPrime = "";

        try {
            val jobsJson = JSONObject()
            val arrayToSend = JSONArray()
            var targetObjectCount = 0
            for (entry in params.primingEntries) {
                val objectType = entry.objectType
                val objectName = entry.objectName
                val objectPrefix = entry.objectPrefix
                val records = entry.records
                // Entries with a blank type, name or prefix are left out and not counted, so
                // initialTotal equals the number of jobs sent.
                if (objectType.isBlank() || objectName.isBlank() || objectPrefix.isBlank()) {
                    continue
                }
                val obj = JSONObject()
                obj.putOpt("key", objectPrefix)
                val entityName = JSONArray()
                entityName.put(objectName)
                obj.putOpt("entityName", entityName)
                obj.putOpt("label", entry.objectLabel)
                // A records list is added only when it is non-empty.
                if (!records.isEmpty()) {
                    obj.put("records", JSONArray(records))
                }
                arrayToSend.put(obj)
                targetObjectCount++
            }
            // The payload has the form
            // {"jobs":[{"key":prefix,"entityName":[name],"label":label}],"initialTotal":n,"force":isManual,"usingBriefcase":false}.
            jobsJson.put("jobs", arrayToSend)
            jobsJson.put("initialTotal", targetObjectCount)
            jobsJson.put("force", params.isManual)
            jobsJson.put("usingBriefcase", false)
            jobsToPrime = jobsJson.toString()
        } catch (e: JSONException) {
            AppLogger.logErrorWithCause("Serializing the JSON failed:", e)
        }

        bridgeProvider.cordovaController.loadUrl(
            "javascript:window.native.fireEvent(\"offline:storagePrimeStart\", " +
                jobsToPrime +
                ");"
        )
    }
}
