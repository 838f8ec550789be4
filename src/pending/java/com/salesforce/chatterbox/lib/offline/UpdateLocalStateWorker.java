/*
 * Takes one file version through an offline state machine stored in the offline_state table, one
 * step per loop pass. The steps fetch metadata, fetch share pages, fetch previews and download
 * contents, or clean up for removal. Each pass runs the handler for the current state and writes
 * the returned state only if the row has not moved meanwhile. It then reloads the row, so the
 * database rather than the handler decides the next step. The loop stops at NotOffline or
 * IsOffline, or early when offline and the state needs the network. IO or future failures
 * reschedule this same worker with a growing delay. A named lock keyed on the file keeps two
 * workers from advancing one file at once.
 */
package com.salesforce.chatterbox.lib.offline;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

import com.google.common.util.concurrent.ListenableFuture;
import com.salesforce.android.common.logging.LogFactory;
import com.salesforce.androidsdk.caching.DataCache;
import com.salesforce.androidsdk.http.UnexpectedStatusCodeException;
import com.salesforce.androidsdk.rest.ClientManager;
import com.salesforce.androidsdk.rest.RestRequest;
import com.salesforce.androidsdk.rest.RestResponse;
import com.salesforce.chatterbox.lib.ChatterBoxApp;
import com.salesforce.chatterbox.lib.PreviewLifetimePolicy;
import com.salesforce.chatterbox.lib.concurrent.NamedLocks;
import com.salesforce.chatterbox.lib.connect.ContentFileType;
import com.salesforce.chatterbox.lib.connect.FileInfo;
import com.salesforce.chatterbox.lib.connect.FileRequests;
import com.salesforce.chatterbox.lib.connect.IdAndVersion;
import com.salesforce.chatterbox.lib.connect.RenditionType;
import com.salesforce.chatterbox.lib.json.ConnectParser;
import com.salesforce.chatterbox.lib.providers.FilesContract;
import com.salesforce.chatterbox.lib.providers.ItemsContract;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.logging.Level;
import java.util.logging.Logger;

import net.zetetic.database.sqlcipher.SQLiteDatabase;

/**
 * Background worker that downloads a files contents to the local cache and updates the offline
 * state db
 * */
class UpdateLocalStateWorker extends BaseBackgroundWorker implements Runnable, OfflineRunnable {

    private static final Logger LOGGER = LogFactory.getLogger(UpdateLocalStateWorker.class);
    /**
     * The same rendition is used to fetch previews and to build the cache keys that cleanup
     * touches, so the two stay matched.
     */
    private static final RenditionType OFFLINE_RENDITION_TYPE = RenditionType.THUMB720BY480;
    private final IdAndVersion file;
    private final NamedLocks workerLocks;
    /**
     * Shared by all handlers and refreshed on every loop pass; downloadFile and cleanup read its
     * flags.
     */
    private OfflineStatus currentStatus;
    /**
     * Kept on the instance because the same worker object is resubmitted on failure, so the count
     * grows across attempts.
     */
    private int retryCount;

    UpdateLocalStateWorker(FileWorkerService service, IdAndVersion file, NamedLocks workerLocks) {
        super(service);
        this.file = file;
        this.workerLocks = workerLocks;
    }

    /**
     * Runs the update loop without network; states that need the network are left unprocessed.
     */
    @Override
    public void runOffline() {
        updateLoop(false);
    }

    @Override
    public void run() {
        updateLoop(true);
    }

