/*
 * Works out which Intent should open a file and returns it from call(). Metadata is fetched with
 * FileIntentHelper.getFileInfo. The extension or MIME type then picks one of two paths: Quip and
 * Google types get an external viewer intent, and all other types get the in-app detail intent.
 * The lookups run synchronously, so call() belongs on a background thread.
 */
package com.salesforce.chatterbox.lib.ui.detail;

import android.app.Activity;
import android.content.Intent;

import com.salesforce.chatterbox.lib.ChatterBoxApp;
import com.salesforce.chatterbox.lib.connect.ContentFileType;
import com.salesforce.chatterbox.lib.connect.FileInfo;

import app.text2.SfId;

import java.util.concurrent.Callable;

/**
 * A Callable that checks the file type and creates an appropriate Intent to open the file.
 */
public final class FileOpenIntentCallable implements Callable<Intent> {
    
    public final String activityCaller;
    public final boolean isExternalFile;
    public final Activity activity;
    public final String fileId;
    public final String version;
    public final String name;

    public FileOpenIntentCallable(FileIntentHelper helper, Activity activity, String fileId, String version, String activityCaller, String name, boolean isExternalFile) {
        this.activity = activity;
        this.fileId = fileId;
        this.version = version;
        this.activityCaller = activityCaller;
        this.name = name;
        this.isExternalFile = isExternalFile;
    }

    @Override
    public Intent call() {
        // A null result, meaning no stored row or unparseable metadata, leads to an empty Intent.
        final FileInfo fileData = FileIntentHelper.getFileInfo(activity, fileId, version);
        if (fileData != null) {
            String extension = fileData.fileExtension;
            String mimeType = fileData.mimeType;
            // The rest client is set up only for ids that pass SfId validation.
            if (SfId.isValidId(this.fileId)) {
                ChatterBoxApp.initRestClient(activity, this.fileId);
            }
            ContentFileType fileType = ContentFileType.fromExtensionOrMimeType(extension, mimeType);
            // This list of types must stay in step with createViewIntentForUrl. A type listed here
            // but not handled there would produce an empty Intent.
            if (fileType == ContentFileType.QUIP_DOC
                    || fileType == ContentFileType.QUIP_SHEET
                    || fileType == ContentFileType.GOOGLE_SPREADSHEET
                    || fileType == ContentFileType.GOOGLE_PRESENTATION
                    || fileType == ContentFileType.GOOGLE_DOCUMENT) {
                // For Quip and Google content open the external app
                return FileIntentHelper.createExternalOpenIntent(activity, fileData, fileType);
            } else {
                return FileIntentHelper.createDetailIntent(activity, fileId, version, extension, activityCaller, name, isExternalFile);
            }
        } else {
            return new Intent();
        }
    }
}
