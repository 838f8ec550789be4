package com.salesforce.chatter.offline;

import org.json.JSONObject;

/**
 * Wrapper API for OfflineSyncParser that parses JSONs related to Offline Sync
 */
public interface OfflineSyncJsonParser {

	/**
	 * Gets the sync status message from specified status data JSON.
	 *
	 * @param statusData status data json
	 * @return sync status message
	 */
	public String getStatusMessage(JSONObject statusData);

	/**
	 * Gets the sync state from specified status data json.
	 *
	 * @param statusData status data json
	 * @return sync state
	 */
	public String getStatusState(JSONObject statusData);

	/**
	 * Gets the sync status summary (containing sync step number, sync step
	 * label, sync step reason and total steps) from specified status data json.
	 *
	 * @param statusData status data json
	 * @return status summary
	 */
	public OfflineSyncStatusSummary getStatusSummary(JSONObject statusData);
}
