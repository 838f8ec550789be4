/*
 * Uploads one upload_queue row, identified by queueId, and records the outcome. run takes a
 * per-row lock from the shared JobLockRegistry and claims the row by moving it from Queued to
 * InProgress. It then sends the request the queue item builds; on a 201 reply it stores the
 * returned file details, marks the row Complete and notifies observers and analytics. Any other
 * outcome goes through handleFailure, which requeues the row with a retry delay or marks it Failed
 * once numAttempts has reached 4. Each return path reports the job finished, and the lock is
 * released in all cases.
 */
package com.salesforce.chatterbox.lib.offline;

import android.app.job.JobParameters;
import android.content.ContentValues;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;

import com.salesforce.androidsdk.rest.ClientManager;
import com.salesforce.chatterbox.lib.ChatterBoxApp;
import com.salesforce.chatterbox.lib.FileAnalytics;
import com.salesforce.chatterbox.lib.connect.FileInfo;
import com.salesforce.chatterbox.lib.connect.FileRequests;
import com.salesforce.chatterbox.lib.connect.IdAndVersion;
import com.salesforce.chatterbox.lib.connect.ItemInfo;
import com.salesforce.chatterbox.lib.json.JsonMapper;
import com.salesforce.chatterbox.lib.ui.upload.UploadFragmentBase;
import com.salesforce.msdkabstraction.interfaces.RestResponse;
import com.salesforce.util.TempFileHelper;

import analytics2.InstrumentationLogger2;
import logging.OfflineLog;
import app.log.PreferenceHelper;
import app.di6.ComponentAccessor;
import locks.JobLockRegistry;
import app.files.db.FileInfoBinder;
import uris.FileSyncUris;
import providers.OfflineFileUris;
import app.files.db.UploadUris;
import app.rest.RestRequestWrapper;

import java.io.IOException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

import net.zetetic.database.sqlcipher.SQLiteDatabase;

/**
 * Uploads a single queued file.
 */
public final class FileUploadJob extends BackgroundJob implements Runnable, OfflineRunnable
{
    /**
     * Locks keyed by lockKey, shared so that jobs using this registry never work on the same row
     * at once.
     */
    public final JobLockRegistry lockRegistry;
    public final String lockKey;
    public final long queueId;
    /**
     * Both are read once at construction and passed to startUpload; fileSyncEnabled also decides
     * how a 201 reply is parsed and whether the sync URI is notified.
     */
    public final boolean fileSyncEnabled;
    public final boolean inMyFileSync;
    public final ExplorerFlowData stateNotifier;
    public final String parentId;
    
    public FileUploadJob(FileJobService service, JobParameters jobParameters, FileWorkerServiceAdapter context, JobLockRegistry jobLockRegistry, long queueId, String parentId)
    {
        super(service, jobParameters, context);
        this.lockRegistry = jobLockRegistry;
        this.queueId = queueId;
        this.parentId = parentId;
        // For example, queueId 42 gives the key "Upload_42".
        this.lockKey = "Upload_" + queueId;
        this.fileSyncEnabled = ChatterBoxApp.appProvider.hasFileSyncEnabled();
        SharedPreferences userPrefs = PreferenceHelper.getUserPreferences(((FileJobService) context.owner), "settings", ComponentAccessor.getComponent().userProvider().getCurrentUserAccount(true));
        this.inMyFileSync = userPrefs.getBoolean("is_in_my_file_sync", false);
        this.stateNotifier = ExplorerFlowData.create(((FileJobService) context.owner));
    }
    
    /**
     * Claims the row and returns its state afterwards. The update matches only a row still Queued,
     * so any other row is left as it was and its current state is returned. Null means the row no
     * longer exists, and an unknown state letter makes fromDbValue throw.
     */
    public final UploadState claimUploadState(SQLiteDatabase db) {
        ContentValues values = new ContentValues();
        values.put("state", UploadState.InProgress.dbValue);
        values.put("lastUpdate", System.currentTimeMillis());
        int updated = db.update("upload_queue", values, "_id=? and state=?", new String[]{String.valueOf(queueId), UploadState.Queued.dbValue});
        if (updated > 0)
        {
            ((FileJobService) context.owner).getContentResolver().notifyChange(UploadUris.UPLOAD_URI, null);
        }
        Cursor cursor = db.rawQuery("select state from upload_queue where _id=?", new String[]{String.valueOf(queueId)});
        try
        {
            if (!cursor.moveToFirst())
            {
                return null;
            }
            return UploadState.fromDbValue(cursor.getString(0));
        }
        finally
        {
            cursor.close();
        }
    }
    
