/*
 * Moves one file version through an offline state machine whose current state is stored in the
 * offline_state table. Depending on that state, a step fetches metadata, share lists, previews and
 * content so the file becomes available offline, or it deletes the local copies. runOfflineLoop
 * takes a per-file lock and loads the stored status. It then calls processState, which performs
 * one step and returns the next state, writes that state back and notifies listeners, repeating
 * until a terminal state is reached. Downloads are written to a temp file by downloadToTempFile,
 * which reports progress through updateProgress and notifyProgress, and the temp file is then
 * renamed into place. Failures schedule a retry of the same job with a delay chosen from
 * retryCount.
 */
package com.salesforce.chatterbox.lib.offline;

import android.app.job.JobParameters;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.BaseBundle;

import com.google.common.util.concurrent.ListenableFuture;
import com.salesforce.androidsdk.caching.DataCache;
import com.salesforce.androidsdk.http.UnexpectedStatusCodeException;
import com.salesforce.chatterbox.lib.ChatterBoxApp;
import com.salesforce.chatterbox.lib.connect.ContentFileType;
import com.salesforce.chatterbox.lib.connect.FileInfo;
import com.salesforce.chatterbox.lib.connect.FileRequests;
import com.salesforce.chatterbox.lib.connect.IdAndVersion;
import com.salesforce.chatterbox.lib.connect.RenditionType;
import com.salesforce.chatterbox.lib.json.JsonMapper;
import com.salesforce.chatterbox.lib.ui.StringHolder;
import com.salesforce.msdkabstraction.interfaces.RestResponse;

import app.di6.ComponentAccessor;
import locks.JobLockRegistry;
import logging.OfflineLog;
import app.rest.RestRequestWrapper;
import uris.FileSyncUris;
import uris.OfflineFileUris;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.locks.ReentrantLock;

import javax.inject.Inject;

import net.zetetic.database.sqlcipher.SQLiteDatabase;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Represents a Job that can either run on a Background thread or as a JobService.
 * This job handles the flow of taking the file offline.
 */
public final class FileOfflineJob extends BackgroundJob implements Runnable, OfflineRunnable {
    /**
     * Rendition used for image previews and, when removing, to find the preview cache keys; both
     * paths must use the same rendition so removal finds what was cached.
     */
    public static final RenditionType PREVIEW_RENDITION = RenditionType.THUMB720BY480;

    /**
     * Filled by the component injection in the constructor; handleCustomDownloadError posts on it,
     * so the injection must run before any download step.
     */
    @Inject
    EventBus eventBus;

    public final IdAndVersion idAndVersion;
    public final JobLockRegistry lockRegistry;
    /**
     * Set by runOfflineLoop before each step; notifyProgress and processState read its flags, so
     * neither may run before the loop has loaded it.
     */
    public OfflineStatus currentState;
    /**
     * Counts failed runs of this job object and picks the retry delay; it persists because this
     * same object is handed back to retryBackgroundWork.
     */
    public int retryCount;

    public FileOfflineJob(FileJobService service, JobParameters jobParameters, FileWorkerServiceAdapter context, IdAndVersion idAndVersion, JobLockRegistry lockRegistry) {
        super(service, jobParameters, context);
        ComponentAccessor.getComponent().inject(this);
        this.idAndVersion = idAndVersion;
        this.lockRegistry = lockRegistry;
    }

    /**
     * Reads the whole response body into memory and copies it in 4096-byte chunks into a private
     * app file named after the offline file name plus ".tmp". totalBytes is used as the number of
     * progress points spread over the download, and baseProgress is threaded through each chunk.
     * The caller resolves the returned name with getFileStreamPath and renames it to the final
     * file.
     */
    public final String downloadToTempFile(int totalBytes, int baseProgress, FileInfo fileInfo, RestResponse result, boolean isPreview) throws IOException {
        long downloaded = 0;

        byte[] buf = new byte[4096];
        String tempFilename = fileInfo.getOfflineFileName() + ".tmp";
        InputStream ins = new ByteArrayInputStream(result.asBytes());
        try (FileOutputStream outs = ((FileJobService) context.jobService).openFileOutput(tempFilename, Context.MODE_PRIVATE)) {
            do {
                int read = ins.read(buf);

                if (read > 0) {
                    outs.write(buf, 0, read);
                    downloaded += read;
                    // Feeding the returned value back in keeps the notify threshold relative to
                    // the last reported value, not the starting one.
                    baseProgress = updateProgress(totalBytes, baseProgress, fileInfo, isPreview, downloaded);
                } else {
                    break;
                }
            } while (true);
            ins.close();
        }
        return tempFilename;
    }

