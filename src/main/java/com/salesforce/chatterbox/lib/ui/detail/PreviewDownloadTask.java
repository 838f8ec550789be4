package com.salesforce.chatterbox.lib.ui.detail;

import android.app.Activity;
import android.os.Bundle;

import com.salesforce.chatterbox.lib.connect.ContentFileType;
import com.salesforce.chatterbox.lib.connect.FileInfo;
import com.salesforce.chatterbox.lib.offline.StorageEncryptionChecker;
import com.salesforce.msdkabstraction.interfaces.RestClient;
import com.salesforce.msdkabstraction.interfaces.RestResponse;
import logging.AppLogger;
import app.rest.RestRequestWrapper;
import app.text2.SfId;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * AsyncTask to get the file content from the REST API and write it to a file.
 */
public final class PreviewDownloadTask extends DownloadTask {
	
	public final FileInfo fileInfo;
	public RestRequestWrapper request;
	
	public PreviewDownloadTask(PreviewDownloadTaskFragment fragment, Activity activity,RestClient authenticatedClient, RestRequestWrapper downloadRequest, FileInfo info) {
		super(fragment, activity, authenticatedClient);
		this.request = downloadRequest;
		this.fileInfo = info;
	}


	
	/**
	 * Returns null when there is no activity or no file info, or when the download fails.
	 */
	public File downloadPreview(Bundle... params) {
		
		if (this.activity == null || this.fileInfo == null) {
			AppLogger.logWarning("PreviewDownloadTask could not start");
			return null;
		}
		
		File result = null;
		InputStream in = null;
		try {
			//determine if we are encrypted
			if (StorageEncryptionChecker.isStorageEncrypted(this.activity)) {
				ContentFileType fileType = ContentFileType.getContentFileType(this.fileInfo.fileType);
				if (fileType == ContentFileType.PDF) {
					result = this.fileInfo.getOfflineFile(this.activity);
				} else {
					result = this.fileInfo.getPreviewFile(this.activity);
				}
				
			} else {
				// Otherwise write to a temporary file in the cache directory
				result = File.createTempFile(this.fileInfo.id, PreviewDownloadTaskFragment.getPreviewFileSuffix(this.fileInfo), this.activity.getCacheDir());
			}
			try (OutputStream output = new FileOutputStream(result)) {
				// For ids with the "00P" prefix, the session id is sent as a Cookie header. The
				// request's own headers are copied in after it, so a Cookie among them replaces
				// this one. The request is rebuilt with the same method, path and body.
				if (SfId.hasIdPrefix(this.fileInfo.id, "00P")) {
					Map<String, String> headers = new HashMap<String,String>();
					headers.put("Cookie","sid=" + this.client.getAuthToken());
			        Map<String, String> additionalHeaders = this.request.restRequest.requestHeaders;
			        if (additionalHeaders != null) {
			            headers.putAll(additionalHeaders);
			        }
					//have to recreate the request with the cookie header
					RestRequestWrapper r = this.request;
					this.request = new RestRequestWrapper(r.getMethod(), r.getPath(), r.restRequest.requestBody, headers);
				}
				RestResponse response = this.client.sendSync(this.request);
				if (!response.isSuccess()) {
					throw new IOException("Preview download failed with status " + response.getStatusCode());
				}
				// Read the stream from the response and write it to the file
				byte[] buffer = new byte[4096];
				// Progress is the running byte total after each chunk of up to 4096 bytes. For
				// example, a 10000-byte body reports 4096, 8192 and then 10000.
				int n = -1;
				in = new ByteArrayInputStream(response.asBytes());
				long totalRead = 0;
				while ( (n = in.read(buffer)) > 0 ) {
					output.write(buffer, 0, n);
					totalRead += n;
					this.publishProgress(totalRead);
				}
			}
		} catch(FileNotFoundException e) {
			AppLogger.logWarningWithCause("FNF ", e);
			result = null;
		} catch(IOException e) {
			AppLogger.logErrorWithCause("IOE ", e);
			result = null;
		} catch (OutOfMemoryError e) {
			// Running out of memory clears the result, as an IO error does.
			result = null;
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
					AppLogger.logErrorWithCause("IOException when trying to close open file. ", e);
				}
			}
		}
		return result;
	}

	@Override
	public File doInBackground(Bundle... params) {
		return downloadPreview(params);
	}
 }
