/*
 * Runs the app's offline-file and upload work as a JobScheduler service. onStartJob maps each job
 * id to a task, and most tasks go onto a single-thread executor, so they run one at a time in the
 * order they were submitted. Download and upload jobs are passed to a background worker held in
 * workerRef. That worker is chosen by network availability in onCreate and replaced by the
 * connectivity job. Progress comes back through broadcastProgress, which caches the latest status
 * per file, notifies registered listeners and broadcasts within the app's own package. Static
 * helpers build and schedule the JobInfo entries that lead back into this service.
 */
package com.salesforce.chatterbox.lib.offline;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.util.Pair;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.salesforce.chatterbox.lib.ChatterBoxApp;
import com.salesforce.chatterbox.lib.FileAnalytics;
import com.salesforce.chatterbox.lib.connect.IdAndVersion;
import com.salesforce.util.NetworkUtils;

import java.io.IOException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicReference;

import locks.JobLockRegistry;
import logging.OfflineLog;
import net.zetetic.database.sqlcipher.SQLiteDatabase;
import app.rest.AccountNotFound;
import com.salesforce.android.common.concurrent.NamedThreadFactory;
import app.files.db.UploadUris;

public class FileJobService extends JobService implements FileManagementService{

    public static final int DEFAULT_RESULT = 0;

    /**
     * Adapter wrapping this service, and upload and download jobs are built with it. Once
     * onDestroy clears it, openDatabase returns null.
     */
    public FileWorkerServiceAdapter assignedAccountContext;
    /**
     * Second adapter built around assignedAccountContext. restartDownloads casts through its owner
     * links back to a FileJobService so it can reopen the database.
     */
    public FileWorkerServiceAdapter backgroundOperationsContext;
    public FileServiceObservable listeners;
    /**
     * Latest status and progress per file, written by broadcastProgress and read by
     * getOfflineState. It starts empty each time the service is created.
     */
    public ConcurrentHashMap<IdAndVersion, Pair<OfflineStatus, Integer>> offlineStates;
    /**
     * Set once job 2008 has queued its checks, so any later 2008 job in the same service instance
     * just finishes at once.
     */
    public boolean bookCheckDone = false;
    /**
     * Notification intent built by job 2013. runQueueItem attaches it to every upload job created
     * after it is set.
     */
    public Intent pendingIntent;
    public AutoUpdater jobMonitor;
    public JobLockRegistry transferTracker;

    public ExecutorService executor;
    /**
     * Current background worker. It is held in an atomic reference because job 2014 replaces it
     * while queued tasks may still read it.
     */
    public AtomicReference<BackgroundWorkExecutor> workerRef;



    @Override
    public final void onCreate() {
        super.onCreate();

        OfflineLog.logDebug("FileJobService.onCreate()");

        assignedAccountContext = new FileWorkerServiceAdapter(this);
        backgroundOperationsContext = new FileWorkerServiceAdapter(assignedAccountContext);
        offlineStates = new ConcurrentHashMap<>();
        jobMonitor = new AutoUpdater(this, this);
        // A single thread, so every task submitted here runs sequentially in submission order. The
        // job handlers below rely on this to order dependent tasks.
        executor = Executors.newFixedThreadPool(1, new NamedThreadFactory("Servicer"));
        transferTracker = new JobLockRegistry();

        // The starting worker matches connectivity at creation time. Later connectivity changes
        // only take effect through job 2014.
        OnlineBackgroundExecutor backgroundExecutor =
                NetworkUtils.isNetworkAvailable(this) ? new OnlineBackgroundExecutor(this) :
                        new OfflineJobExecutor(this);
        workerRef = new AtomicReference<>(backgroundExecutor);

        listeners = new FileServiceObservable();
    }

    @Override
    public final void onDestroy() {

        // Copied to a local so the null check and the shutdown calls act on the same monitor, even
        // though the field is cleared below.
        AutoUpdater monitor = jobMonitor;
        if (monitor != null) {
            monitor.initialized.set(false);
            monitor.setEnabled(false);
            monitor.executor.shutdownNow();
            jobMonitor = null;
        }

        // shutdown lets tasks already queued finish but rejects new ones. That is why each execute
        // call in this class catches RejectedExecutionException.
        executor.shutdown();
        workerRef.get().shutdown();
        // From here on openDatabase returns null, so tasks still running get no database.
        assignedAccountContext = null;
        listeners.unregisterAll();

        OfflineLog.logDebug("FileJobService.onDestroy()");

        super.onDestroy();

    }

