/*
 * Control runs from onAttachOptionSelected, either straight to startActivityForResult or through
 * the camera permission check in captureWithCamera and onCameraPermissionGranted, and comes back
 * through onActivityResultHandler, which the owning fragment must call with each activity result.
 * That method works out the file, display name and MIME type for the request code, then copies the
 * file into the given FileStorage on an io thread and delivers the new FileAttachment on the main
 * thread. The attachments list is the shared state: the copy observer and addAttachment append to
 * it, clearFileAttachmentList empties it, and getFileAttachmentPaths returns that same list, not a
 * copy.
 */
package com.salesforce.feedsdk.ui.fragments;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.salesforce.feedsdk.storage.FileStorage;
import com.salesforce.feedsdk.util.FileAttachment;
import com.salesforce.feedsdk.util.localfiles.AttachedFileInfo;
import com.salesforce.feedsdk.util.localfiles.LocalFileHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The publisher's attachments: starts the pick or capture the user chose (0 a photo or video from
 * the gallery, 1 a new photo, 2 a new video, 3 a file from the device; the camera ones once the
 * camera may be used), then copies what came back into the feed's file storage, in the
 * background, and keeps it as an attachment of the post.
 */
public class FileAttachmentHandler {

    /** Told when a picked or captured file is being copied, and how that ended. */
    public interface AttachmentResultListener {
        /**
         * Receives the copy's observer before it is subscribed; disposing it stops any later
         * onNext, onError or onComplete from reaching this handler.
         */
        void onAttachmentCopyStarted(DisposableObserver disposable);

        void onAttachmentCopyCompleted();

        void onAttachmentCopyError(String errorMessage);
    }

    /** The permission request codes for a photo and a video capture. */
    public static final int REQUEST_CAMERA_FOR_PHOTO = 667;
    /**
     * These codes go to requestPermissions, not startActivityForResult; onCameraPermissionGranted
     * reads 668 as a video capture and any other code as a photo capture.
     */
    public static final int REQUEST_CAMERA_FOR_VIDEO = 668;

    public final Fragment fragment;
    public final AttachmentResultListener listener;
    public final LocalFileHelper localFileHelper;
    public final int requestPickGallery;
    public final int requestImageCapture;
    public final int requestVideoCapture;
    public final int requestPickFile;
    /**
     * Touched on the main thread by the copy observer, since results are observed there, and by
     * whoever calls the public methods.
     */
    public final ArrayList<FileAttachment> attachments = new ArrayList<>();

    /**
     * The capture branch of onActivityResultHandler is tested first, so a pick code equal to
     * requestImageCapture or requestVideoCapture is always read as a capture.
     */
    public FileAttachmentHandler(Fragment fragment, AttachmentResultListener listener, LocalFileHelper localFileHelper,
                                 int requestPickGallery, int requestImageCapture, int requestVideoCapture,
                                 int requestPickFile) {
        this.fragment = fragment;
        this.listener = listener;
        this.localFileHelper = localFileHelper;
        this.requestPickGallery = requestPickGallery;
        this.requestImageCapture = requestImageCapture;
        this.requestVideoCapture = requestVideoCapture;
        this.requestPickFile = requestPickFile;
    }

    public void addAttachment(FileAttachment attachment) {
        attachments.add(attachment);
    }

    /**
     * @param deleteFiles also removes the local copies that are only kept for the upload
     */
    public void clearFileAttachmentList(boolean deleteFiles) {
        // Attachments not flagged for deletion keep their files; the list is cleared in either
        // case.
        if (deleteFiles) {
            for (FileAttachment attachment : attachments) {
                if (attachment.shouldDeleteAfterUpload()) {
                    localFileHelper.deleteLocalTempFile(attachment.getFileStorageId());
                }
            }
        }
        attachments.clear();
    }

    public ArrayList<FileAttachment> getFileAttachmentPaths() {
        return attachments;
    }

    public boolean isFileAttachmentListEmpty() {
        return attachments.isEmpty();
    }

    /**
     * Any option other than 0, 1 or 2, so 3 but also 7 or -1, opens the general file picker.
     */
    public void onAttachOptionSelected(int option) {
        switch (option) {
            case 0: {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("*/*");
                // The wildcard type with EXTRA_MIME_TYPES lets the picker offer both images and
                // videos, which one setType value can't express.
                intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
                // Limits the picker to content that can be opened as a stream.
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                fragment.startActivityForResult(intent, requestPickGallery);
                return;
            }
            case 1:
                captureWithCamera(REQUEST_CAMERA_FOR_PHOTO);
                return;
            case 2:
                captureWithCamera(REQUEST_CAMERA_FOR_VIDEO);
                return;
            default: {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("*/*");
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                fragment.startActivityForResult(intent, requestPickFile);
            }
        }
    }

