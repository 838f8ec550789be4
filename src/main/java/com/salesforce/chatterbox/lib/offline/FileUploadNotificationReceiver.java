package com.salesforce.chatterbox.lib.offline;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

import logging.OfflineLog;

/**
 * BroadcastReceiver that clears the tracked uploads when the user dismisses the upload notification.
 */
public class FileUploadNotificationReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {

        OfflineLog.logDebug("Received broadcast notification for " + intent);
        String action = intent.getAction();

        // Constant first would avoid a NullPointerException; as written a null action throws here.
        if (action.equals("com.salesforce.chatterbox.lib.offline.DismissFileUploadNotification.DISMISSED")) {
            // If user dismisses the notification.
            ExplorerFlowData manager = ExplorerFlowData.getInstance(context);
            // Locked on the manager so the clear cannot interleave with other synchronized access
            // to the list.
            synchronized (manager) {
                ((ArrayList) manager.flowStates).clear();
            }
        }
    }
}