    /**
     * Returns true for every listed job id, telling the scheduler that work may continue after
     * this call; the queued task or an explicit jobFinished ends the job. Only unknown ids return
     * false. For example, id 2011 parses the file from the extras and queues a metadata download
     * flagged IS_UPGRADE.
     */
    @Override
    public final boolean onStartJob(JobParameters params) {
        OfflineLog.logDebug("Job ID:" + params.getJobId());
        PersistableBundle bundle = params.getExtras();

        boolean start = true;

        switch (params.getJobId()) {
            case 2001:
                try {
                    executeTask(params, parseIdAndVersion(bundle), OfflineState.DownloadFileMetadata);
                    // The analytics flag is set as soon as the task is queued, before the download
                    // has run.
                    FileAnalytics.fileSummarySession.putBooleanProperty("Downloaded", true);
                    return start;
                } catch (IOException e) {
                    OfflineLog.logWarning("job id=" + params.getJobId() + " failed to get file version info");
                    jobFinished(params, false);
                    break;
                }
            case 2002:
                try {
                    // An extra delete_all_data of 1 adds the DELETE_ALL_DATA flag. A missing key
                    // reads as 0 and keeps the data.
                    removeOfflineState(params, parseIdAndVersion(bundle), bundle.getInt("delete_all_data", 0) == 1);
                    return start;
                } catch (IOException e) {
                    OfflineLog.logWarning("job id=" + params.getJobId() + " failed to get file version info");
                    jobFinished(params, false);
                    break;
                }
            case 2003:
                try {
                    executor.execute(new InsertUploadRunnable(this, bundle, this, params));
                } catch (RejectedExecutionException e) {
                    OfflineLog.logError("Task in FileJobService cannot be accepted for execution");
                }
                break;
            case 2004:
                try {
                    // OfflineTask gets mode 1 here, 2 for job 2005, 0 for job 2006, and 3 for jobs
                    // 2008 and 2010. The mode is passed through unchanged.
                    executor.execute(new OfflineTask(this, params, 1));
                } catch (RejectedExecutionException e) {
                    OfflineLog.logError("Task in FileJobService cannot be accepted for execution");
                }
                break;
            case 2005:
                try {
                    executor.execute(new OfflineTask(this, params, 2));
                } catch (RejectedExecutionException e) {
                    OfflineLog.logError("Task in FileJobService cannot be accepted for execution");
                }
                break;
            case 2006:
                try {
                    executor.execute(new OfflineTask(this, params, 0));
                } catch (RejectedExecutionException e) {
                    OfflineLog.logError("Task in FileJobService cannot be accepted for execution");
                }
                break;
            case 2007:
                try {
                    executor.execute(new DeleteUploadTask(this, bundle, params));
                } catch (RejectedExecutionException e) {
                    OfflineLog.logError("Task in FileJobService cannot be accepted for execution");
                }
                break;
            case 2008:
                boolean isAppStart = bundle.getInt("app_start", 0) == 1;
                OfflineLog.logDebug("FileJobService.startBootComplete isAppStart=" + isAppStart + " bookCheckDone=" + bookCheckDone);
                // These checks run at most once per service instance, because the field resets
                // when the service is recreated.
                if (!bookCheckDone) {
                    // On unencrypted storage the sync task is queued first, so on the single
                    // thread it finishes before the mode 3 OfflineTask queued below.
                    boolean isEncrypted = StorageEncryptionChecker.isStorageEncrypted(FileJobService.this);
                    if (!isEncrypted) {
                        OfflineLog.logDebug("storage not encrypted, asking FileJobService to remove offline content");
                        try {
                            executor.execute(new OfflineDetailsSyncTask(this, params));
                        } catch (RejectedExecutionException e) {
                            OfflineLog.logError("Task in FileJobService cannot be accepted for execution");
                        }
                    }
                    try {
                        executor.execute(new OfflineTask(this, params, 3));
                    } catch (RejectedExecutionException e) {
                        OfflineLog.logError("Task in FileJobService cannot be accepted for execution");
                    }
                    bookCheckDone = true;
                } else {
                    jobFinished(params, false);
                }
                break;
            case 2009:
                try {
                    executor.execute(new MaintenanceTask(this, params, 1));
                } catch (RejectedExecutionException e) {
                    OfflineLog.logError("Task in FileJobService cannot be accepted for execution");
                }
                break;
            case 2010:
                try {
                    executor.execute(new OfflineTask(this, params, 3));
                } catch (RejectedExecutionException e) {
                    OfflineLog.logError("Task in FileJobService cannot be accepted for execution");
                }
                break;
            case 2011:
                executeWithVersion(params, bundle, OfflineState.DownloadFileMetadata);
                return start;
            case 2012:
                executeWithVersion(params, bundle, OfflineState.RemoveOfflineState);
                return start;
            case 2013: {
                new ChatterAuthService();
                // Build the intent to open when an upload notification is tapped
                BaseBundle extras = params.getExtras();
                // Null extras leave pendingIntent null, which drops any intent from an earlier
                // 2013 job.
                Intent intent = null;
                if (extras != null) {
                    intent = new Intent();
                    // The action is read from the extras under the key that equals the VIEW action
                    // name, and is null when that key is absent.
                    intent.setAction(extras.getString("android.intent.action.VIEW", null));
                    String uri = extras.getString("uri", null);
                    if (uri != null) {
                        intent.setData(Uri.parse(uri));
                    }
                    Bundle intentExtras = new Bundle();
                    if (extras.containsKey("BrandingCustomTitleColor")) {
                        intentExtras.putInt("BrandingCustomTitleColor", extras.getInt("BrandingCustomTitleColor"));
                    }
                    if (extras.containsKey("BrandingCustomBarColor")) {
                        intentExtras.putInt("BrandingCustomBarColor", extras.getInt("BrandingCustomBarColor"));
                    }
                    if (extras.containsKey("BrandingCustomBrandPrimaryColorBright")) {
                        // Stored as an int in the job extras and turned back into a boolean; only
                        // the value 1 gives true.
                        intentExtras.putBoolean("BrandingCustomBrandPrimaryColorBright",
                                extras.getInt("BrandingCustomBrandPrimaryColorBright") == 1);
                    }
                    if (extras.containsKey("selected_nav_item")) {
                        intentExtras.putInt("selected_nav_item", extras.getInt("selected_nav_item"));
                    }
                    intent.putExtras(intentExtras);
                }
                pendingIntent = intent;
                // No background work is needed, so the job is finished before returning.
                jobFinished(params, false);
                return start;
            }
            case 2014: {
                boolean networkAvailable = NetworkUtils.isNetworkAvailable(this);
                OfflineLog.logDebug("connectivity change, switching to a new background queue worker");

                // The old worker is shut down before the replacement is published.
                workerRef.get().shutdown();
                workerRef.set(
                        networkAvailable ? new OnlineBackgroundExecutor(FileJobService.this)
                                : new OfflineJobExecutor(FileJobService.this));
                // The restart task reads the worker when it runs: queued after the swap, it hands the
                // queued work to the new worker, never to the old one that was just shut down.
                try {
                    executor.execute(new androidx.camera.core.processing.f_2(this, 28));
                } catch (RejectedExecutionException e) {
                    OfflineLog.logError("Task in FileJobService cannot be accepted for execution");
                }
                // Maintenance runs only when connectivity is back, and on the single thread it
                // runs after the restart task.
                if (networkAvailable) {
                    try {
                        executor.execute(new MaintenanceTask(this));
                    } catch (RejectedExecutionException e) {
                        OfflineLog.logError("Task in FileJobService cannot be accepted for execution");
                    }
                }
                jobFinished(params, false);
                break;
            }
            default:
                start = false;
        }
        return start;
    }

