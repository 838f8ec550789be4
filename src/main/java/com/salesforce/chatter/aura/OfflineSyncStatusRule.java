/*
 * Hands the argument data of a sync-status callback to the offline sync manager through
 * processStatus2, and does nothing when the arguments or their data are null.
 */
package com.salesforce.chatter.aura;

import com.salesforce.aura.CordovaController;
import com.salesforce.aura.events.AuraResult;
import com.salesforce.aura.rules.AuraCallable;
import com.salesforce.chatter.offline.OfflineSyncFactory;
import com.salesforce.offline.interfaces.OfflineSyncManager;

import org.json.JSONObject;

public class OfflineSyncStatusRule extends AuraCallable {

	public OfflineSyncStatusRule(CordovaController con, AuraResult args) {
		super(con, args);
	}

	@Override
	public Void call() {
		JSONObject statusData = getStatusData();

		if (statusData != null) {
			OfflineSyncManager syncManager = OfflineSyncFactory.getInstance().getSyncManager();
			syncManager.processStatus2(statusData);
		}

		return null;
	}

	/**
	 * Null-safe read of the argument data, so a missing AuraResult skips processing instead of
	 * throwing.
	 */
	private JSONObject getStatusData() {
		AuraResult result = getArguments();
		return (result != null) ? result.data : null;
	}
}