    /**
     * Finds older versions of the same file id that are still in any offline state other than
     * NotOffline, lowest version first, and hands each to the service for removal from the offline
     * store.
     */
    public final void removeOlderVersions(SQLiteDatabase db) {
        Cursor oldVersions = db.rawQuery("select f.Id, f.Version from file_details f inner join offline_state s on f.IdAndVersion = s.IdAndVersion  where f.Id=? and f.Version < ? and s.state != ?  order by f.Version"
                , new String[] {idAndVersion.getFileId(), idAndVersion.getVersion(), OfflineState.NotOffline.toString()});
        try {
            while (oldVersions.moveToNext()) {
                IdAndVersion oldIdAndVersion = new IdAndVersion(oldVersions.getString(0), oldVersions.getString(1));
                context.removeFileFromOfflineStore(jobParameters, oldIdAndVersion);
            }
        } finally {
            oldVersions.close();
        }
    }

    /**
     * Updates the progress value based on the current state and the downloaded bytes.
     * If the progress has been updated enough to change, it notifies the new progress.
     *
     * @return the new progress value.
     */
    public final int updateProgress(int totalBytes, int baseProgress, FileInfo fileInfo, boolean isPreview, long downloaded) {
        // A zero content size skips the update and avoids dividing by zero; baseProgress is then
        // returned unchanged.
        if (fileInfo.contentSize != 0) {
            if (isPreview) {
                // Worked example: totalBytes 40, contentSize 1000, downloaded 500 gives 20, which
                // is then offset by the state's base value. downloaded is a long, so the product
                // is computed in long arithmetic before the cast.
                int currentProgress = (int) (totalBytes * downloaded / fileInfo.contentSize);
                OfflineState state = OfflineState.DownloadPreviews;
                currentProgress += state.baseProgressValue();
                // A notification is sent only after a gain of at least 5 points. Preview progress
                // is also held below the base value of DownloadFile so it never overlaps the file
                // download's range.
                if (currentProgress < OfflineState.DownloadFile.baseProgressValue() && currentProgress > (baseProgress + 4)) {
                    OfflineLog.logDebug("downloaded=" + downloaded + " currentProgress=" + currentProgress);
                    baseProgress = currentProgress;
                    notifyProgress(state, baseProgress);
                }
            } else {
                int currentProgress = (int) (totalBytes * downloaded / fileInfo.contentSize);
                OfflineState state = OfflineState.DownloadFile;
                currentProgress += state.baseProgressValue();
                // With the same 5-point threshold, a file starting at baseProgress reports again
                // only once the computed value exceeds baseProgress + 4.
                if (currentProgress > (baseProgress + 4)) {
                    OfflineLog.logDebug("downloaded=" + downloaded + " currentProgress=" + currentProgress);
                    baseProgress = currentProgress;
                    notifyProgress(state, baseProgress);
                }
            }
        }
        return baseProgress;
    }


    /**
     * Posts the message of a custom download exception on the event bus.
     *
     * @return true if the error response was handled.
     */
    public final boolean handleCustomDownloadError(RestResponse result) {
        try {
            JSONArray resultJsonArray = result.asJSONArray();
            // An empty error array counts as handled, so the caller stops with NotOffline instead
            // of throwing.
            if (resultJsonArray.length() == 0) {
                return true;
            }

            JSONObject resultJsonObj = resultJsonArray.getJSONObject(0);
            // Only the first element of the array is inspected; any other error code falls through
            // to false, and the caller then throws.
            if (resultJsonObj != null && resultJsonObj.has("errorCode") &&
                    resultJsonObj.getString("errorCode").equals("CONTENT_CUSTOM_DOWNLOAD_EXCEPTION")) {
                final String message = resultJsonArray.getJSONObject(0).getString("message");
                StringHolder holder = new StringHolder();
                holder.value = message;
                eventBus.postSticky(holder);
                return true;
            }
        } catch (JSONException jsonExp) {
            // Non-array or malformed bodies return false, so the caller raises
            // UnexpectedStatusCodeException and the loop retries.
            OfflineLog.logDebug("Response from file download api is not a JSON array. Proceed with UnexpectedStatusCodeException. " + jsonExp.getLocalizedMessage());
        }
        return false;
    }

