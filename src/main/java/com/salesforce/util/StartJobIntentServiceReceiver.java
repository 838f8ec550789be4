/*
 * Forwards a broadcast intent to a JobIntentService. The intent must carry extras, a service class
 * name and a job id. Each missing item is logged as a warning and marks the intent invalid, and an
 * invalid intent is dropped. Only BackgroundTasksIntentService and
 * NotificationActionsIntentService are accepted, matched by canonical name; any other name is
 * logged. Any RuntimeException is logged rather than thrown.
 */
package com.salesforce.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.app.JobIntentService;

import app.log.AppLogger;

import com.salesforce.chatter.push.NotificationActionsIntentService;

public class StartJobIntentServiceReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        try {
            boolean invalidIntent = false;
            Bundle bundle = intent.getExtras();
            if (bundle == null) {
                AppLogger.logWarning("onReceive: No extras found");
                invalidIntent = true;
            }

            // The extra holds the target service's canonical class name, and it is compared by
            // exact string.
            String checkIfknow = "com.salesforce.util.extra_service_class";
            String serviceClassName = intent.getStringExtra(checkIfknow);
            if (serviceClassName == null) {
                AppLogger.logWarning("onReceive: No service class found in extras");
                invalidIntent = true;
            }

            Bundle extras = intent.getExtras();
            if (!extras.containsKey("com.salesforce.util.extra_job_id")) {
                AppLogger.logWarning("onReceive: No job ID found in extras");
                invalidIntent = true;
            }

            Class serviceClass;
            // Checking every field before acting lets one bad intent log all of its missing parts
            // at once.
            if (!invalidIntent) {
                serviceClass = null;
                String backgroundTaskServiceClassName = BackgroundTasksIntentService.class.getCanonicalName();
                if (serviceClassName.equals(backgroundTaskServiceClassName)) {
                    serviceClass = BackgroundTasksIntentService.class;
                } else {
                    String notificationActionServiceClassName = NotificationActionsIntentService.class.getCanonicalName();
                    if (serviceClassName.equals(notificationActionServiceClassName)) {
                        serviceClass = NotificationActionsIntentService.class;
                    } else {
                        StringBuilder invalidServiceClassMessage = new StringBuilder();
                        invalidServiceClassMessage.append("onReceive: Service class found is not a SafeJobIntentService: ");
                        invalidServiceClassMessage.append(serviceClassName);
                        AppLogger.logWarning(invalidServiceClassMessage.toString());
                    }
                }


                if (null != serviceClass) {
                    // The intent is made explicit for the chosen class and enqueued under the job
                    // id it carries. The default of 0 applies only if the extra is not an int.
                    // JobIntentService expects each job id to stay paired with the same service
                    // class.
                    intent.setClass(context, serviceClass);
                    JobIntentService.enqueueWork(context, serviceClass, intent.getIntExtra("com.salesforce.util.extra_job_id", 0), intent);
                }
            }
        } catch (RuntimeException e) {
            AppLogger.logWarningWithCause("Error starting service from receiver: " + e.getMessage(), e);
        }

    }
}
