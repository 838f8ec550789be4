package com.salesforce.chatter.providers.implementation;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 *  BroadcastReceiver that restarts offline sync when it is notified.
 */
public final class UserChangeReceiver extends BroadcastReceiver {
	public final ChatterAppController lifeCycle;

	/**
	 * @param app the life cycle whose offline sync is restarted.
	 */
	public UserChangeReceiver(ChatterAppController app) {
		lifeCycle = app;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		//restart offline sync only when there is a current user account and a bridge
		if(lifeCycle.userProvider.getCurrentUserAccount() != null && lifeCycle.bridgeProvider != null) {
			lifeCycle.offlineManager.startSync(false);
		}
	}
}
