/*
 * Owns the preview download for a file. It names the preview file and starts a single
 * PreviewDownloadTask, whose state stays on the fragment. A listener that attaches later receives
 * the saved progress and finished file instead of a new download.
 */
package com.salesforce.chatterbox.lib.ui.detail;

import androidx.fragment.app.FragmentActivity;

import logging.AppLogger;
import app.rest.RestRequestWrapper;

import com.salesforce.chatterbox.lib.connect.FileInfo;
import com.salesforce.msdkabstraction.interfaces.RestClient;

public  class PreviewDownloadTaskFragment extends  FileDownloadTaskFragment {

	
	/**
	 * Returns the suffix used for the preview file of the given file.
	 */
	public static String getPreviewFileSuffix(FileInfo fileInfo) { 
		// Worked case: an extension of "pdf" gives "-cb_preview.pdf". PreviewDownloadTask uses
		// this suffix for its temporary cache file.
		StringBuilder builder = new StringBuilder();
		builder.append("-cb_preview");
		builder.append(".");
		builder.append(fileInfo.fileExtension);
		return builder.toString();
	}
	
	public final void startPreviewDownload(RestClient client, FragmentActivity activity, DownloadTaskListener listener, RestRequestWrapper downloadRequest, FileInfo fileInfo){
		// A missing client, activity or listener logs an error and returns before anything is
		// stored.
		if (client == null) {
			AppLogger.logError("client is null");
			return;
		} else if (activity == null) {
			AppLogger.logError("host is null");
			return;
		} else if (listener == null) {
			AppLogger.logError("listener is null");
			return;
		} 
		this.listener = listener;
		// An existing task means a download is running or finished. The current progress and any
		// finished file are replayed to the new listener.
		if (this.downloadTask != null) {
			this.listener.progress(this.progressBytes);
			if (this.downloadedFile != null) {
				this.listener.downloadComplete(this.downloadedFile);
			}
			return;
		}
		this.downloadTask = new PreviewDownloadTask(this, activity, client, downloadRequest, fileInfo);
		// The fragment's arguments are passed on as the task's parameters.
		this.downloadTask.execute(this.getArguments());
	}


	
	
}