    /**
     * Returns null when the provider has no row for this version; in DownloadPreviews and
     * DownloadFile a missing row makes the step fail so the loop retries.
     */
    public final FileInfo loadFileInfo() throws IOException {
        final FileInfo fileInfo;
        // The true flag selects the provider URI whose row carries the stored MetaData JSON, as
        // opposed to the false form used to fetch metadata.
        Cursor fileInfoCursor = ((FileJobService) context.jobService).getContentResolver().query(idAndVersion.getContentProviderUri(true), null, null, null, null);
        try {
            if (fileInfoCursor != null && fileInfoCursor.moveToFirst()) {
                String json = fileInfoCursor.getString(fileInfoCursor.getColumnIndex("MetaData"));
                // The Jackson-style mapper can throw IOException on bad JSON, which propagates to
                // the loop as a retryable failure.
                fileInfo = JsonMapper.mapper.readValue(json, FileInfo.class);
            } else {
                return null;
            }
        } finally {
            if (fileInfoCursor != null) {
                fileInfoCursor.close();
            }
        }
        return fileInfo;
    }


    /**
     * Reports an intermediate progress value for a step while keeping the flags of the loaded
     * status, so listeners see the right mode during the step.
     */
    public final void notifyProgress(OfflineState processedState, int baseProgress) {
        OfflineStatus processingStatus = new OfflineStatus(processedState, currentState.flags, false);
        context.notifyOfflineState(idAndVersion, processingStatus, baseProgress);
    }

    /**
     * Reports a state at the fixed base progress value for that state.
     */
    public final void notifyStateChanged(OfflineStatus offlineStatus) {
        OfflineState state = offlineStatus.state;
        int baseProgressValue = state.baseProgressValue();
        context.notifyOfflineState(idAndVersion, offlineStatus, baseProgressValue);

        // Notify changes if we have finished taking it off or on
        if (state == OfflineState.NotOffline || state == OfflineState.DownloadFileMetadata || state == OfflineState.IsOffline) {
            ContentResolver resolver = ((FileJobService) context.jobService).getContentResolver();
            resolver.notifyChange(OfflineFileUris.OFFLINE_URI, null);
            resolver.notifyChange(OfflineFileUris.OWNED_URI, null);
            if (ChatterBoxApp.appProvider.hasFileSyncEnabled()) {
                resolver.notifyChange(FileSyncUris.SYNC_URI, null);
            }
            resolver.notifyChange(OfflineFileUris.SHARED_URI, null);
        }
    }