    private void updateLoop(boolean isConnected) {
        // don't allow concurrent updates to this file
        workerLocks.lock(file.toString());
        try {
            SQLiteDatabase db = service.getDb();
            if (db == null) {
                return; // We've closed the database!
            }

            currentStatus = OfflineStatus.load(db, file);
            notifyState(currentStatus);
            while (currentStatus.state != OfflineState.NotOffline &&
                    currentStatus.state != OfflineState.IsOffline) {
                LOGGER.info("Offlining : " + file + " now at state "  + currentStatus);
                // Returning here leaves the stored state untouched, so a later connected run
                // resumes from the same step.
                if (!isConnected && !currentStatus.state.canBeCompletedDisconnected()) {
                    LOGGER.info("Device disconnected, cannot process state " + currentStatus);
                    return;
                }
                OfflineState newState = processState(db, currentStatus);

                // if the work actually moved us to a new state, then update the offline status in the
                // db
                if (newState != currentStatus.state) {
                    // only update the record if its state hasn't changed in the meantime
                    db.execSQL("UPDATE offline_state set State=? where IdAndVersion=? AND State=?" ,
                            new String[] {newState.toString(), file.getIdAndVersion(), currentStatus.state.toString()});
                }
                // The row is reloaded even when nothing was written, so a change made elsewhere
                // (such as a removal request) is picked up on the next pass.
                currentStatus = OfflineStatus.load(db, file);
                notifyState(currentStatus);
            }
            LOGGER.info("OffliningComplete : " + file + " now at state " + currentStatus);
            notifyState(currentStatus);
        } catch (IOException |InterruptedException |ExecutionException e) {
            LOGGER.log(Level.INFO, "error during offlining work for " + file, e);
            // The delay is computed from the count before it is incremented, so the first retry
            // uses retryDelay(0).
            int delay = retryDelay(retryCount);
            retryCount ++;
            service.retryBackgroundWork(this, delay);
        } finally {
            workerLocks.unlock(file.toString());
        }
    }

    /**
     * Always reports progress at the state's base value. The file list URIs are notified only at
     * the metadata step and at the two end states, so lists refresh when offlining starts or ends
     * rather than at every intermediate step.
     */
    private void notifyState(OfflineStatus newState) {
        OfflineState s = newState.state;
        notifyState(newState, s.baseProgressValue());
        if (s == OfflineState.NotOffline || s == OfflineState.DownloadFileMetadata ||
                s == OfflineState.IsOffline) {
            ContentResolver cr = service.getContentResolver();
            cr.notifyChange(FilesContract.OFFLINE_FILES, null);
            cr.notifyChange(FilesContract.OWNED_FILES, null);
            if (ChatterBoxApp.appProviderFrom(service.getContext()).hasFileSyncEnabled()) {
                cr.notifyChange(ItemsContract.SYNC_FILES, null);
            }
            cr.notifyChange(FilesContract.SHARED_FILES, null);
        }
    }

    private void notifyState(OfflineStatus newState, int progress) {
        service.notifyOfflineState(file, newState, progress);
    }

    /**
     * Used for progress inside a step: it builds a transient status with the current flags,
     * without touching the database.
     */
    private void notifyState(OfflineState newState, int progress) {
        service.notifyOfflineState(file, new OfflineStatus(newState, currentStatus.flags, false),
                progress);
    }

    /**
     * Maps each state to its handler. The two end states map to themselves, which updateLoop
     * treats as no change and writes nothing.
     */
    private OfflineState processState(SQLiteDatabase db, OfflineStatus currentState) throws IOException, InterruptedException, ExecutionException, ClientManager.AccountInfoNotFoundException {
        OfflineState state;
        switch (currentState.state) {
            case DownloadFileMetadata:
                state = downloadFileMetadata();
                break;
            case DownloadShareMetadata:
                state = downloadShares();
                break;
            case DownloadPreviews:
                state = downloadPreviews();
                break;
            case DownloadFile:
                state = downloadFile(db);
                break;
            case IsOffline:
                state = currentState.state;
                break;
            case RemoveOfflineState:
                state = cleanup(db);
                break;
            case NotOffline:
                state = currentState.state;
                break;
            default:
                throw new IllegalStateException("Unexpected OfflineState of " + currentState);
        }
        return state;
    }

    /**
     * Returns -1 when the cursor has no extras or no ACTUAL_STATUS_CODE entry.
     */
    private int getFailureStatusCode(Cursor c) {
        Bundle e = c.getExtras();
        return e != null ? e.getInt("ACTUAL_STATUS_CODE", -1) : -1;
    }

