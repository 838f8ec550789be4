/*
 * Shows an offline toast when Aura reports a lost connection and the device really has no network.
 * Toasts are rate-limited through a static timestamp shared by all instances. Each toast is
 * followed by an in-process local broadcast so that other receivers can redisplay their own
 * toasts.
 */
package com.salesforce.chatter.aura.rule;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.salesforce.aura.CordovaController;
import com.salesforce.aura.events.AuraResult;
import com.salesforce.aura.rules.AuraCallable;
import com.salesforce.chatter.R;
import com.salesforce.util.NetworkUtils;

public final class ConnectionLostRule extends AuraCallable
{
    /**
     * Time of the last toast in milliseconds. It starts at 0, so the first offline report always
     * toasts, and volatile makes a write from one thread visible to the others.
     */
    public static volatile long lastToastTime;
    /** At most one connection-lost toast per this many milliseconds (five minutes). */
    public static final int TOAST_INTERVAL_MS = 300000;
    public static final int DEFAULT_STATE;

    static
    {
        DEFAULT_STATE = 0;
    }

    public ConnectionLostRule(CordovaController callback, Activity activity, AuraResult result)
    {
        super(callback, activity, result);
    }

    @Override
    public Object call()
    {
		final Context context = activity;

		if (context != null && !NetworkUtils.isNetworkAvailable(context))
		{
			// For example, after a toast at time T, a call at T+200000 ms shows nothing and leaves
			// the timestamp unchanged, while a call after T+300000 ms toasts and moves the
			// timestamp forward.
			boolean shouldDisplayToast = false;

			// Toast at most once every five minutes
			if ((System.currentTimeMillis() - lastToastTime) > 300000L)
			{
				shouldDisplayToast = true;
			}

			if (shouldDisplayToast)
			{
				// save the time we last toasted
				ConnectionLostRule.lastToastTime = System.currentTimeMillis();
			}

			if (shouldDisplayToast)
			{
				String message = context.getString(R.string.aura_msg_network_offline);
				NetworkUtils.showToast(context, message, 3500, true);

				// Let any registered listeners redisplay their toasts
				Intent redisplayAureToastIntent = new Intent();
				redisplayAureToastIntent.setAction("com.salesforce.chatter.REDISPLAY_TOASTS_EVENT");
				LocalBroadcastManager.getInstance(context).sendBroadcast(redisplayAureToastIntent);
			}
		}

		return null;
    }
}