    /**
     * Performs the work for one state and returns the next state without writing it;
     * runOfflineLoop stores the result. The usual forward path is DownloadFileMetadata,
     * DownloadShareMetadata, DownloadPreviews, DownloadFile, IsOffline, while RemoveOfflineState
     * leads to NotOffline. Thrown IOException or ExecutionException makes the loop retry the same
     * stored state later.
     */
    public final OfflineState processState(SQLiteDatabase db, OfflineStatus offlineStatus) throws IOException, InterruptedException, ExecutionException {
        switch (offlineStatus.state) {
            case DownloadShareMetadata:
                Uri sharesUri = Uri.withAppendedPath(OfflineFileUris.SHARES_URI, idAndVersion.getFileId());
                // Loops over pages of shares: each query fills the provider for one page, and a
                // last row of type MORE supplies the URL of the next page.
                while (true) {
                    try (Cursor sharesQuery = ((FileJobService) context.jobService).getContentResolver().query(sharesUri, null, null, null, null)) {
                        if (sharesQuery == null) {
                            throw new IOException("Unable to download file shares, query returned null");
                        } else if (sharesQuery.getCount() == 0 && sharesQuery.getExtras() != null) {
                            BaseBundle extras = sharesQuery.getExtras();
                            int statusCode = (extras == null) ? -1 : extras.getInt("ACTUAL_STATUS_CODE", -1);
                            if (statusCode >= 400 && statusCode < 500) {
                                return OfflineState.DownloadFileMetadata;
                            }
                            throw new IOException("Unable to download file shares, statusCode=" + statusCode);
                        }
                        if (sharesQuery.moveToLast() && sharesQuery.getString(sharesQuery.getColumnIndexOrThrow("row__type")).equals("MORE")) {
                            // follow the next page of shares
                            sharesUri = Uri.parse(sharesQuery.getString(sharesQuery.getColumnIndexOrThrow("next_url")));
                            continue;
                        }
                    }

                    // Reached when the last row is not a MORE marker, or when there are no rows
                    // and no extras.
                    return OfflineState.DownloadPreviews;
                }

            case DownloadFileMetadata:
                Cursor query = ((FileJobService) context.jobService).getContentResolver().query(idAndVersion.getContentProviderUri(false), null, null, null, null);
                if (query == null) {
                    throw new IOException("Unable to download file metadata, query returned null");
                }
                try {
                    // Exactly one row means the metadata was fetched and stored; every branch
                    // below returns or throws, so control never reaches the next case.
                    if (query.getCount() == 1) {
                        return OfflineState.DownloadShareMetadata;
                    } else {
                        BaseBundle extras = query.getExtras();
                        int statusCode = (extras == null) ? -1 : extras.getInt("ACTUAL_STATUS_CODE", -1);
                        // download failure ... but if the response is 404, then we probably don't have
                        // access to the file anymore ... give up for now
                        if (statusCode == 404) {
                            OfflineLog.logDebug(idAndVersion.getIdAndVersion() + " returned 404 for details, giving up on taking it offline as it no longer exists");
                            return OfflineState.NotOffline;
                        } else if (statusCode == 401) {
                            OfflineLog.logDebug(idAndVersion.getIdAndVersion() + " returned 401 for details, giving up, user no longer authenticated");
                            return OfflineState.NotOffline;
                        } else {
                            throw new IOException("Unable to download file metadata, statusCode=" + statusCode + " extras=" + query.getExtras());
                        }
                    }
                } finally {
                    query.close();
                }


            case DownloadPreviews:
                final FileInfo fileInfo = loadFileInfo();
                if (fileInfo == null) {
                    throw new IOException("Unable to load file metadata for previews");
                }
                ChatterBoxApp chatterBoxApp = ChatterBoxApp.getInstance((FileJobService) context.jobService);
                // Image files with the preview rendition have their previews loaded into the
                // preview cache with the "O" tag and the device storage setting; other files may
                // instead get a PDF rendition preview.
                if (fileInfo.mimeType != null && fileInfo.mimeType.startsWith("image") && fileInfo.hasRendition(PREVIEW_RENDITION)) {
                    boolean cacheToDevice = ChatterBoxApp.appProvider.featuresStoreDataOnDevices();
                    List<ListenableFuture<Bitmap>> previewFutures = fileInfo.loadPreviews(chatterBoxApp.getPreviewCache(),
                            PREVIEW_RENDITION, getRestClient(), "O", cacheToDevice);

                    // The points between the DownloadPreviews and DownloadFile base values are
                    // used for preview progress.
                    int progressRange = OfflineState.DownloadFile.baseProgressValue() - OfflineState.DownloadPreviews.baseProgressValue();
                    if (previewFutures != null) {
                        for (ListenableFuture<Bitmap> previewFuture : previewFutures) {
                            try {
                                previewFuture.get();
                            } catch (ExecutionException exec) {
                                // we suppress preview errors on 404
                                Throwable cause = exec.getCause();
                                // A preview that fails with status 404 is skipped; any other
                                // failure rethrows so the whole step is retried.
                                if (!(cause instanceof UnexpectedStatusCodeException) || ((UnexpectedStatusCodeException) cause).a != 404) {
                                    throw exec;
                                }
                                continue;
                            }
                            // Each completed preview reports the DownloadPreviews base plus the
                            // range divided by the preview count; for example, a range of 30 with
                            // 3 previews reports base plus 10.
                            notifyProgress(OfflineState.DownloadPreviews, OfflineState.DownloadPreviews.baseProgressValue() + progressRange / previewFutures.size());
                        }
                    }
                    return OfflineState.DownloadFile;
                } else if (fileInfo.hasRendition(RenditionType.PDF)) {
                    ContentFileType contentFileType = ContentFileType.getContentFileType(fileInfo.fileType);
                    // A file that is itself a PDF needs no separate PDF preview.
                    if (contentFileType == ContentFileType.PDF) {
                        return OfflineState.DownloadFile;
                    }
                    File previewTempFile = fileInfo.getPreviewFile((FileJobService) context.jobService);
                    if (previewTempFile.exists()) {
                        // preview already downloaded
                        return OfflineState.DownloadFile;
                    }
                    RestRequestWrapper contentRequest = FileRequests.fileRendition(idAndVersion.getFileId(), idAndVersion.getVersion(), RenditionType.PDF, null);
                    RestResponse result = getRestClient().sendSync(contentRequest);

                    final int statusCode = result.getStatusCode();
                    if (statusCode != HttpURLConnection.HTTP_OK) {
                        result.consume();
                        // 404 or 401 sends the file back to metadata download to recheck access;
                        // other non-200 codes throw.
                        if (statusCode != HttpURLConnection.HTTP_NOT_FOUND && statusCode != HttpURLConnection.HTTP_UNAUTHORIZED) {
                            throw new UnexpectedStatusCodeException(contentRequest.getPath(), new int[]{HttpURLConnection.HTTP_OK}, result.getStatusCode());
                        } else {
                            return OfflineState.DownloadFileMetadata;
                        }
                    } else {
                        int baseProgress = OfflineState.DownloadPreviews.baseProgressValue();
                        // The preview download uses the preview range, so updateProgress takes its
                        // capped preview branch.
                        String tempFilename = downloadToTempFile(OfflineState.DownloadFile.baseProgressValue() - baseProgress, baseProgress, fileInfo, result, true);
                        File tempFile = ((FileJobService) context.jobService).getFileStreamPath(tempFilename);
                        // The preview appears under its final name only once it is fully written,
                        // so the existence check above never sees a partial preview.
                        tempFile.renameTo(previewTempFile);
                    }
                    return OfflineState.DownloadFile;
                }
                return OfflineState.DownloadFile;


            case DownloadFile:
                try {

                    final FileInfo contentFileInfo = loadFileInfo();
                    File downloadTempFile = contentFileInfo.getOfflineFile((FileJobService) context.jobService);
                    // An existing offline file means the content was already downloaded on an
                    // earlier run, so the step completes without a request.
                    if (downloadTempFile.exists()) {
                        return OfflineState.IsOffline;
                    }

                    String revertApiVersion = "v46.0";
                    RestRequestWrapper contentRequest = FileRequests.fileContents(idAndVersion.getFileId(), idAndVersion.getVersion(), "v47.0");
                    RestResponse result = getRestClient().sendSync(contentRequest);

                    // fall back to the older API version when the file is not found
                    if (result.getStatusCode() == HttpURLConnection.HTTP_NOT_FOUND) {
                        result.consume();
                        contentRequest = FileRequests.fileContents(idAndVersion.getFileId(), idAndVersion.getVersion(), revertApiVersion);
                        result = getRestClient().sendSync(contentRequest);
                    }

                    final int statusCode = result.getStatusCode();
                    if (statusCode != HttpURLConnection.HTTP_OK) {
                        result.consume();
                        if (statusCode != HttpURLConnection.HTTP_NOT_FOUND && statusCode != HttpURLConnection.HTTP_UNAUTHORIZED) {

                            // A 302 may carry a custom download error; when
                            // handleCustomDownloadError posts it, taking the file offline stops
                            // with NotOffline.
                            if (statusCode == HttpURLConnection.HTTP_MOVED_TEMP) {
                                if (handleCustomDownloadError(result)) {
                                    return OfflineState.NotOffline;
                                }
                            }

                            throw new UnexpectedStatusCodeException(contentRequest.getPath(), new int[]{HttpURLConnection.HTTP_OK}, result.getStatusCode());
                        } else {
                            // 404 or 401 returns to metadata download rather than failing.
                            return OfflineState.DownloadFileMetadata;
                        }
                    } else {
                        int baseProgress = OfflineState.DownloadFile.baseProgressValue();
                        // The file download gets the points from the DownloadFile base up to 100.
                        String tempFilename = downloadToTempFile(100 - baseProgress, baseProgress, contentFileInfo, result, false);
                        File tempFile = ((FileJobService) context.jobService).getFileStreamPath(tempFilename);
                        tempFile.renameTo(downloadTempFile);
                        // For an upgrade, the stored state is reloaded. It still reads
                        // DownloadFile here because the loop writes IsOffline only after this
                        // method returns, so older versions are removed only when this run did the
                        // download.
                        if (OfflineFlag.hasFlag(currentState.flags, OfflineFlag.IS_UPGRADE)) {
                            OfflineStatus newState = OfflineStatus.load(db, idAndVersion);
                            if (newState.state == OfflineState.DownloadFile) {
                                // We just downloaded the new file. Remove the old ones
                                removeOlderVersions(db);
                            }
                        }
                    }
                } catch (Exception oops) {
                    OfflineLog.logExceptionToFile("Exception during downloadFile ", oops);
                    throw new IOException("Exception during downloadFile", oops);
                }
                return OfflineState.IsOffline;


            case RemoveOfflineState:
                // Reads the flag from the loaded status; when set, cache entries and database rows
                // are deleted, and otherwise cache entries only lose their lifetime policy.
                boolean deleteAllData = OfflineFlag.DELETE_ALL_DATA.isSet(currentState.flags);

                try {
                    FileInfo fileToRemove = loadFileInfo();
                    if (fileToRemove == null) {
                        return OfflineState.NotOffline;
                    }
                    File localFile = fileToRemove.getOfflineFile((FileJobService) context.jobService);
                    if (!localFile.delete()) {
                        OfflineLog.logDebug("Unable to delete the localFile " + localFile.getName());
                    }
                    File localPreviewFile = fileToRemove.getPreviewFile((FileJobService) context.jobService);
                    if (localPreviewFile.exists()) {
                        localPreviewFile.delete();
                    }

                    // Removal progress counts up from 60, by 40 split evenly across the cache
                    // keys, reaching about 100 at the end.
                    int currentBaseProgress = 60;
                    notifyProgress(OfflineState.RemoveOfflineState, currentBaseProgress);

                    List<String> cacheKeys = fileToRemove.getPreviewCacheKeys(PREVIEW_RENDITION);
                    if (cacheKeys.size() > 0) {
                        // Integer division: with 3 keys each step adds 13, reporting 73, 86 and
                        // 99.
                        int progressIncrements = 40 / cacheKeys.size();
                        DataCache previewCache = ChatterBoxApp.getInstance((FileJobService) context.jobService).getPreviewCache();
                        for (String cacheKey : cacheKeys) {
                            if (deleteAllData) {
                                previewCache.remove(cacheKey);
                            } else {
                                previewCache.setLifetimePolicy(cacheKey, null);
                            }
                            currentBaseProgress += progressIncrements;
                            notifyProgress(OfflineState.RemoveOfflineState, currentBaseProgress);
                        }
                    }
                } catch (IOException e) {
                    OfflineLog.logWarningWithCause("error cleaning up file/previews ", e);
                }

                // Both deletes run in one transaction: the detail row for this version and all
                // shared_with rows for the file id.
                if (deleteAllData) {
                    db.beginTransaction();
                    db.execSQL("DELETE FROM file_details WHERE IdAndVersion=?", new Object[]{idAndVersion.getIdAndVersion()});
                    db.execSQL("DELETE FROM shared_with WHERE FileId=?", new Object[]{idAndVersion.getFileId()});
                    db.setTransactionSuccessful();
                    db.endTransaction();
                }
                return OfflineState.NotOffline;

            // Terminal states are returned unchanged; the loop never calls this method for them.
            case NotOffline:
            case IsOffline:
                return offlineStatus.state;

            // Any other state raises IllegalStateException, which the loop's catch blocks do not
            // handle, so it propagates after the finally block runs.
            default:
                throw new IllegalStateException("Unexpected OfflineState of " + offlineStatus);
        }
    }