    /**
     * Success means exactly one row. Any other count reads the failure code, and only 404 or 401
     * end offlining quietly. Every other code, including -1, throws so updateLoop schedules a
     * retry.
     */
    private OfflineState downloadFileMetadata() throws IOException {
        OfflineState state;
        Cursor c = service.getContentResolver().query(file.getContentProviderUri(false), null, null,
                null, null);
        if (c == null) {
            throw new IOException("Unable to download file metadata, query returned null");
        } else {
            try {
                if (c.getCount() == 1) {
                    state = OfflineState.DownloadShareMetadata;
                } else {
                    int sc = getFailureStatusCode(c);
                    if (sc == 404) {
                        // since we're just offlining this file
                        // we'll let it go off the device
                        LOGGER.info(file.getIdAndVersion() + " returned 404 for details, giving up" +
                                " on taking it offline as it no longer exists");
                        state = OfflineState.NotOffline;
                    } else if (sc == 401) {
                        // user is no longer authenticated - just stop working
                        LOGGER.info(file.getIdAndVersion() + " returned 401 for details, giving up" +
                                ", user no longer authenticated");
                        state = OfflineState.NotOffline;
                    } else {
                        throw new IOException("Unable to download file metadata, statusCode=" + sc +
                                " extras=" + c.getExtras());
                    }
                }
            } finally {
                c.close();
            }
        }
        return state;
    }

    /**
     * Pages through the share list. When the last row of a page has row__type MORE, its next_url
     * becomes the next query, and the loop ends after the first page without one.
     */
    private OfflineState downloadShares() throws IOException {
        Uri uri = FilesContract.fileShares(file.getFileId());
        boolean moreRows;

        do {
            Cursor c = service.getContentResolver().query(uri, null, null, null, null);
            if (c == null) {
                throw new IOException("Unable to download file shares, query returned null");
            } else {
                try {
                    // An empty cursor without extras counts as a successful empty page. A 4xx goes
                    // back to the metadata step, which decides whether 404 or 401 ends offlining.
                    if (c.getCount() == 0 && c.getExtras() != null) {
                        int sc = getFailureStatusCode(c);
                        if (sc >= 400 && sc < 500) { // probably means the file has been deleted/we're no longer auth
                            return OfflineState.DownloadFileMetadata;
                        } else {
                            throw new IOException("Unable to download file shares, " +
                                    "statusCode=" + sc);
                        }
                    }
                    String more = null;
                    if (c.moveToLast()) {
                        String rowtype = c.getString(c.getColumnIndexOrThrow("row__type"));
                        if (rowtype.equals("MORE")) {
                            more = c.getString(c.getColumnIndexOrThrow("next_url"));
                        }
                    }
                    if (more != null) {
                        moreRows = true;
                        uri = Uri.parse(more);
                    } else {
                        moreRows = false;
                    }
                } finally {
                    c.close();
                }
            }

            // keep looping while more file share data available
        } while (moreRows);
        return OfflineState.DownloadPreviews;
    }

    /**
     * Returns null when the query fails or finds no row, and otherwise parses the stored MetaData
     * JSON.
     */
    protected FileInfo loadFileInfo() throws
            IOException {
        FileInfo info = null;
        Cursor c = service.getContentResolver().query(file.getContentProviderUri(true),
                null, null, null, null);
        try {
            if (c != null && c.moveToFirst()) {
                String metaData = c.getString(c.getColumnIndex("MetaData"));
                info = ConnectParser.readFile(metaData);
            }
        } finally {
            if (c != null) {
                c.close();
            }

        }
        return info;
    }

