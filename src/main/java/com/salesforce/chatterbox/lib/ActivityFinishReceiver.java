package com.salesforce.chatterbox.lib;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Simple Broadcast receiver that finishes the given activity when a broadcast is received.
 */
public class ActivityFinishReceiver extends BroadcastReceiver {
	public static final String LOGOUT_EVENT = "com.salesforce.chatterbox.lib.ActivityFinishReceiver.LOGOUT_EVENT";
	private Activity activity;

	/**
	 * Built with no activity, this receiver ignores every broadcast.
	 */
	public ActivityFinishReceiver() {
		// No activity is specified, so receiving a broadcast does nothing.
	}
	public ActivityFinishReceiver(Activity callingActivity) {
		activity = callingActivity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// Only the activity passed to the constructor is finished; the broadcast content is not
		// inspected.
		if (activity != null ) {
			activity.finish();
		}
	}

}
