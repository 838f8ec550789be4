/*
 * Performs one upload from the upload_queue table, identified by its row id. runOffline only posts
 * an offline notice. run takes a per-upload named lock and moves the row from Queued to
 * InProgress, continuing only if the row then reads InProgress. It sends the file with a REST
 * request; on status 201 it parses the response, stores the file details, and marks the job
 * Complete, then notifies content observers and records analytics. A missing local file marks the
 * job FileNotFound. Any other status, or one of the caught exceptions, posts a failure notice and
 * increments the attempt count. The job is then requeued with a delay, or marked Failed once
 * MAX_ATTEMPTS is reached.
 */
package com.salesforce.chatterbox.lib.offline;

import android.content.ContentValues;
import android.database.Cursor;

import com.salesforce.android.common.logging.LogFactory;
import com.salesforce.androidsdk.rest.ClientManager;
import com.salesforce.androidsdk.rest.RestRequest;
import com.salesforce.androidsdk.rest.RestResponse;
import com.salesforce.chatterbox.lib.ChatterBoxAnalytics;
import com.salesforce.chatterbox.lib.ChatterBoxApp;
import com.salesforce.chatterbox.lib.concurrent.NamedLocks;
import com.salesforce.chatterbox.lib.connect.FileInfo;
import com.salesforce.chatterbox.lib.connect.IdAndVersion;
import com.salesforce.chatterbox.lib.connect.ItemInfo;
import com.salesforce.chatterbox.lib.json.ConnectParser;
import com.salesforce.chatterbox.lib.offline.UploadNotifications.Step;
import com.salesforce.chatterbox.lib.providers.FilesContract;
import com.salesforce.chatterbox.lib.providers.FilesDatabaseHelper;
import com.salesforce.chatterbox.lib.providers.ItemsContract;
import com.salesforce.chatterbox.lib.providers.UploadQueueContract;
import com.salesforce.chatterbox.lib.ui.upload.UploadFragmentBase;
import com.salesforce.mobile.analytics.SalesforceEvent;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

import net.zetetic.database.sqlcipher.SQLiteDatabase;

/**
 * A file upload runnable performed by a {@link FileWorkerService}.
 * <p>
 * Run on non-ui thread
 */
class UploadFileWorker extends BaseBackgroundWorker implements Runnable, OfflineRunnable {
    /**
     * Compared with the attempt count stored before the failing attempt: counts 0 through 3 are
     * requeued, and a count of 4 or more is marked Failed.
     */
    static final int MAX_ATTEMPTS = 4;

    private final boolean chatterboxEnabled;
    private static final Logger LOGGER = LogFactory.getLogger(UploadFileWorker.class);
    private final UploadNotifications notif;
    private final long uploadId;
    private final String fileSource;
    /**
     * One lock name per upload id, so two workers for the same upload run one after the other
     * while different uploads do not block each other.
     */
    private final String uploadLockName;
    private final NamedLocks locks;

    public UploadFileWorker(FileWorkerService fileService, NamedLocks locks, long uploadId, String fileSource) {
        super(fileService);
        this.locks = locks;
        this.uploadId = uploadId;
        this.fileSource = fileSource;
        this.uploadLockName = "Upload_" + uploadId;
        // Read once at construction; it picks between the item parser and the file parser for a
        // 201 response.
        this.chatterboxEnabled = ChatterBoxApp.appProviderFrom(fileService.getContext()).hasFileSyncEnabled();
        this.notif = UploadNotifications.from(fileService.getContext());
    }

    public long getUploadId() {
        return uploadId;
    }

    @Override
    public void runOffline() {
        SQLiteDatabase db = service.getDb();
        if (db == null) { return; }

        UploadFileInfo info = UploadFileInfo.load(db, uploadId);
        // When no row is loaded for the id, no notice is posted.
        if (info != null) {notif.postNotification(Step.Offline, info);}
    }

