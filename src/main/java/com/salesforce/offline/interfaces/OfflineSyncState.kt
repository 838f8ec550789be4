/*
 * Per-state handlers for AuraEventType transitions and status JSON, each receiving the sync
 * manager.
 */
package com.salesforce.offline.interfaces

import org.json.JSONObject
import app.telemetry2.AuraEventType

interface OfflineSyncState {
    fun transitionToState(syncManager: OfflineSyncManager?, state: AuraEventType?)
    fun processStatus(syncManager: OfflineSyncManager?, statusJson: JSONObject?)
}