    /**
     * Used when the job cannot run online: it only shows the item as Offline and leaves the queue
     * row untouched.
     */
    @Override
    public final void runOffline()
    {
        SQLiteDatabase db = ((FileJobService) context.owner).openDatabase();
        if (db == null) return; 
        UploadQueueItem item = UploadQueueItem.findById(db, queueId);
        if (item != null)
        {
            stateNotifier.notifyStatus(OfflineStatus2.Offline, item);
        }
    }
    
    @Override
    public final void run()
    {
        // Gets or creates this row's lock; putIfAbsent makes two threads that both miss in get
        // share whichever lock was stored first.
        ConcurrentHashMap locks = lockRegistry.locks;
        ReentrantLock lock = (ReentrantLock) locks.get(lockKey);
        if (lock == null)
        {
            lock = new ReentrantLock();
            ReentrantLock existing = (ReentrantLock) locks.putIfAbsent(lockKey, lock);
            if (existing != null)
            {
                lock = existing;
            }
        }
        // Held across the database work and the network call.
        lock.lock();
        try
        {
            SQLiteDatabase db = ((FileJobService) context.owner).openDatabase();
            if (db == null)
            {
                finishJob();
                return;
            }
            // The claim comes first: a state other than InProgress means the row was cancelled,
            // finished, is being edited or is gone, and the job ends without counting an attempt.
            UploadState state = claimUploadState(db);
            UploadQueueItem item = UploadQueueItem.findById(db, queueId);
            if (state != UploadState.InProgress)
            {
                OfflineLog.logDebug("upload of file " + (item == null ? queueId : item.filePath) + " at state " + state + ", skipping upload work");
                finishJob();
                return;
            }
            OfflineLog.logDebug("Starting upload attempt " + (item.numAttempts+1) + " of file " + item.filePath + " with title " + item.title);
            // set once the attempt has been fully handled; otherwise it is counted as failed
            boolean handled = false;
            try
            {
                // A vanished local file is final: the row goes to FileNotFound instead of being
                // retried, and the return still runs the finally below, which finishes the job.
                if (!item.localFile.exists())
                {
                    OfflineLog.logWarning("File no longer exists, cancelling upload attempt " + item.filePath);
                    item.updateState(db, ((FileJobService) context.owner).getContentResolver(), UploadState.FileNotFound, null);
                    stateNotifier.notifyStatus(OfflineStatus2.UploadingFailed, item);
                    handled = true;
                    return;
                }
                
                stateNotifier.notifyStatus(OfflineStatus2.Uploading, item);

                RestRequestWrapper request = item.startUpload(fileSyncEnabled, inMyFileSync);
                RestResponse response = getRestClient().sendSync(request);
                OfflineLog.logDebug("upload of " + item.filePath + " returned statusCode=" + response.getStatusCode());
                OfflineLog.logDebug(response.asString());
                // Only 201 counts as success; any other status leaves handled false, so the
                // finally records a failed attempt.
                if (response.getStatusCode() == 201)
                {
                    String contentDocId = null;
                    IdAndVersion docIdAndVersion = null;
                    // With file sync the reply wraps the file in an ItemInfo; otherwise the body
                    // is the FileInfo itself. Both branches save a file_details row with the raw
                    // body in its json column.
                    if (fileSyncEnabled) {
                        FileInfo fileInfo = importItemInfo(db, response.asString()).file;
                        contentDocId = fileInfo.id;
                        docIdAndVersion = fileInfo.getIdAndVersion();
                    } else { 
                        String bodyText = response.asString();
                        FileInfo fileInfo = JsonMapper.mapper.readValue(bodyText, FileInfo.class);
                        FileInfoBinder.bindFileInfo(db, fileInfo, bodyText, 1, new Object[7], "INSERT OR REPLACE INTO file_details (Id,Version,IdAndVersion,Name,sortOrder,json,pageCount) values (?,?,?,?,?,?,?)");
                        contentDocId = fileInfo.id;
                        docIdAndVersion = fileInfo.getIdAndVersion();
                    }
                    if (contentDocId != null) {
                        ChatterBoxApp.sendContentDocumentRequest((FileJobService) context.owner, contentDocId);  
                        // Only create thumbnails for image files 
                        if (TempFileHelper.hasImageExtension(item.filePath)) {
                            RestRequestWrapper renditionRequest = FileRequests.processRendition(contentDocId);
                            // Sent asynchronously; the upload does not wait for the rendition.
                            getRestClient().sendAsync(renditionRequest, new RenditionRequestCallback());
                        }
                    }
                    // The row is marked Complete before observers of the owned and, with file
                    // sync, sync URIs are told to reload.
                    item.updateState(db, ((FileJobService) context.owner).getContentResolver(), UploadState.Complete, docIdAndVersion);
                    stateNotifier.notifyStatus(OfflineStatus2.UploadingComplete, item);
                    Uri ownedUri = OfflineFileUris.OWNED_URI;
                    OfflineLog.logDebug("about to call notifyChange on " + ownedUri);
                    ((FileJobService) context.owner).getContentResolver().notifyChange(ownedUri, null);
                    if (fileSyncEnabled)
                    {
                        Uri syncUri = FileSyncUris.SYNC_URI;
                        OfflineLog.logDebug("about to call notifyChange on " + syncUri);
                        ((FileJobService) context.owner).getContentResolver().notifyChange(syncUri, null);
                    }
                    String extension = UploadFragmentBase.contentTypeFromUrl(item.filePath).getFileExtension();
                    FileAnalytics.trackFileAdded(parentId, extension);
                    InstrumentationLogger2.logEvent(null, "FileAdded", null);
                    FileAnalytics.fileListSummarySession.putBooleanProperty("Added a File", true);
                    // Set last, so an exception anywhere in the success path, even after the row
                    // is marked Complete, still counts as a failed attempt.
                    handled = true;
                }
            }
            catch (IOException | UnsupportedOperationException | ClientManager.AccountInfoNotFoundException e)
            {
                // Only logged here; the finally records the failure. Other exception types
                // propagate after the finally has run.
                OfflineLog.logExceptionToFile("error during uploading file ", e);
            }
            finally
            {
                if (!handled)
                {
                    stateNotifier.notifyStatus(OfflineStatus2.UploadingFailed, item);
                    handleFailure(db, item);
                }
                finishJob();
            }
        }
        finally
        {
            // Released whether the attempt succeeded, failed or threw.
            lockRegistry.release(lockKey);
        }
    }