    @Override
    public void run() {
        // Taken before the try, and released in the outer finally on every path, including the
        // early returns.
        locks.lock(uploadLockName);
        try {
            SQLiteDatabase db = service.getDb();

            if (db == null) {
                return; //TODO: we need to deal with this better.
            }

            // The flip only changes a Queued row, but work continues whenever the row afterwards
            // reads InProgress. A row in any other state, or a missing row giving null, is
            // skipped.
            UploadState currentState = flipToInProgress(db);
            UploadFileInfo upload = UploadFileInfo.load(db, uploadId);
            if (currentState != UploadState.InProgress) {
                // upload can be null when the row is gone, so the log falls back to the id.
                LOGGER.info("upload of file " + (upload == null ? uploadId : upload.fileName) + " at state " + currentState + ", skipping upload work"); 
                
                return; // guess this job was canceled...
            }

            LOGGER.info("Starting upload attempt " + (upload.numAttempts + 1) + " of file " + upload.fileName + " with title " + upload.title);
            // Stays false for a non-201 status or a caught exception, which sends the finally
            // block down the retry path.
            boolean success = false;
            try {

                //Check that the file we're trying to upload still exists.
                if (upload.file.exists()) {
                    // Posting this adds the title to the shared in-progress list shown by the
                    // notification.
                    notif.postNotification(Step.Uploading, upload);

                    RestRequest uploadReq = upload.uploadRequest(chatterboxEnabled);
                    RestResponse response = getRestClient().sendSync(uploadReq);
                    LOGGER.info("upload of " + upload.fileName + " returned statusCode=" + response.getStatusCode());                    
                    LOGGER.info(response.asString());
                    int status = response.getStatusCode();
                    // Only 201 Created counts as success; a status such as 400 or 500 falls
                    // through to the failure handling in finally.
                    if (status == 201) {
                        // parse the created file out of the response and store it

                        IdAndVersion idAndversion;
                        String sfdcid;
                        // With file sync enabled the response is an item wrapping a file; both
                        // branches write the same file_details table.
                        if (chatterboxEnabled) {
                            ItemInfo fi = updateItemInfo(db, response.asString());
                            sfdcid = fi.file.id;
                            idAndversion = fi.file.getIdAndVersion();
                        }
                        else {
                            FileInfo fi = updateFileInfo(db, response.asString());
                            sfdcid = fi.id;
                            idAndversion = fi.getIdAndVersion();
                        }
                        
                        if (sfdcid != null) {
                            ChatterBoxApp.sendContentDocumentRequest(service.getContext(), sfdcid);
                        }

                        // Stores Complete together with the server id and version parsed above,
                        // before observers are told.
                        upload.setUploadJobStateToFinished(db, service.getContentResolver(), UploadState.Complete, idAndversion);
                        notif.postNotification(Step.UploadingComplete, upload);
                        LOGGER.info("about to call notifyChange on " + FilesContract.OWNED_FILES);                        
                        service.getContentResolver().notifyChange(FilesContract.OWNED_FILES, null);
                        
                        if(chatterboxEnabled) {
                            LOGGER.info("about to call notifyChange on " + ItemsContract.SYNC_FILES);
                            service.getContentResolver().notifyChange(ItemsContract.SYNC_FILES, null);
                        }

                        // The extension comes from the content type guessed from the local file
                        // name.
                        String fileType = UploadFragmentBase.contentTypeFromUrl(upload.fileName).getFileExtension();
                        ChatterBoxAnalytics.tagFileAdded(service.getContext(), "Files", fileSource, fileType, "Files");
                        SalesforceEvent.emit("FileAdded");
                        ChatterBoxAnalytics.FILE_LIST_SESSION.setAttribute("Added a File", true);
                        success = true;                        
                    }
                } else {
                    LOGGER.warning("File no longer exists, cancelling upload attempt " + upload.fileName);
                    upload.setUploadJobStateToFinished(db, service.getContentResolver(), UploadState.FileNotFound, null);
                    notif.postNotification(Step.UploadingFailed, upload);
                    //might as well say we succeed at this point so
                    //we don't try uploading it again.
                    success = true;
                }

            } catch (IOException | UnsupportedOperationException | ClientManager.AccountInfoNotFoundException e) {
                // Other runtime exceptions are not caught here; the finally blocks still record
                // the failed attempt and release the lock before such an exception propagates.
                LOGGER.log(Level.WARNING, "Upload failed", e);
            } finally {
                if(!success) {
                    notif.postNotification(Step.UploadingFailed, upload);
                    // Runs after the failure notice so the attempt count and the retry decision
                    // use the count loaded at the start.
                    updateJobAttempts(db, upload);
                }
            }
        } finally {
            locks.unlock(uploadLockName);
        }
    }

