// Stands in for com.google.android.gms.gcm.GcmNetworkManager of Play services, which no registry
// serves (and whose scheduler lives in the Play services app): schedules a one-off task with the
// system's AlarmManager, which starts the task's GcmTaskService within the task's window. A task
// with the tag of one already scheduled replaces it only when it says updateCurrent. Network and
// charging requirements are not checked, and tasks are not kept across reboots.
package com.google.android.gms.gcm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;

public class GcmNetworkManager {
    public static final int RESULT_SUCCESS = 0;

    private static GcmNetworkManager instance;

    private final Context context;

    private GcmNetworkManager(Context context) {
        this.context = context;
    }

    public static synchronized GcmNetworkManager getInstance(Context context) {
        if (instance == null) {
            instance = new GcmNetworkManager(context.getApplicationContext());
        }
        return instance;
    }

    public synchronized void schedule(Task task) {
        if (!(task instanceof OneoffTask)) {
            throw new IllegalArgumentException("Only one-off tasks can be scheduled");
        }
        OneoffTask oneoff = (OneoffTask) task;
        Intent intent = new Intent(GcmTaskService.SERVICE_ACTION_EXECUTE_TASK)
                .setComponent(new ComponentName(context, task.serviceName))
                // The tag in the data keeps one alarm per tag.
                .setData(new Uri.Builder().scheme("gcmtask").authority(task.serviceName).appendPath(task.tag).build())
                .putExtra(GcmTaskService.EXTRA_TAG, task.tag);
        if (task.extras != null) {
            intent.putExtra(GcmTaskService.EXTRA_EXTRAS, task.extras);
        }
        if (!task.updateCurrent && PendingIntent.getService(context, 0, intent,
                PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE) != null) {
            return;
        }
        PendingIntent operation = PendingIntent.getService(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        long start = SystemClock.elapsedRealtime() + oneoff.windowStart * 1000L;
        alarmManager.setWindow(AlarmManager.ELAPSED_REALTIME_WAKEUP, start,
                (oneoff.windowEnd - oneoff.windowStart) * 1000L, operation);
    }
}