    /**
     * With canSuspendJob false, only states that can be completed while disconnected are
     * processed; the loop returns at the first other state and leaves it stored for a later run.
     */
    public final void runOfflineLoop(boolean canSuspendJob) {
        int[] delays = BackgroundJob.retryDelays;

        // Process through all the states.  Each call to processState should
        // leave the system in the next state, so no further processing is required.
        // Only one job works on a given file at a time.
        String lockKey = idAndVersion.toString();
        ConcurrentHashMap locks = lockRegistry.locks;
        // Two jobs that race on the same key both end up with whichever lock putIfAbsent stored
        // first, so one job works on a file at a time.
        ReentrantLock lock = (ReentrantLock) locks.get(lockKey);
        if (lock == null) {
            lock = new ReentrantLock();
            ReentrantLock existingLock = (ReentrantLock) locks.putIfAbsent(lockKey, lock);
            if (existingLock != null) {
                lock = existingLock;
            }
        }
        lock.lock();
        try {
            SQLiteDatabase db = ((FileJobService) context.jobService).openDatabase();
            // With no database the job just returns; the finally block still releases the lock and
            // finishes the job.
            if (db == null) {
                return;
            }
            currentState = OfflineStatus.load(db, idAndVersion);
            notifyStateChanged(currentState);

            while (currentState.state != OfflineState.NotOffline && currentState.state != OfflineState.IsOffline) {
                OfflineLog.logDebug("Offlining : " + idAndVersion + " now at state " + currentState);
                if (canSuspendJob || currentState.state.canBeCompletedDisconnected()) {
                    OfflineState newState = processState(db, currentState);
                    if (newState != currentState.state) {
                        // The State=? condition writes only if the row still holds the state this
                        // step started from, so a change made elsewhere meanwhile is not
                        // overwritten.
                        db.execSQL("UPDATE offline_state set State=? where IdAndVersion=? AND State=?",
                                new String[]{newState.toString(), idAndVersion.getIdAndVersion(), currentState.state.toString()});
                    }
                    // Reloading takes whatever is stored as the next state, whether this step
                    // wrote it or another writer did.
                    currentState = OfflineStatus.load(db, idAndVersion);
                    notifyStateChanged(currentState);
                } else {
                    OfflineLog.logDebug("Device disconnected, cannot process state " + currentState);
                    return;
                }
            }
            OfflineLog.logDebug("OffliningComplete : " + idAndVersion + " now at state " + currentState);
            notifyStateChanged(currentState);

        } catch (IOException | ExecutionException oops) {
            OfflineLog.logWarningWithCause("exception occurred during updateLoop ", oops);
            // The first failure uses delays[0], the second delays[1], and the fifth and every
            // later failure use delays[4].
            int delay = delays[Math.min(retryCount, 4)];
            retryCount++;
            context.retryBackgroundWork(this, delay);
        } catch (InterruptedException ex) {
            OfflineLog.logWarningWithCause("exception occurred during updateLoop ", ex);
            int delay = delays[Math.min(retryCount, 4)];
            retryCount++;
            context.retryBackgroundWork(this, delay);
            // The interrupt flag is restored after scheduling the retry so callers up the stack
            // can still see the interruption.
            Thread.currentThread().interrupt();
        } finally {
            // Runs on every exit path, including the early returns, and the job is finished only
            // when a JobService is attached.
            lockRegistry.unlock(idAndVersion.toString());
            if (service != null) {
                service.finishJob(jobParameters);
            }
        }
    }

    /**
     * Entry point with no restriction on which states may be processed.
     */
    @Override
    public final void run() {
        runOfflineLoop(true);
    }

    /**
     * Entry point used while disconnected, processing only states that can be completed that way.
     */
    @Override
    public final void runOffline() {
        runOfflineLoop(false);
    }


}