    @Override
    public final boolean onStopJob(JobParameters params) {
        // Returning false asks the scheduler not to reschedule a job that was stopped early.
        return false;
    }

    @Override
    public final void addFileServiceListener(FileServiceListener listener) {
        listeners.registerObserver(listener);
    }

    @Override
    public final void removeFileServiceListener(FileServiceListener listener) {
        listeners.unregisterObserver(listener);
    }

    @Override
    public final void addFileToOfflineStore(IdAndVersion idAndVersion) {
    }

    @Override
    public final void removeFileFromOfflineStore(IdAndVersion idAndVersion) {
        // Null job parameters, because no scheduler job exists to finish for this request.
        removeOfflineState(null, idAndVersion, false);
    }

    @Override
    public final void cancelFileUpgrade(IdAndVersion idAndVersion) {
    }

    @Override
    public final void upgradeFileToNewerVersion(IdAndVersion idAndVersion) {
    }

    /**
     * Returns null when the service has been destroyed or no user account exists. getRestClient is
     * called only so that AccountNotFound surfaces; its result is discarded.
     */
    public final SQLiteDatabase openDatabase() {
        try {
            FileWorkerServiceAdapter adapter = assignedAccountContext;
            if (adapter == null) {
                return null;
            }
            adapter.getRestClient();
            return ChatterBoxApp.getInstance(this).getFilesDataDatabase();
        } catch (AccountNotFound anf) {
            OfflineLog.logExceptionToFile("No User Account available", anf);
        }
        return null;
    }

