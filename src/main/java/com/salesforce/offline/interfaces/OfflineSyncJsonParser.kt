/*
 * Extracts state, message and progress summary from a sync status JSON, each nullable.
 */
package com.salesforce.offline.interfaces

import org.json.JSONObject
import offline.sync.SyncProgress

interface OfflineSyncJsonParser {
    fun getStatusState(statusJson: JSONObject?): String?
    fun getStatusMessage(statusJson: JSONObject?): String?
    fun getStatusSummary(statusJson: JSONObject?): SyncProgress?
}
