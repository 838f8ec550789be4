package com.salesforce.bootstrap.worker;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

/**
 * Schedules one bootstrap sync: the manifest check, then the download of the resources it lists,
 * as the unique work "bootstrap_worker". The check passes its input data through, so the download
 * gets the store names and user agent along with the URL list.
 */
public final class WorkScheduler {

    private static final String UNIQUE_WORK_NAME = "bootstrap_worker";

    private WorkScheduler() {
    }

    /**
     * Milliseconds from the given time to the next midnight in its time zone.
     */
    public static long millisecondsToMidnight(Calendar now) {
        Calendar midnight = (Calendar) now.clone();
        midnight.add(Calendar.DAY_OF_YEAR, 1);
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        midnight.set(Calendar.SECOND, 0);
        midnight.set(Calendar.MILLISECOND, 0);
        return midnight.getTimeInMillis() - now.getTimeInMillis();
    }

    /**
     * Runs the check after delay milliseconds; a delayed run counts as a scheduled check. The
     * observers, when given, follow the check and the download; they are added with
     * observeForever, so this must be called on the main thread when either is given.
     */
    public static void scheduleSync(Context context,
                                    Data.Builder data,
                                    long delay,
                                    ExistingWorkPolicy policy,
                                    @Nullable Observer<WorkInfo> manifestCheckObserver,
                                    @Nullable Observer<WorkInfo> downloadResourcesObserver) {
        data.putBoolean(CheckManifestWorker.INPUT_SCHEDULED_CHECK, delay > 0);
        OneTimeWorkRequest checkRequest = new OneTimeWorkRequest.Builder(CheckManifestWorker.class)
                .setInitialDelay(delay, TimeUnit.MILLISECONDS)
                .setInputData(data.build())
                .build();
        OneTimeWorkRequest downloadRequest = new OneTimeWorkRequest.Builder(DownloadResourceWorker.class)
                .build();

        WorkManager workManager = WorkManager.getInstance(context);
        workManager.beginUniqueWork(UNIQUE_WORK_NAME, policy, checkRequest)
                .then(downloadRequest)
                .enqueue();

        if (manifestCheckObserver != null) {
            observeUntilFinished(workManager.getWorkInfoByIdLiveData(checkRequest.getId()), manifestCheckObserver);
        }
        if (downloadResourcesObserver != null) {
            observeUntilFinished(workManager.getWorkInfoByIdLiveData(downloadRequest.getId()), downloadResourcesObserver);
        }
    }

    private static void observeUntilFinished(final LiveData<WorkInfo> liveData,
                                             final Observer<WorkInfo> observer) {
        liveData.observeForever(new Observer<WorkInfo>() {
            @Override
            public void onChanged(WorkInfo workInfo) {
                observer.onChanged(workInfo);
                if (workInfo != null && workInfo.getState().isFinished()) {
                    liveData.removeObserver(this);
                }
            }
        });
    }
}