    public final void broadcastProgress(final IdAndVersion fileVersion, final OfflineStatus state,
                                  final int progress) {
        // The cache and listeners are updated before the broadcast, so they hold the new state
        // even when serialization fails and nothing is sent.
        offlineStates.put(fileVersion, Pair.create(state, progress));
        listeners.notifyUpdate(fileVersion, state, progress);

        // Broadcast the progress update to this app's own receivers.
        new ChatterAuthService();
        Intent intent = new Intent("com.salesforce.chatterbox.file.intent");
        ObjectMapper mapper = new ObjectMapper();
        // NON_EMPTY leaves null and empty properties out of the JSON for the file id and the
        // status.
        mapper.setSerializationInclusion(JsonInclude.Include.NON_EMPTY);
        try {
            intent.putExtra("com.salesforce.chatterbox.file.idandversion", mapper.writeValueAsString(fileVersion));
            intent.putExtra("com.salesforce.chatterbox.file.offlinestate", mapper.writeValueAsString(state));
            intent.putExtra("com.salesforce.chatterbox.file.progress", progress);
        } catch (IOException e) {
            OfflineLog.logWarning("IO exception at getFileProgressIntent " + e.toString());
            intent = null;
        }
        if (intent != null) {
            // Limits delivery to this app's package. FileService registers a receiver for this
            // same action.
            intent.setPackage(getApplicationContext().getPackageName());
            sendBroadcast(intent);
        }
    }

    @Override
    public final Pair<OfflineStatus, Integer> getOfflineState(IdAndVersion fileVersion) {
        return offlineStates.get(fileVersion);
    }

