/*
 * Turns a file id into a shareable link and puts it on the clipboard. doInBackground first looks
 * for a cached share URL in the local shares table. Only when none is found does it ask the server
 * to create an external link share. onPostExecute copies the link and shows a toast, or shows an
 * error toast, then dismisses the owning dialog. If the dialog is detached at that moment, the
 * work is queued on its pendingActions and runs when it is attached again.
 */
package com.salesforce.chatterbox.lib.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.widget.Toast;

import app.files.db.FilesUris;
import app.log.AppLogger;
import app.rest.RestRequestWrapper;

import com.salesforce.chatterbox.lib.R;
import com.salesforce.chatterbox.lib.connect.FileRequests;
import com.salesforce.chatterbox.lib.connect.LinkShareInfo;
import com.salesforce.chatterbox.lib.json.JsonMapper;
import com.salesforce.msdkabstraction.interfaces.RestResponse;

import java.io.IOException;

public final class ExternalLinkShareTask extends AsyncTask<String, Object, String> {
	/**
	 * Captured on the background thread from the fragment's activity, so onPostExecute can show
	 * toasts and reach the clipboard even if the fragment has since lost its activity.
	 */
	public Context appContext;
	public final FileCopyDialogFragment fragment;
	/**
	 * Raw server reply. It stays null when the link came from the cache or when no request was
	 * made.
	 */
	public String responseBody;
	/**
	 * Stays -1 unless a server response arrived. onPostExecute treats -1 as "no request reached
	 * the server" and shows no error toast.
	 */
	public int statusCode;
	
	public ExternalLinkShareTask(FileCopyDialogFragment fragment){
		this.appContext = null;
		this.responseBody = null;
		this.statusCode = -1;
		this.fragment = fragment;
	}

	@Override
	public final String doInBackground(String... params) {
		appContext = fragment.getActivity().getApplicationContext();
		String shareUrl = null;
		// Local lookup: selects rows under this file id whose EntityType is SHARE_URL and reads
		// the URL from their Name column; only the first row is used.
		if (fragment.fileId != null) {
			final Uri sharesUri = Uri.withAppendedPath(FilesUris.sharesUri, fragment.fileId);
			final String[] _sharesProjection = { "Name" };
			final String _sharesSelectionClause = "EntityType=?";
			final String[] _sharesSelectionArgs = { "SHARE_URL" };
			final ContentResolver cr = fragment.getActivity().getContentResolver();
            Cursor c = cr.query(sharesUri, _sharesProjection, _sharesSelectionClause, _sharesSelectionArgs, null);
            if(c != null && c.moveToFirst()) {
	            shareUrl = c.getString(c.getColumnIndex("Name"));
	        }
            if(c != null) {
                c.close();
            }
	    }
		// A cached URL short-circuits the network call entirely.
		if(shareUrl != null) {
			return shareUrl;
		}
		if (fragment.restClient != null) {
			try {
				final RestRequestWrapper request = FileRequests.addExternalLinkFileShare(fragment.fileId);
				final RestResponse response = fragment.restClient.sendSync(request);
		    	responseBody = response.asString();
		    	// The status is stored before the JSON is parsed, so a parse failure still leaves
		    	// the real status for onPostExecute to report.
		    	statusCode = response.getStatusCode();	
		    	LinkShareInfo outResponse = JsonMapper.mapper.readValue(responseBody, LinkShareInfo.class);
		    	return outResponse.fileViewUrl;
			} catch(IOException e) {
		    	AppLogger.logWarningWithCause("Error sharing file via external link.", e);
		    	// Returning null with statusCode still -1 (sendSync threw) ends in a silent
		    	// dismissal; with a status set it ends in an error toast.
		    	return null;
			}
		}
		return null;
	}

	@Override
	public final void onPostExecute(final String shareUrl) {
        // Built as a Runnable so the same steps can run now or later from
        // FileCopyDialogFragment.onAttach.
        Runnable action = () ->
        {
            if(shareUrl != null) {
            	// copy to cb
        		ClipboardManager cManager = (ClipboardManager) appContext.getSystemService(Context.CLIPBOARD_SERVICE);
        		cManager.setPrimaryClip(ClipData.newPlainText("File link", shareUrl));
        		Toast.makeText(appContext, appContext.getResources().getString(R.string.file_copied_url), Toast.LENGTH_SHORT).show();
            }    
            else {
            	if(statusCode != -1) {
	            	// For example, 404 maps to the "file offline" message and 500 to the generic
	            	// "URL not copied" message.
	            	final int id = statusCode == 404 ? R.string.error_file_offline : R.string.error_url_not_copied;
	            	Toast.makeText(appContext, id, Toast.LENGTH_SHORT).show();
            	}
            }
            // The dialog is dismissed on every outcome, including silent failures.
            fragment.dismiss();
        };
        // run now if attached, otherwise once the fragment is attached again
        if (fragment.isAdded()) {
            action.run();
            return;
        }
        fragment.pendingActions.add(action);
	}
}
