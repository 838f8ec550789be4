/*
 * Reschedules activity reminders when the GCM task service starts up. onInitializeTasks hands a
 * TaskRescheduler to the user thread pool, which reschedules the reminders for all accounts.
 * onRunTask has no work and reports success. A null start intent bypasses the base class: logs are
 * sent and START_NOT_STICKY is returned so the system does not restart the service for that call.
 */
package com.salesforce.chatter.push;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.gcm.GcmNetworkManager;
import com.google.android.gms.gcm.GcmTaskService;
import com.google.android.gms.gcm.TaskParams;
import com.salesforce.android.common.util.ChatterThreadPool;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.hockey.HockeyHelper;

/**
 * Used only to reschedule ActivityReminder tasks when tasks are initialized.
 */
public class SalesforceGcmTaskService extends GcmTaskService {

    @Override
    public int onRunTask(TaskParams taskParams) {
        // Nothing to run; rescheduling happens in onInitializeTasks
        return GcmNetworkManager.RESULT_SUCCESS;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (null != intent) {
            return super.onStartCommand(intent, flags, startId);
        } else {

            // a null intent is unexpected, so send logs to hockeyapp for analysis
            new HockeyHelper(ChatterApp.APP).sendLogs("W-3221350");
            return START_NOT_STICKY;
        }
    }

    @Override
    public void onInitializeTasks() {
        // The reschedule covers every account, so it runs on the pool rather than on the thread
        // that calls onInitializeTasks.
        ChatterThreadPool.USER_THREAD_POOL.execute(new TaskRescheduler(this));
    }

    static class TaskRescheduler implements Runnable {
        private final Context context;

        public TaskRescheduler(Context context) {
            this.context = context;
        }

        @Override
        public void run() {
            ActivityReminderNotification.rescheduleAllActivityRemindersForAllAccounts(context);
        }
    }
}