    /**
     * The passed database only has to be open; the method then reopens one from the service and
     * uses that instead. Each file row in the given state gets a new FileOfflineJob, with no job
     * parameters, on the given worker.
     */
    public final void restartDownloads(SQLiteDatabase db, OfflineState state,
                                  BackgroundWorkExecutor worker) {
        if (!db.isOpen()) {
            return;
        }
        db = ((FileJobService) ((FileWorkerServiceAdapter) backgroundOperationsContext.owner).owner).openDatabase();

        Cursor cursor = null;
        if (db != null) {
            // The bound argument is the state's toString, for example the name of
            // OfflineState.DownloadFileMetadata.
            cursor = db.rawQuery("select IdAndVersion from offline_state where state = ?",
                    new String[]{state.toString()});
        }
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    IdAndVersion fileVersion = new IdAndVersion(cursor.getString(0));
                    OfflineLog.logDebug("Restarted download job for " + fileVersion + " from state "
                            + state);
                    worker.execute(null,
                            new FileOfflineJob(this, null, assignedAccountContext, fileVersion,
                                    transferTracker));
                }
            } finally {
                // Closed in finally, so the cursor is released even if submitting a job throws.
                cursor.close();
            }
        }
    }

    public final void removeOfflineState(JobParameters params, IdAndVersion fileVersion,
                                    boolean deleteAllData) {
        // A zero-length array when the data is kept, so the task sees no flags rather than null.
        OfflineFlag[] flags = deleteAllData
                ? new OfflineFlag[]{OfflineFlag.DELETE_ALL_DATA}
                : new OfflineFlag[0];

        executeTask(params, fileVersion, OfflineState.RemoveOfflineState, flags);
    }

    /**
     * previousInstance is null when the call did not come from a scheduled job, for example from
     * removeFileFromOfflineStore.
     */
    public final void executeTask(JobParameters previousInstance, IdAndVersion fileVersion,
                             OfflineState state, OfflineFlag... flags) {
        try {
            executor.execute(new OfflineStateUpdateTask(this, fileVersion, state, flags,
                    previousInstance));
        } catch (RejectedExecutionException e) {
            OfflineLog.logError("Task in FileJobService cannot be accepted for execution");
        }
    }

    /**
     * A missing _id reads as 0. Observers of the upload URI are notified before the job is handed
     * to the worker.
     */
    public final void runQueueItem(Context context, JobParameters params, BackgroundWorkExecutor worker) {
        long queueId = params.getExtras().getLong("_id", 0L);
        context.getContentResolver().notifyChange(UploadUris.uploadUri, null);
        FileUploadJob job = new FileUploadJob(this, params, assignedAccountContext, transferTracker, queueId, "Queue - Unknown Source");
        // Add reference to the pending intent here if it exists
        Intent intent = pendingIntent;
        if (intent != null) {
            job.stateNotifier.contentIntent = intent;
        }
        worker.execute(params, job);
    }

    /**
     * Unknown JSON fields are ignored. A missing sfdc_id key throws the unchecked
     * IllegalArgumentException instead of IOException.
     */
    public static IdAndVersion parseIdAndVersion(PersistableBundle params) throws IOException {
        String jsonIdAndVersion = params.getString("sfdc_id");
        if (jsonIdAndVersion == null) {
            throw new IllegalArgumentException(
                    " key's value for sfdc_id cannot be null in PersistableBundle");
        }
        return new ObjectMapper()
                .disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES)
                .readValue(jsonIdAndVersion, IdAndVersion.class);
    }

    /**
     * Same as executeTask, but the file comes from the extras and IS_UPGRADE is added. If parsing
     * fails, the job is finished without a reschedule.
     */
    public final void executeWithVersion(JobParameters previousInstance, PersistableBundle params,
                                    OfflineState state) {
        try {
            executeTask(previousInstance, parseIdAndVersion(params), state, OfflineFlag.IS_UPGRADE);

        } catch (IOException ioe) {
            OfflineLog.logWarning("job id=" + previousInstance.getJobId() + " failed to get file version info");
            jobFinished(previousInstance, false);
        }
    }

    /**
     * Accepts null so that tasks started without a scheduled job can call it as well.
     */
    public final void finishJob(JobParameters params) {
        if (params != null) {
            jobFinished(params, false);
        }
    }

    public static JobInfo.Builder newJobBuilder(Context context, int id, PersistableBundle params) {
        ComponentName serviceName = new ComponentName(context.getPackageName(), FileJobService.class.getName());
        // Uses linear backoff starting at 10 ms and a 1 ms minimum latency. Extras are attached
        // only when they are given.
        JobInfo.Builder builder = new JobInfo.Builder(id, serviceName).setBackoffCriteria(10, JobInfo.BACKOFF_POLICY_LINEAR).setMinimumLatency(1);
        if (params != null) {
            builder.setExtras(params);
        }
        return builder;
    }

    public static void scheduleJob(Context context, JobInfo jobInfo) {
        JobScheduler jobScheduler = (JobScheduler) context.getSystemService(JOB_SCHEDULER_SERVICE);
        // A failed schedule is only logged, and callers get no result back.
        if (jobScheduler.schedule(jobInfo) != JobScheduler.RESULT_SUCCESS) {
            OfflineLog.logWarning("job info=" + jobInfo + "jobscheduler failed to schedule job");
        }
    }
}
