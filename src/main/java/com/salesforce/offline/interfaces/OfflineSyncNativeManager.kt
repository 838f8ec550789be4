package com.salesforce.offline.interfaces

import android.content.Context
import priming.BasePrimeEntry as PrimeEntry

/**
 * Each numbered comment below stays brief, as the methods already carry their docs.
 */
interface OfflineSyncNativeManager {

    /**
     * @return the Android application context
     */
    fun getApplicationContext(): Context?

    /**
     * @return isSyncing - indicates if a sync is in progress
     */
    fun isSyncing(): Boolean

    /**
     * Resets manager to clear callbacks
     */
    fun reset()

    /**
     * Submit an asynchronous request for the MRUs to the Sync module.
     * Once the MRU data has been retrieved, the NativeStageLeftSyncManager receives the list of entities and
     * passes them back via the callback.
     *
     * @param callback The object that will handle the callback
     * @param isManual If the sync is being started manually, i.e. by user
     */
    fun startNativeSync(callback: OfflineSyncNativeManagerCallback?, isManual: Boolean)

    /**
     * Stops StageLeftSync work.
     */
    fun stopStageLeftSync()

    /**
     * The interface that will be implemented in order to receive callbacks
     */
    interface OfflineSyncNativeManagerCallback {
        /**
        * Callback with list of MRUs to be used for syncing data/records
        * @param nativeManager - OfflineSyncNativeManager object
        * @param isManual - Indicates whether sync is manual or scheduled
        * @param entriesToPrime - List of entries to be primed
        */
        fun onStageLeftSyncMRUsCompleted(nativeManager: OfflineSyncNativeManager?,
                                         entriesToPrime: List<PrimeEntry?>?,
                                         isManual: Boolean)

        /**
         * An optional callback used to notify caller that background work is still being done.
         */
        fun heartBeat()
    }
}