    /**
     * Only image files with the offline rendition get bitmap previews; otherwise a file with a PDF
     * rendition goes through downloadPdfPreview. Files with neither go straight to DownloadFile.
     */
    private OfflineState downloadPreviews() throws InterruptedException, ExecutionException,
            IOException, ClientManager.AccountInfoNotFoundException {
        Context ctx = service.getContext();
        FileInfo fi = loadFileInfo();
        ChatterBoxApp cb = ChatterBoxApp.from(ctx);
        if (fi.mimeType != null
                && fi.mimeType.startsWith("image")
                && fi.hasRendition(OFFLINE_RENDITION_TYPE)) {
            boolean isCachingEnabled = ChatterBoxApp.appProviderFrom(ctx).featuresStoreDataOnDevices();
            List<ListenableFuture<Bitmap>> images =
                    fi.loadPreviews(cb.getPreviewCache(), OFFLINE_RENDITION_TYPE, getRestClient(), "O", isCachingEnabled);

            int idx = 1;
            // Progress for this step runs from this state's base value up to DownloadFile's base
            // value.
            int progressSpan = OfflineState.DownloadFile.baseProgressValue() - OfflineState.DownloadPreviews.baseProgressValue();
            if (images != null) {
                for (ListenableFuture<Bitmap> f : images) {
                    try {
                        // Blocks until each preview has loaded. Failures other than 404 are
                        // rethrown, which sends the worker into the retry path.
                        f.get();
                    } catch (ExecutionException ex) {
                        Throwable c = ex.getCause();
                        if (c != null && c instanceof UnexpectedStatusCodeException) {
                            UnexpectedStatusCodeException sc = (UnexpectedStatusCodeException) c;
                            if (sc.getActualStatusCode() == 404) {
                                // A skipped preview does not advance idx, so later previews report
                                // progress as if it were not in the list.
                                continue; // a missing preview is not terminal
                            }
                        }
                        throw ex;
                    }
                    // With 4 previews, the second one reports the base value plus 2*span/4, half
                    // of the span. The integer division rounds down.
                    notifyState(OfflineState.DownloadPreviews, OfflineState.DownloadPreviews.baseProgressValue() + (idx * progressSpan) / images.size());
                    idx++;
                }
            }
        } else if (fi.hasRendition(RenditionType.PDF)) {
            // we still want to cache the pdf version
            // of office docs, so make sure we always download them
            return downloadPdfPreview(fi);

        }

        return OfflineState.DownloadFile;
    }

    /**
     * Fetches the PDF rendition into the preview file. 404 and 401 send the state back to
     * metadata, and other non-200 codes throw.
     */
    private OfflineState downloadPdfPreview(FileInfo info) throws IOException {
        File tmpFile = null;
        boolean failed = false;
        try {

            if (ContentFileType.getContentFileType(info.fileType) == ContentFileType.PDF) {
                return OfflineState.DownloadFile; // already in PDF format
            }


            File localFile = info.getPreviewFile(service.getContext());
            // Content is written to a .tmp name and renamed only at the end, so an existing
            // preview file is a finished one.
            if (localFile.exists()) {
                return OfflineState.DownloadFile; // assume if downloaded in previous run
            }
            RestRequest req = FileRequests.fileRendition(file.getFileId(), file.getVersion(), RenditionType.PDF, null).restRequest;
            RestResponse res = getRestClient().sendSync(req);
            int sc = res.getStatusCode();
            if (sc != 200) {
                res.consume();
                if (sc == 404
                        || sc == 401) {
                    return OfflineState.DownloadFileMetadata;
                } else {
                    throw new UnexpectedStatusCodeException(req.getPath(), res.getStatusCode(), new int[]{200});
                }
            }
            long downloaded = 0;
            int progressSpan = OfflineState.DownloadFile.baseProgressValue() - OfflineState.DownloadPreviews.baseProgressValue();
            int lastReportedProgress = OfflineState.DownloadPreviews.baseProgressValue();
            byte[] buff = new byte[4096];
            String tmpFn = info.getOfflineFileName() + ".tmp";
            // The whole response body is buffered in memory first, then copied out in 4096-byte
            // chunks.
            InputStream is = new ByteArrayInputStream(res.asBytes());
            // Mode 0 opens the temporary file private to the app, truncating any partial file left
            // by an earlier attempt.
            FileOutputStream fos = service.getContext().openFileOutput(tmpFn, 0);

            int rc = 0;
            try {
            do {
                rc = is.read(buff);
                if (rc > 0) {
                    fos.write(buff, 0, rc);
                    downloaded += rc;
                    // The ratio uses the file's contentSize, not the rendition's size. A zero size
                    // skips progress to avoid dividing by zero.
                    if (info.contentSize != 0) {
                        int currentProgress = (int) (OfflineState.DownloadPreviews.baseProgressValue() + (progressSpan * downloaded) / info.contentSize);
                        // Progress is capped below DownloadFile's base value and reported only
                        // after it rises by at least 5 points. For example, after 75 reported, the
                        // next report is at 80 or more.
                        if (currentProgress < OfflineState.DownloadFile.baseProgressValue()
                                && currentProgress > lastReportedProgress + 4) {
                            lastReportedProgress = currentProgress;
                            LOGGER.info("downloaded=" + downloaded + " currentProgress=" + currentProgress);
                            notifyState(OfflineState.DownloadPreviews, currentProgress);
                        }
                    }
                }
            } while (rc > 0);
            } finally {
                fos.close();
            }
            is.close();
            service.getContext().getFileStreamPath(tmpFn).renameTo(localFile);
        } finally {
            if (failed) {
                tmpFile.delete();
            }
        }

        return OfflineState.DownloadFile;
    }

