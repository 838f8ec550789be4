/*
 * Builds the Intents that open a file, and reads file metadata through the app's content
 * providers. getFileInfo looks up the stored JSON metadata for a file id and version.
 * createExternalOpenIntent asks the external-files provider for a content URL and turns it into a
 * VIEW intent through createViewIntentForUrl. createDetailIntent starts the in-app detail screen.
 * Each lookup chooses online or offline data by checking network availability when it is called.
 */
package com.salesforce.chatterbox.lib.ui.detail;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;

import com.salesforce.chatterbox.lib.ChatterBoxApp;
import com.salesforce.chatterbox.lib.connect.ContentFileType;
import com.salesforce.chatterbox.lib.connect.FileInfo;
import com.salesforce.chatterbox.lib.json.JsonMapper;
import com.salesforce.contentproviders.ExternalFilesProvider;
import com.salesforce.util.NetworkUtils;
import app.files.db.FilesUris;
import logging.CursorUtils;
import logging.AppLogger;
import app.text2.StringHelper;

import java.io.IOException;

public class FileIntentHelper {
    /**
     * An extension of "snote" is sent to the note intent. Every other extension opens
     * FileDetailActivity, with the id, version, caller, name and external flag passed as extras.
     */
    public static Intent createDetailIntent(Context context, String fileId, String version, String extension, String activityCaller, String name, boolean isExternalFile) {
        if ("snote".equals(extension)) {
        	return ChatterBoxApp.appProvider.getChatterIntents().getIntentForNote(context, fileId);
        } 
        else {
            Intent intent = new Intent(context, FileDetailActivity.class);
            intent.putExtra("sfdc_id", fileId);
            intent.putExtra("version", version);
            intent.putExtra("activity_caller", activityCaller);
            intent.putExtra("name", name);
            intent.putExtra("isExternalFile", isExternalFile);
            return intent;
        }
    }
    
	/**
	 * Builds a file url.
	 * @param getCached Boolean to determine whether to get the cached url. This would be true only when we know we are offline
	 * This would help if we have a stale url when we want to figure out if there is cached content but the url has expired.
	 */
	public static Uri buildFileUrl(FileInfo contentInfo, boolean getCached) {
		// Worked case: an id of "X" with getCached true builds the URI path ".../file_url" with
		// query sfdc_id=X and getCached set to StringHelper.TRUE_STRING.
		String sfdcId = contentInfo.id;
		Uri.Builder builder = ExternalFilesProvider.EXTERNAL_FILE_URI.buildUpon().appendPath("file_url"); //$NON-NLS-1$
		// A blank id leaves out the sfdc_id parameter, but getCached is still appended.
		if (!StringHelper.isBlank(sfdcId))
			builder.appendQueryParameter("sfdc_id", sfdcId); //$NON-NLS-1$

		return builder.build().buildUpon()
				.appendQueryParameter("getCached", getCached ? StringHelper.TRUE_STRING : StringHelper.FALSE_STRING).build(); //$NON-NLS-1$
	}
    
    public static FileInfo getFileInfo(Context context, String fileId, String version) {
        Cursor cursor = null;
    	try {
            // Produces fileUri/<fileId>, or fileUri/<fileId>/<version> when a version is given.
            Uri.Builder b = FilesUris.fileUri.buildUpon();
            b.appendPath(fileId);
            if (version != null) {
                // append the optional version
                b.appendPath(version);
            }
            
            //need to determine if we're online or offline
			if (!NetworkUtils.isNetworkAvailable(context)) {
				// offline
				b.appendQueryParameter("offline", "1");
			}
            
            // The query runs on the calling thread, so call this off the main thread, as
            // FileOpenIntentCallable does.
            cursor = context.getContentResolver().query(b.build(), null, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                // Reads the "MetaData" column as JSON. getColumnIndexOrThrow throws if that column
                // is absent.
                String fileInfoJson = cursor.getString(cursor.getColumnIndexOrThrow("MetaData"));
                return JsonMapper.mapper.readValue(fileInfoJson, FileInfo.class);
            }
        } catch (IOException e) {
            AppLogger.logWarningWithCause("Error to get file info", e);
        } finally {
        	CursorUtils.close(cursor);
        }
        // Returns null when there is no row or when the JSON cannot be parsed.
        return null;
    }
    
    public static Intent createExternalOpenIntent(Context c, FileInfo fileData, ContentFileType fileType) {
        Intent intent = new Intent();
        Cursor cursor = null;
        try {
            // When the network is unavailable, getCached is passed as true so that cached content
            // can still be found.
            Uri uri = buildFileUrl(fileData, !NetworkUtils.isNetworkAvailable(c));
            cursor = c.getContentResolver().query(uri, null, null, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                String externalContentUrl = cursor.getString(cursor.getColumnIndex("externalContentUrl"));
                intent = createViewIntentForUrl(c, externalContentUrl, fileType);
            }
        } finally {
        	CursorUtils.close(cursor);
        }
        // If the provider returns no row, the caller gets an empty Intent with no action.
        return intent;
    }
    
    /**
     * Returns an empty Intent when the URL is blank or the type is not a Quip or Google type.
     * Callers must handle that case.
     */
    public static Intent createViewIntentForUrl(Context c, String externalContentUrl, ContentFileType fileType) {
        Intent intent = new Intent();
        if (!StringHelper.isBlank(externalContentUrl)) {
            if (fileType == ContentFileType.QUIP_DOC || fileType == ContentFileType.QUIP_SHEET) {
                // If Quip is installed on the device, open the url in the Quip app.  Otherwise, let any viewer handle the url.
                try {
                    // Throws NameNotFoundException when the Quip package is missing, which sends
                    // control to the generic viewer below.
                    c.getPackageManager().getPackageInfo("com.quip.quip", PackageManager.GET_ACTIVITIES);
                    intent = new Intent(Intent.ACTION_VIEW);
                    intent.setPackage("com.quip.quip");
                    intent.setData(Uri.parse(externalContentUrl));
                } catch (PackageManager.NameNotFoundException e) {
                    intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(externalContentUrl));
                }
            } else if (fileType == ContentFileType.GOOGLE_SPREADSHEET
                    || fileType == ContentFileType.GOOGLE_PRESENTATION
                    || fileType == ContentFileType.GOOGLE_DOCUMENT) {
                intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(externalContentUrl));
            }
        }
        return intent;
    }
}
