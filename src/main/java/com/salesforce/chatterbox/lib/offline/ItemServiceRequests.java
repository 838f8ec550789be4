package com.salesforce.chatterbox.lib.offline;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.salesforce.chatterbox.lib.connect.IdAndVersion;

/**
 * Utility methods for building intents to be sent to {@link FileService} to effect background actions such as adding a file to be made
 * available offline.
 */
public class ItemServiceRequests {

    /**
     * Requests to FileService are told apart by the data URI path under this base, so each request
     * URI must stay distinct.
     */
    static final Uri SERVICE_BASE_URI = Uri.parse("com.salesforce.chatterbox.fileservice:///");

    /**
     * Folder requests use a separate base so the receiving side can tell item requests from file
     * service requests.
     */
    static final Uri SERVICE_BASE_FOLDER_URI = Uri.parse("com.salesforce.chatterbox.itemservice:///");

    static final Uri ADD_TO_OFFLINE = Uri.withAppendedPath(SERVICE_BASE_URI, "add");

    static final Uri REMOVE_FROM_OFFLINE = Uri.withAppendedPath(SERVICE_BASE_URI, "remove");

    static final Uri BOOT_COMPLETE = Uri.withAppendedPath(SERVICE_BASE_URI, "bootComplete");

    static final Uri CLEANUP_LOGS = Uri.withAppendedPath(SERVICE_BASE_URI, "cleanupLogs");

    static final Uri UPLOAD_FILE = Uri.withAppendedPath(SERVICE_BASE_URI, "upload");

    static final Uri NEW_FOLDER = Uri.withAppendedPath(SERVICE_BASE_FOLDER_URI, "newFolder");

    static final Uri UPDATE_UPLOAD_FILE = Uri.withAppendedPath(SERVICE_BASE_URI, "updateUpload");

    static final Uri END_UPLOAD_EDITING = Uri.withAppendedPath(SERVICE_BASE_URI, "endUploadEditing");

    static final Uri RETRY_UPLOAD_FILE = Uri.withAppendedPath(SERVICE_BASE_URI, "retryUpload");

    static final Uri CANCEL_UPLOAD_FILE = Uri.withAppendedPath(SERVICE_BASE_URI, "cancelUpload");

    static final Uri POWER_STATE_CHANGE = Uri.withAppendedPath(SERVICE_BASE_URI, "powerStateChange");

    static final Uri REVIEW_AUTO_UPDATER = Uri.withAppendedPath(SERVICE_BASE_URI, "reviewAutoUpdater");

    static final Uri TRIM_LOCAL_CACHE = Uri.withAppendedPath(SERVICE_BASE_URI, "trimCache");

    /**
     * Adds a file to be made available offline.
     * 
     * @param ctx
     *            Context
     * @param file
     *            file to make available
     */
    public static void addFileToOffline(Context ctx, IdAndVersion file) {
        ctx.startService(intentToAddFileToOffline(ctx, file));
    }

    /**
     * Removes a file from last known offline cache state.
     * 
     * @param ctx
     *            Context
     * @param file
     *            file to remove
     * @param deleteData
     *            whether to delete the offline data (cached for faster repeated availability) in addition to the cached file or not.
     */
    public static void removeFileFromOffline(Context ctx, IdAndVersion file, boolean deleteData) {
        ctx.startService(intentToRemoveFileFromOffline(ctx, file, deleteData));
    }

    /**
     * Queues the upload of a file.
     * 
     * @param ctx
     *            Context to use for initiating the upload
     * @param filePath
     *            local path to the file that is being uploaded
     * @param fileTitle
     *            new name/title to give to the file once uploaded
     * @param mimeType
     *            may be provided as null
     * @param description
     *            may be provided as null
     * @param folderId
     *            destination folder id
     * @param deleteFileOnCompletion
     *            whether to delete the local file given by filePath or not
     */
    public static void uploadFile(Context ctx, final String filePath, final String fileTitle, final String description,
            final String mimeType, final String folderId, final boolean deleteFileOnCompletion, String source) {
        ctx.startService(intentToUploadFile(ctx, filePath, fileTitle, description, mimeType, folderId,
                deleteFileOnCompletion, source));
    }

