/*
 * Re-schedules offline app-start work after the device boots, and lets code switch this boot
 * listener on or off in the package manager so boot broadcasts are only delivered while needed.
 */
package com.salesforce.chatterbox.lib.offline;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import logging.OfflineLog;

public class BootReceiver extends BroadcastReceiver
{
    public BootReceiver()
    {
    }

    /**
     * Enables or disables this receiver in the package manager.
     */
    public static void setBootReceiverEnabled(Context context, boolean enabled)
    {
        OfflineLog.log("setBootReceiverEnabled " + enabled);
        ComponentName componentName = new ComponentName(context, BootReceiver.class);
        // 1 and 2 are the package manager's enabled and disabled states; the DONT_KILL_APP flag
        // keeps the running app alive across the change.
        context.getPackageManager()
               .setComponentEnabledSetting(componentName, enabled ? 1 : 2, /* DONT_KILL_APP */ 1);
    }

    @Override
    public final void onReceive(Context context, Intent intent)
    {
        OfflineLog.log("received broadcast notification for " + intent);
        if (Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction()))
        {
            OfflineJobScheduler.scheduleAppStart(context, false);
        }
    }
}