    private FileInfo updateFileInfo(SQLiteDatabase db, String jsonResponse) throws IOException {
        FileInfo f = ConnectParser.readFile(jsonResponse);
        // The parsed file and the raw JSON are written together into file_details.
        FilesDatabaseHelper.updateDbWithFileInfo(LOGGER, db, "file_details", f, jsonResponse, 1);
        return f;
    }

    private ItemInfo updateItemInfo(SQLiteDatabase db, String jsonResponse) throws IOException {
        ItemInfo f = ConnectParser.readItem(jsonResponse);
        FilesDatabaseHelper.updateDbWithFileInfo(LOGGER, db, "file_details", f.file, jsonResponse, 1);
        return f;
    }

    private void notifyQueueContentChanged() {
        // Lets observers of the upload queue, such as list screens, reload after a state or count
        // change.
        service.getContentResolver().notifyChange(UploadQueueContract.UPLOAD_AUTHORITY_URI, null);
    }


    /**
     * The update matches only _id with state Queued, acting as a compare-and-set; rows is 0 when
     * the job is not queued.
     */
    private UploadState flipToInProgress(SQLiteDatabase db) {
        ContentValues cv = new ContentValues();
        cv.put("state", UploadState.InProgress.dbValue);
        cv.put("lastUpdate", System.currentTimeMillis());

        int rows = db.update("upload_queue",
                             cv,
                             "_id=? and state=?",
                             new String[] {String.valueOf(uploadId), UploadState.Queued.dbValue});
        // Observers are told only when this call actually changed the row.
        if (rows > 0) {notifyQueueContentChanged();}
        return getCurrentState(db);
    }

    /**
     * Returns null when no row has this id.
     */
    private UploadState getCurrentState(SQLiteDatabase db) {
        UploadState ret = null;
        Cursor cursor = db.rawQuery("select state from upload_queue where _id=?",
                                    new String[] {String.valueOf(uploadId)});

        try {
            if (cursor.moveToFirst()) {
                String dbVal = cursor.getString(0);
                ret = UploadState.fromDbValue(dbVal); //whatever it is...
            }
        } finally {
            cursor.close();
        }
        return ret;
    }


    /**
     * update the db and schedule another attempt
     */
    private void updateJobAttempts(SQLiteDatabase db, final UploadFileInfo upload) {
        // Example: a job stored with numAttempts 2 fails, so it becomes Queued and its count
        // becomes 3; stored with 4, it becomes Failed.
        UploadState newState = upload.numAttempts >= MAX_ATTEMPTS ? UploadState.Failed : UploadState.Queued;
        
        Object[] params = { newState.dbValue, System.currentTimeMillis(), uploadId};
        // The increment happens in SQL, so it builds on the stored value rather than on the count
        // loaded earlier.
        db.execSQL("UPDATE upload_queue set "
                   + "numAttempts=numAttempts+1, "
                   + "state=?, "
                   + "lastUpdate=? " 
                   + "WHERE _id=?", params);
        notifyQueueContentChanged();
        
        if (newState == UploadState.Queued) {
            // The delay is derived from the count before this increment; a Failed job is not
            // rescheduled.
            service.retryBackgroundWork(this, retryDelay(upload.numAttempts));
        }
    }

}