    /**
     * Creates new folder
     * 
     * @param ctx
     *            Context to use for initiating the request
     * @param parentId
     *            folder to create folder in
     * @param folderName
     *            new name/title to give to the folder once created
     */
    public static void newFolder(Context ctx, String parentId, final String folderName) {
        // Folder creation does not go through startService; the intent targets ItemRequestWorker
        // and is run by executing a new worker with the context.
        ItemRequestWorker mFfsInternalRespReceiver = new ItemRequestWorker();
        mFfsInternalRespReceiver.execute(intentToCreateFolder(ctx, parentId, folderName), ctx);
    }

    public static Intent intentToCreateFolder(Context ctx, String parentId, final String folderName) {
        // The true flag makes the intent target ItemRequestWorker instead of FileService.
        Intent intent = serviceIntent(ctx, NEW_FOLDER, null, true);
        intent.putExtra("name", folderName);
        intent.putExtra("folder_id", parentId);
        return intent;
    }

    public static Intent intentToUploadFile(Context ctx, final String filePath, final String fileTitle,
            final String description, final String mimeType, final String folderId, final boolean deleteFileOnCompletion,
            String source) {
        // A null mimeType or description is put into the extras as a null value.
        Intent intent = serviceIntent(ctx, UPLOAD_FILE, null);
        intent.putExtra("url", filePath);
        intent.putExtra("name", fileTitle);
        intent.putExtra("description", description);
        intent.putExtra("mime_type", mimeType);
        intent.putExtra("delete_when_done", deleteFileOnCompletion);
        intent.putExtra("folder_id", folderId);
        intent.putExtra("source_of_upload", source);
        return intent;
    }

    /**
     * Edits the title/description of a file that is in the upload queue.
     * 
     * @param ctx
     *            Context to use for initiating the upload
     * @param uploadRowId
     *            id in upload queue to edit
     * @param newTitle
     *            new name/title to give to the file once uploaded
     * @param newDescription
     *            updated description of the file to be uploaded
     */
    public static void updateFileUpload(Context ctx, final long uploadRowId, final String newTitle,
            final String newDescription) {
        ctx.startService(intentToUpdateFileUpload(ctx, uploadRowId, newTitle, newDescription));
    }

    private static Intent intentToUpdateFileUpload(Context ctx, final long uploadRowId, final String newTitle,
            final String newDescription) {
        // The upload row id goes in the "_id" extra, which the service uses to find the queued
        // upload.
        final Intent intent = intentWithUploadId(ctx, UPDATE_UPLOAD_FILE, uploadRowId);
        intent.putExtra("name", newTitle);
        intent.putExtra("description", newDescription);
        return intent;
    }

    /**
     * Informs the background worker that editing of upload info is done.
     * 
     * @param ctx
     *            Context to use for initiating the background call
     * @param uploadRowId
     *            id in upload queue to edit
     */
    public static void endFileUploadEditing(Context ctx, long uploadRowId) {
        ctx.startService(intentWithUploadId(ctx, END_UPLOAD_EDITING, uploadRowId));
    }

    /**
     * Triggers retry of uploading a file that was in a failed state.
     * 
     * @param ctx
     *            Context to use for initiating the upload
     * @param uploadRowId
     *            id in upload queue to retry
     */
    public static void retryFileUpload(Context ctx, long uploadRowId) {
        ctx.startService(intentWithUploadId(ctx, RETRY_UPLOAD_FILE, uploadRowId));
    }

    /**
     * Cancels a queued or in progress upload and abandons all efforts to complete it.
     * 
     * @param ctx
     *            Context to use for initiating the upload
     * @param uploadRowId
     *            id in upload queue to cancel
     */
    public static void cancelFileUpload(Context ctx, long uploadRowId) {
        ctx.startService(intentWithUploadId(ctx, CANCEL_UPLOAD_FILE, uploadRowId));
    }

    /**
     * Shared by update, end-editing, retry and cancel; they differ only in the request URI.
     */
    private static Intent intentWithUploadId(Context ctx, Uri uri, long uploadRowId) {
        Intent intent = serviceIntent(ctx, uri, null);
        intent.putExtra("_id", uploadRowId);
        return intent;
    }

