// Stands in for com.google.android.gms.gcm.GcmTaskService of Play services, which no registry
// serves: the service that runs a due task (started by GcmNetworkManager's alarm) on a worker
// thread through onRunTask, and stops itself when no task is left running.
package com.google.android.gms.gcm;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Each due task is queued on one worker thread, and the service stops itself once no task is
 * running. The int that onRunTask returns is ignored, so a task that answers RESULT_RESCHEDULE is
 * not run again, as it would be under Play services.
 */
public abstract class GcmTaskService extends Service {
    public static final String SERVICE_ACTION_EXECUTE_TASK = "com.google.android.gms.gcm.ACTION_TASK_READY";
    public static final String SERVICE_ACTION_INITIALIZE = "com.google.android.gms.gcm.SERVICE_ACTION_INITIALIZE";
    static final String EXTRA_TAG = "tag";
    static final String EXTRA_EXTRAS = "extras";

    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private int lastStartId;
    private int runningTasks;

    public abstract int onRunTask(TaskParams params);

    public void onInitializeTasks() {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, final int startId) {
        synchronized (this) {
            lastStartId = startId;
        }
        if (intent != null && SERVICE_ACTION_EXECUTE_TASK.equals(intent.getAction())) {
            final String tag = intent.getStringExtra(EXTRA_TAG);
            final Bundle extras = intent.getBundleExtra(EXTRA_EXTRAS);
            synchronized (this) {
                runningTasks++;
            }
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        onRunTask(new TaskParams(tag, extras));
                    } finally {
                        taskFinished();
                    }
                }
            });
        } else {
            if (intent != null && SERVICE_ACTION_INITIALIZE.equals(intent.getAction())) {
                onInitializeTasks();
            }
            stopIfIdle();
        }
        return START_NOT_STICKY;
    }

    private void taskFinished() {
        synchronized (this) {
            runningTasks--;
        }
        stopIfIdle();
    }

    private synchronized void stopIfIdle() {
        if (runningTasks == 0) {
            stopSelfResult(lastStartId);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        executor.shutdown();
        super.onDestroy();
    }
}