    /**
     * Downloads the file contents to the offline file through a temporary file, like
     * downloadPdfPreview, with progress running from DownloadFile's base value to 100. An existing
     * offline file goes straight to IsOffline.
     */
    private OfflineState downloadFile(SQLiteDatabase db)
            throws IOException, ClientManager.AccountInfoNotFoundException {
        boolean failed = false;
        File tmpFile = null;
        try {
            FileInfo info = loadFileInfo();
            File localFile = info.getOfflineFile(service.getContext());
            if (localFile.exists()) {
                return OfflineState.IsOffline; // already downloaded
            }
            RestRequest req = FileRequests.fileContents(file.getFileId(), file.getVersion()).restRequest;
            RestResponse res = getRestClient().sendSync(req);
            int sc = res.getStatusCode();
            if (sc != 200) {
                res.consume();
                if (sc == 404
                        || sc == 401) {
                    return OfflineState.DownloadFileMetadata;
                } else {
                    throw new UnexpectedStatusCodeException(req.getPath(), res.getStatusCode(), new int[]{200});
                }
            }
            long downloaded = 0;
            // Unlike the PDF path, there is no cap, so progress can reach 100 once downloaded
            // equals contentSize.
            int progressSpan = 100 - OfflineState.DownloadFile.baseProgressValue();
            int lastReportedProgress = OfflineState.DownloadFile.baseProgressValue();
            byte[] buff = new byte[4096];
            String tmpFn = info.getOfflineFileName() + ".tmp";
            InputStream is = new ByteArrayInputStream(res.asBytes());
            FileOutputStream fos = service.getContext().openFileOutput(tmpFn, 0);

            int rc = 0;
            try {
            do {
                rc = is.read(buff);
                if (rc > 0) {
                    fos.write(buff, 0, rc);
                    downloaded += rc;
                    if (info.contentSize != 0) {
                        int currentProgress = (int) (OfflineState.DownloadFile.baseProgressValue() + (progressSpan * downloaded) / info.contentSize);
                        if (currentProgress > lastReportedProgress + 4) {
                            lastReportedProgress = currentProgress;
                            LOGGER.info("downloaded=" + downloaded + " currentProgress=" + currentProgress);
                            notifyState(OfflineState.DownloadFile, currentProgress);
                        }
                    }
                }
            } while (rc > 0);
            } finally {
                fos.close();
            }
            is.close();
            service.getContext().getFileStreamPath(tmpFn).renameTo(localFile);
            // For an upgrade, older offline versions of the same file are queued for removal only
            // after this version is fully on disk.
            if (OfflineStateFlags.IS_UPGRADE.isSet(currentStatus.flags)) {
                // re-read the state in case the upgrade was cancelled meanwhile
                if (OfflineStatus.load(db, file).state == OfflineState.DownloadFile) {
                    enqueueRemoveOldVersions(db);
                }
            }
        } finally {
            if (failed) {
                tmpFile.delete();
            }
        }

        return OfflineState.IsOffline;
    }

