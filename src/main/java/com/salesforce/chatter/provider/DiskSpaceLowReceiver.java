/*
 * Reacts to the system's low-storage broadcast by logging it and starting the image loader's
 * service with the "sfdc_low_space" flag set; any other action is ignored.
 */
package com.salesforce.chatter.provider;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.salesforce.util.ChatterLoggingUtil;

import java.util.logging.Level;

public class DiskSpaceLowReceiver extends BroadcastReceiver {

    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals(Intent.ACTION_DEVICE_STORAGE_LOW)) {
            ChatterLoggingUtil.getInstance(context).getLogger().logp(Level.INFO,"DiskSpaceLowReceiver","onReceive",
                                                                     "Received ACTION_DEVICE_STORAGE_LOW broadcast, trimming cache");
            // An explicit intent naming the service class, so only that component is started.
            Intent ts = new Intent(context, ImageLoader.ImageManagerService.class);
            ts.putExtra("sfdc_low_space", true);
            context.startService(ts);
        }
    }
}
