/*
 * Downloads one file's body through a RestClient into a local File and reports the running byte
 * count as it writes. The target file depends on the device: on encrypted storage it is the file's
 * offline file for PDFs or its preview file for other types, otherwise a new temp file in the
 * cache directory. start checks its arguments. It then either launches a PreviewDownloadTask or,
 * if the inherited downloadTask already exists, gives the new listener the stored progress and any
 * finished file.
 */
package com.salesforce.chatterbox.lib.ui.detail;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.salesforce.android.common.logging.LogFactory;
import com.salesforce.android.common.util.SfdcIdUtil;
import com.salesforce.androidsdk.rest.RestClient;
import com.salesforce.androidsdk.rest.RestRequest;
import com.salesforce.androidsdk.rest.RestResponse;
import com.salesforce.chatterbox.lib.connect.ContentFileType;
import com.salesforce.chatterbox.lib.connect.FileInfo;
import com.salesforce.chatterbox.lib.offline.EncryptionInfo;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * When a file is previewed, this task fragment downloads
 * appropriate file into a temp file storage.
 */
public class FilePreviewDownloadTaskFragment extends FileDownloadTaskFragment {
	
    private static final Logger LOGGER = LogFactory.getLogger(FilePreviewDownloadTaskFragment.class);

    protected static final String TAG = FilePreviewDownloadTaskFragment.class.getSimpleName();

	/**
	 * Joined with the file extension by createTempFileSuffix, so an extension "pdf" gives the
	 * suffix "-cb_preview.pdf".
	 */
	public static final String FILE_SUFFIX_FOR_UNENCRYPTED_DEVICE = "-cb_preview.";

	/**
	 * Together these form a Cookie header of the form "sid=" plus the client's auth token.
	 */
	private static final String COOKIE = "Cookie";
	private static final String SID = "sid=";
	
	/**
	 * Writes the response body for one file into a File and returns it; it returns null if the
	 * context or file info is missing, the server answers with an error status, an I/O error
	 * occurs or memory runs out.
	 */
	private class PreviewDownloadTask extends DownloadTask {
        private final FileInfo fileInfo;
        private RestRequest req;
        private final Context ctx;
        private final RestClient client;

		PreviewDownloadTask(Context ctx, RestClient client, RestRequest req, FileInfo fileInfo) {
			// ctx is cast to Activity, so a Context that is not an Activity throws here; start
			// passes its host Activity.
			super(FilePreviewDownloadTaskFragment.this, (Activity) ctx, null);
			this.ctx = ctx;
			this.client = client;
			this.req = req;
	        this.fileInfo = fileInfo;
		}
		
		/* (non-Javadoc)
		 * @see android.os.AsyncTask#doInBackground(Params[])
		 */
		@Override
		public File doInBackground(Bundle... params) {
			File f = null;
			FileOutputStream out = null;
			InputStream in = null;
			
			if (ctx == null || fileInfo == null) {
				LOGGER.log(Level.WARNING, "PreviewDownloadTask could not start");
			} else {
				try {
                    // The destination file is chosen before any network call, so the choice does
                    // not depend on the response.
                    if (EncryptionInfo.isStorageEncrypted(ctx)) {
                        if (ContentFileType.getContentFileType(fileInfo.fileType) == ContentFileType.PDF) {
                            f = fileInfo.getOfflineFile(ctx);
                        } else {
                            f = fileInfo.getPreviewFile(ctx);
                        }
                    } else {
                        // The file id is the prefix and createTempFileSuffix the suffix, and
                        // createTempFile adds a unique part between them.
                        f = File.createTempFile(fileInfo.id, createTempFileSuffix(fileInfo), ctx.getCacheDir());
                    }
					out = new FileOutputStream(f);
					// For file attachments the request is rebuilt with a session cookie. The
					// request's own extra headers are copied in after the cookie, so a Cookie
					// among them replaces the one built here.
					if (SfdcIdUtil.isFileAttachment(fileInfo.id)) {
						Map<String, String> headers = new HashMap<String, String>();
						headers.put(COOKIE, SID + client.getAuthToken());
						if (req.getAdditionalHttpHeaders() != null) {
							headers.putAll(req.getAdditionalHttpHeaders());
						}
						req = new RestRequest(req.getMethod(), req.getPath(), req.getRequestEntity(), headers);
					}
				    // sendSync blocks until the response arrives, which is why it runs in
				    // doInBackground.
				    RestResponse resp = client.sendSync(req);
				    // Raising an IOException for an error status sends it to the same catch as
				    // other I/O failures, so the task returns null.
				    if (!resp.isSuccess()) {
				        throw new IOException("Preview download failed with status " + resp.getStatusCode());
				    }
                    long count = 0;
                    byte[] buffer = new byte[4 * 1024];
					in = new ByteArrayInputStream(resp.asBytes());
					int bytesRead = 0;
					// read returns -1 at the end of the byte array, which ends the loop.
					do {
					    bytesRead = in.read(buffer);
					    if (bytesRead > 0) {
					        out.write(buffer, 0, bytesRead);
	                        count += bytesRead;
	                        publishProgress(count);
					    }
					} while (bytesRead > 0);
				} catch (FileNotFoundException e) {
					// On an I/O failure the task returns null instead of a partial or
					// empty file.
					LOGGER.log(Level.WARNING, "FNF ", e);
					f = null;
				} catch (IOException e) {
					LOGGER.log(Level.SEVERE, "IOE ", e);
					f = null;
				} catch (OutOfMemoryError e) {
		            // When memory runs out, the partly written file is deleted before the task
		            // returns null.
		            if (f != null) { f.delete(); }
		            f = null;
				} finally {
					// Both streams are closed on success and on every failure path, input first.
					try {
						if (in != null) { in.close(); }
						if (out != null) { out.close(); }
					} catch (IOException e) {
						LOGGER.log(Level.SEVERE, "IOException when trying to close open file. ", e);
					}
				}
			}
			
			return f;
		}
	}

	/**
	 * Each of client, host and listener must be non-null, or the call only logs and does nothing.
	 */
	void start(RestClient client, Activity host, 
            DownloadTaskListener listener, RestRequest req, FileInfo fInfo) {
		if (client == null) {
            LOGGER.logp(Level.SEVERE, TAG, "start",  "client is null");
        } else if (host == null) {
            LOGGER.logp(Level.SEVERE, TAG, "start", "host is null");
        } else if (listener == null) {
            LOGGER.logp(Level.SEVERE, TAG, "start", "listener is null");
        } else {
            this.listener = listener;
            // An existing task is not restarted. The new listener gets the last progress count
            // and, if the download has finished, the file.
            if (downloadTask != null) {
                this.listener.progress(progressBytes); 
                if (downloadedFile != null) {
                    this.listener.downloadComplete(downloadedFile);
                }
            } else {
                // The fragment's arguments are the task's params; doInBackground does not read
                // them.
                downloadTask = new PreviewDownloadTask(host, client, req, fInfo);
                downloadTask.execute(getArguments());
            }
        }
	}
	
	public static String createTempFileSuffix(FileInfo fileInfo) {
		return FILE_SUFFIX_FOR_UNENCRYPTED_DEVICE + fileInfo.fileExtension;
	}
}