    /**
     * Selects every older version of this file id whose offline state is anything but NotOffline,
     * in ascending version order. Each one is handed to the service's removal queue.
     */
    private void enqueueRemoveOldVersions(SQLiteDatabase db) {
        Cursor c = db.rawQuery("select f.Id, f.Version from file_details f " +
                "inner join offline_state s on f.IdAndVersion = s.IdAndVersion " +
                " where f.Id=? and f.Version < ? and s.state != ? " +
                " order by f.Version", new String[] {file.getFileId(), file.getVersion(),
                OfflineState.NotOffline.toString()});
        try {
            while (c.moveToNext()) {
                IdAndVersion v = new IdAndVersion(c.getString(0), c.getString(1));
                // add the older versions to the removal queue
                service.removeFileFromOfflineStore(v);
            }
        } finally {
            c.close();
        }
    }

    /**
     * Deletes the local file and any preview file, then deals with the cached previews. Only when
     * the DELETE_ALL_DATA flag is set does it also delete the cached file metadata and shares. It
     * returns NotOffline even when the file cleanup fails.
     */
    private OfflineState cleanup(SQLiteDatabase db) {
        boolean deleteAll = OfflineStateFlags.DELETE_ALL_DATA.isSet(currentStatus.flags);
        try {

            FileInfo info = loadFileInfo();
            if (info == null) {
                return OfflineState.NotOffline;// nothing to do (record previously removed?)
            }

            File localFile = info.getOfflineFile(service.getContext());
            localFile.delete();

            localFile = info.getPreviewFile(service.getContext());
            if (localFile.exists()) {
                localFile.delete();
            }

            // Progress jumps to 60 here; the preview loop below spreads the remaining 40 over the
            // keys.
            notifyState(OfflineState.RemoveOfflineState, 60); // simulate some steps towards complete

            List<String> previewKeys = info.getPreviewCacheKeys(OFFLINE_RENDITION_TYPE);
            if (previewKeys.size() > 0) {
                // The size check above keeps this from dividing by zero. With 3 keys the step is
                // 13, giving 73, 86 and 99.
                int progressStep = 40 / previewKeys.size();
                int progress = 60;
                DataCache<Bitmap> cache = ChatterBoxApp.from(service.getContext()).getPreviewCache();
                for (String k : previewKeys) {
                    if (deleteAll) {
                        cache.remove(k);
                    } else {
                        // have left previews in the cache but now set them so they are
                        // no longer pinned by an offline record and so that they
                        // will be cached for a shorter timespan
                        cache.setLifetimePolicy(k, PreviewLifetimePolicy.POLICY_DEFAULT);
                    }
                    progress += progressStep;
                    notifyState(OfflineState.RemoveOfflineState, progress);
                }
            }
        } catch (IOException ex) {
            // An IO failure here is only logged, so the database cleanup below and the move to
            // NotOffline still happen.
            LOGGER.log(Level.WARNING, "error cleaning up file/previews ", ex);
        }

        if (deleteAll) {
            // The metadata row for this version and the share rows for the whole file id are
            // deleted together in one transaction.
            db.beginTransaction();
            db.execSQL("DELETE FROM file_details WHERE IdAndVersion=?", new Object[]{file.getIdAndVersion()});
            db.execSQL("DELETE FROM shared_with WHERE FileId=?", new Object[]{file.getFileId()});
            db.setTransactionSuccessful();
            db.endTransaction();
        }
        return OfflineState.NotOffline;
    }
}