    /** The camera may be used now: the capture that waited for it starts. */
    public void onCameraPermissionGranted(int requestCode) {
        Context context = fragment.getContext();
        // A detached fragment has no context; nothing starts and the listener hears nothing.
        if (context == null) {
            return;
        }
        // For example 667, or any unrecognized code, starts a photo capture into
        // requestImageCapture.
        if (requestCode == REQUEST_CAMERA_FOR_VIDEO) {
            fragment.startActivityForResult(localFileHelper.launchCameraVideoIntent(context), requestVideoCapture);
        } else {
            fragment.startActivityForResult(localFileHelper.launchCameraIntent(context), requestImageCapture);
        }
    }

    private void captureWithCamera(int permissionRequestCode) {
        Context context = fragment.getContext();
        if (context == null) {
            return;
        }
        // Already granted: the capture starts at once instead of waiting for a permission answer.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            onCameraPermissionGranted(permissionRequestCode);
        } else {
            // The fragment hands the answer back through onCameraPermissionGranted.
            fragment.requestPermissions(new String[]{Manifest.permission.CAMERA}, permissionRequestCode);
        }
    }

    /**
     * Takes the result of a pick or capture this handler started: the file is copied into the
     * storage in the background and added as an attachment.
     */
    public void onActivityResultHandler(int requestCode, int resultCode, Intent data, final FileStorage fileStorage) {
        final Context context = fragment.getContext();
        // A cancelled pick or a detached fragment is dropped silently, without telling the
        // listener.
        if (resultCode != Activity.RESULT_OK || context == null) {
            return;
        }
        final File file;
        final String name;
        final String mimeType;
        if (requestCode == requestImageCapture || requestCode == requestVideoCapture) {
            mimeType = requestCode == requestImageCapture ? "image/jpeg" : "video/mp4";
            // A video capture that returned a content Uri is resolved like a picked file;
            // otherwise the camera's output file is looked up by the fixed MIME type.
            if (requestCode == requestVideoCapture && data != null && data.getData() != null) {
                AttachedFileInfo info = localFileHelper.getGalleryPicture(context, data);
                file = info.filePath == null ? null : new File(info.filePath);
                name = info.fileName;
            } else {
                file = localFileHelper.getFileForUpload(context, mimeType);
                name = file == null ? null : file.getName();
            }
        } else if ((requestCode == requestPickGallery || requestCode == requestPickFile) && data != null) {
            AttachedFileInfo info = localFileHelper.getGalleryPicture(context, data);
            file = info.filePath == null ? null : new File(info.filePath);
            name = info.fileName;
            mimeType = info.mimeType;
        } else {
            return;
        }
        // Reported before onAttachmentCopyStarted, so the listener may see an error with no
        // preceding start.
        if (file == null) {
            listener.onAttachmentCopyError("The file could not be read.");
            return;
        }
        DisposableObserver<FileAttachment> copy = new DisposableObserver<FileAttachment>() {
            @Override
            public void onNext(FileAttachment attachment) {
                attachments.add(attachment);
            }

            @Override
            public void onError(Throwable e) {
                // getMessage can be null; String.valueOf then passes the text "null".
                listener.onAttachmentCopyError(String.valueOf(e.getMessage()));
            }

            @Override
            public void onComplete() {
                listener.onAttachmentCopyCompleted();
            }
        };
        // Called before subscribe on the same thread, so the listener always gets the observer
        // before any result posted to the main thread.
        listener.onAttachmentCopyStarted(copy);
        // Runs on an io thread; try-with-resources closes the stream before the source file is
        // deleted.
        Observable.fromCallable(() -> {
            String storageId;
            try (InputStream in = new FileInputStream(file)) {
                // A null MIME type from a pick is stored as application/octet-stream, but the
                // attachment below keeps the null.
                storageId = fileStorage.add(in, mimeType == null ? "application/octet-stream" : mimeType);
            }
            // Thrown here so a failed store reaches onError and the listener's error callback.
            if (storageId == null) {
                throw new IllegalStateException("The file could not be stored.");
            }
            // Reached only after a successful store, so a failed copy leaves the source file in
            // place.
            localFileHelper.deleteLocalTempFile(file.getAbsolutePath());
            return new FileAttachment(storageId, name, mimeType, true, null);
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(copy);
    }
}