    /**
     * Returns as {@link Intent} to add a file to be made available offline that can be sent using
     * {@link Context#startService(Intent)}.
     * 
     * @param ctx
     *            Context
     * @param file
     *            file to make available
     */
    public static Intent intentToAddFileToOffline(Context ctx, IdAndVersion file) {

        // Fails here rather than building an intent with no "sfdc_id" extra, which serviceIntent
        // would otherwise produce silently.
        if (file == null) {
            throw new IllegalArgumentException("file can not be null");
        }

        return serviceIntent(ctx, ADD_TO_OFFLINE, file);
    }

    /**
     * Returns as {@link Intent} to remove a file from having a last known offline cache state
     * 
     * @param ctx
     *            Context
     * @param file
     *            file to remove
     * @param deleteData
     *            whether to delete the offline data (cached for faster repeated availability) in addition to the cached file or not.
     */
    public static Intent intentToRemoveFileFromOffline(Context ctx, IdAndVersion file, boolean deleteData) {

        if (file == null) {
            throw new IllegalArgumentException("file can not be null");
        }

        Intent serviceIntent = serviceIntent(ctx, REMOVE_FROM_OFFLINE, file);
        // The flag is carried as its own extra, apart from the IdAndVersion.
        serviceIntent.putExtra("delete_all_data", deleteData);
        return serviceIntent;
    }

    public static Intent intentForPowerChange(Context ctx, String action) {
        Intent intent = serviceIntent(ctx, POWER_STATE_CHANGE, null);
        // The action is set on the intent as well as the data URI, so both are delivered to the
        // service.
        intent.setAction(action);
        return intent;
    }

    public static Intent intentForReviewAutoUpdater(Context ctx) {
        return serviceIntent(ctx, REVIEW_AUTO_UPDATER, null);
    }

    /**
     * Trims older files from local cache.
     * 
     * @param ctx
     *            Context
     */
    public static void trimCaches(Context ctx) {
        ctx.startService(serviceIntent(ctx, TRIM_LOCAL_CACHE, null));
    }

    /**
     * Starts the {@link FileService} with a boot complete request.
     * 
     * @param ctx
     *            Context
     * @param startReceiversAfterHandshake
     *            passed to the service as the app start flag
     */
    public static void bootComplete(Context ctx, boolean startReceiversAfterHandshake) {
        Intent intent = serviceIntent(ctx, BOOT_COMPLETE, null);
        // The flag travels as the "app_start" extra.
        intent.putExtra("app_start", startReceiversAfterHandshake);
        ctx.startService(intent);
    }

    /**
     * Returns an {@link Intent} targeting {@link FileService}.
     * 
     * @param ctx
     * @return an intent to {@link Context#startService(Intent)} usually.
     */
    public static Intent getServiceIntent(Context ctx) {
        return new Intent(ctx, FileService.class);
    }

    /**
     * Returns a {@link Intent} targeting {@link ItemRequestWorker}.
     * 
     * @param ctx
     * @return an intent for item requests.
     */
    public static Intent getItemServiceIntent(Context ctx) {
        return new Intent(ctx, ItemRequestWorker.class);
    }

    /**
     * Returns a generic {@link Intent} for use with {@link FileService} or, for item requests, {@link ItemRequestWorker}
     * 
     * @param ctx
     * @param serviceRequest
     * @param file
     * @return an intent to {@link Context#startService(Intent)} usually.
     */
    private static Intent serviceIntent(Context ctx, Uri serviceRequest, IdAndVersion file, boolean createFolder) {
        Intent intent;
        if (createFolder) {
            intent = getItemServiceIntent(ctx);
        }
        else {
            intent = getServiceIntent(ctx);
        }
        intent.setData(serviceRequest);
        if (file != null) {
            intent.putExtra("sfdc_id", file);
            // The mime type extra is only added when the file has one, so a missing value leaves
            // the key absent rather than null.
            if (file.getMimeType() != null) {
                intent.putExtra("mime_type", file.getMimeType());
            }
        }
        return intent;
    }

    /**
     * Every request except folder creation goes to FileService through this overload.
     */
    private static Intent serviceIntent(Context ctx, Uri serviceRequest, IdAndVersion file) {
        return serviceIntent(ctx, serviceRequest, file, false);
    }

    /**
     * Returns an {@link Intent} requesting that the logs be cleaned up.
     * 
     * @param ctx
     */
    public static Intent intentToCleanupLogs(Context ctx) {
        return serviceIntent(ctx, CLEANUP_LOGS, null);
    }

}
