/*
 * Abstract base for a sync manager that also takes the native manager's MRU and heartbeat
 * callbacks. Subclasses implement both those callbacks and the sync, cache, error and status
 * operations declared here.
 */
package com.salesforce.offline.interfaces

import briefcase.sync.SyncListenerBroadcaster
import com.facebook.drawee.view.SimpleDraweeView
import com.salesforce.chatter.ChatterApp
import com.salesforce.chatter.offline.NativeStageLeftSyncManager
import org.json.JSONObject

abstract class OfflineSyncManager : OfflineSyncNativeManager.OfflineSyncNativeManagerCallback {
    /**
     * These four collaborators are lateinit, so reading any of them before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var state: OfflineSyncState
    lateinit var nativeManager: NativeStageLeftSyncManager
    lateinit var briefcaseCache: SyncListenerBroadcaster
    lateinit var jsonParser: OfflineSyncJsonParser

    abstract fun startSync(is_manual: Boolean)
    abstract fun stopSync()

    abstract fun clearCache()
    abstract fun cancelSync()

    abstract fun setSyncing(syncing: Boolean)
    abstract fun loadImage(url: String, view: SimpleDraweeView)
    abstract fun showError(code: Int, message: String)
    abstract fun sendCancelSyncWithReason(code: Int, reason: String)
    abstract fun processStatus2(statusJson: JSONObject)

    abstract val chatterApp: ChatterApp
}
