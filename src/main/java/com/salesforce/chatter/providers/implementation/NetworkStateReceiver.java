package com.salesforce.chatter.providers.implementation;

import android.app.job.JobInfo;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.salesforce.chatterbox.lib.offline.FileJobService;
import com.salesforce.util.NetworkUtils;

/**
 *  Listens to changes in network state, and restarts a FileJobService when connectivity changes
 */
public final class NetworkStateReceiver extends BroadcastReceiver {
	/**
	 * Null until the first broadcast, so the first notification always reschedules the job.
	 */
	public Boolean lastNetworkState;

	@Override
	public void onReceive(Context context, Intent intent) {
		final boolean currentNetworkState = NetworkUtils.isNetworkAvailable(context);

		//only update the last network state and restart the service if there's a difference between the
		//last known state and the new state.
		if (lastNetworkState == null || lastNetworkState != currentNetworkState) {
			lastNetworkState = currentNetworkState;

			//reschedule the file job service on every connectivity change.
			FileJobService.scheduleJob(
				context,
				FileJobService.newJobBuilder(context, 2014, null)
						.setRequiredNetworkType(JobInfo.NETWORK_TYPE_NONE)
						.build());
		}
	}
}