    /**
     * Reports the job as finished to the scheduler, without a reschedule, when it was started by one.
     */
    private void finishJob()
    {
        // Jobs started without scheduler parameters, such as those OfflineTask hands to the worker
        // directly, have nothing to report.
        if (service != null && jobParameters != null)
        {
            service.jobFinished(jobParameters, false);
        }
    }

    /**
     * item.numAttempts is the count read before this attempt, so 0 to 3 requeue the row and 4
     * marks it Failed. For example, a first failure goes back to Queued with numAttempts 1.
     */
    public final void handleFailure(SQLiteDatabase db, UploadQueueItem item)
    {
        UploadState newState;
        if (item.numAttempts >= 4)
        {
            newState = UploadState.Failed;
        }
        else
        {
            newState = UploadState.Queued;
        }
        // The count is incremented in SQL, so the stored value advances even though item keeps the
        // old one.
        db.execSQL("UPDATE upload_queue set numAttempts=numAttempts+1, state=?, lastUpdate=? WHERE _id=?", new Object[]{newState.dbValue, System.currentTimeMillis(), queueId});
        ((FileJobService) context.owner).getContentResolver().notifyChange(UploadUris.UPLOAD_URI, null);
        if (newState == UploadState.Queued) 
        {
            // The index is the count before this failure, so the first retry waits retryDelays[0]
            // (2) and the fourth waits retryDelays[3] (60).
            int rescheduleIndex = Math.min(item.numAttempts, 4);
            context.retryBackgroundWork(this, BackgroundJob.retryDelays[rescheduleIndex]);
        }
    }
    
    /**
     * Parses a reply as an ItemInfo and stores its file as a file_details row, replacing any
     * conflicting row, with the whole reply as json.
     */
    public static ItemInfo importItemInfo(SQLiteDatabase db, String bodyText) throws IOException {
        ItemInfo itemInfo = JsonMapper.mapper.readValue(bodyText, ItemInfo.class);
        FileInfo fileInfo = itemInfo.file;
        // create the file_details row and set json column
        FileInfoBinder.bindFileInfo(db, fileInfo, bodyText, 1, new Object[7], "INSERT OR REPLACE INTO file_details (Id,Version,IdAndVersion,Name,sortOrder,json,pageCount) values (?,?,?,?,?,?,?)");
        return itemInfo;
    }
}
