/*
 * Downloads one file version in the background into the activity's private file storage and
 * reports progress and the result through the owning download fragment. doInBackground reads the
 * id, version and optional extension from the first Bundle, fetches the contents with the REST
 * client and writes them to a file named after the id. onProgressUpdate and onPostExecute run on
 * the UI thread; each stores the byte count or file on the fragment, then calls the fragment's
 * listener if one is set. The activity and client references are cleared once the result is
 * delivered, so an instance serves a single run.
 */
package com.salesforce.chatterbox.lib.ui.detail;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;

import app.log.AppLogger;
import app.rest.RestRequestWrapper;
import app.windowmetrics.StringUtils;

import com.salesforce.chatterbox.lib.connect.FileRequests;
import com.salesforce.msdkabstraction.interfaces.RestClient;
import com.salesforce.msdkabstraction.interfaces.RestResponse;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class DownloadTask extends AsyncTask<Bundle, Long, File> {

    public RestClient client;
    public final FileDownloadTaskFragment fragment;

    public Activity activity;

    public DownloadTask(FileDownloadTaskFragment downloadTaskFragment, Activity activity,
                 RestClient client) {
        this.fragment = downloadTaskFragment;
        this.client = client;
        this.activity = activity;
    }

    @Override
    public File doInBackground(Bundle... args) {
        String sfdcId = args[0].getString("sfdc_id");
        String versionId = args[0].getString("version");
        String extension = args[0].getString("extension");

        // With id "abc" and extension "pdf" the stored name becomes abc.pdf; with no extension it
        // is just the id.
        String filename = sfdcId;
        if (extension != null) {
            filename = StringUtils.concat(sfdcId, ".", extension);
        }

        InputStream fileStream = null;

        // MODE_PRIVATE creates or truncates the file before any request is sent, and
        // try-with-resources closes it on every exit path.
        try (FileOutputStream fos = activity.openFileOutput(filename, Context.MODE_PRIVATE)) {
            // The first attempt uses the v47.0 API path.
            RestRequestWrapper restRequestWrapper = FileRequests.fileContents(sfdcId, versionId, "v47.0");

            RestResponse restResponseWrapper = client.sendSync(restRequestWrapper);

            // Retried only once and only on 404; a final response that is not 2xx yields null.
            if(restResponseWrapper.getStatusCode() == 404) {
                //Failed the request, trying with a hardcoded source version
                restRequestWrapper = FileRequests.fileContents(sfdcId, versionId, "v46.0");

                restResponseWrapper = client.sendSync(restRequestWrapper);

            }

            int statusCode = restResponseWrapper.getStatusCode();
            // Any final status outside 200 to 299, including a second 404, returns null and writes
            // nothing to the file.
            if (statusCode < 200 || statusCode >= 300) {
                return null;
            }

            // The whole body is already in memory. The loop copies it in 4096-byte chunks so
            // progress can be published after each chunk; a 10000-byte body reports 4096, 8192 and
            // then 10000.
            byte[] buffer = new byte[4096];

            // wrap the response bytes in a stream
            fileStream = new ByteArrayInputStream(restResponseWrapper.asBytes());

            int read;
            long count = 0;
            do {
                read = ((InputStream)fileStream).read(buffer);
                if (read > 0) {
                    fos.write(buffer, 0, read);
                    count += read;

                    publishProgress(count);
                }
            } while (read > 0);

            // return file handle
            return activity.getFileStreamPath(filename);

        } catch (FileNotFoundException fnf) {
            AppLogger.logWarningWithCause("FileNotFoundException ", fnf);
            return null;
        } catch (IOException e) {
            AppLogger.logWarningWithCause("IOException ", e);
            return null;
        } catch (OutOfMemoryError e) {
            AppLogger.logWarningWithCause("OutOfMemoryError ", e);
            // On OutOfMemoryError the fragment's stored file is cleared and oomError is called
            // from this worker thread. onPostExecute still follows and delivers null.
            fragment.downloadedFile = null;
            FileDownloadTaskFragment.DownloadTaskListener listener = fragment.listener;
            if (listener != null) {
                listener.oomError();
            }

            return null;
        } finally {
            // Only the in-memory input stream is closed here; the output stream was already closed
            // by the try-with-resources block.
            try {
                if (fileStream != null) {
                    fileStream.close();
                }
            } catch (IOException e) {
                AppLogger.logWarningWithCause("IOException trying to close input/output stream(s)", e);
            }
        }
    }

    @Override
    public final void onPostExecute(File file) {
        // The result is kept on the fragment as well as passed to the listener, so it is still
        // recorded when no listener is attached. Null means the download failed.
        fragment.downloadedFile = file;
        FileDownloadTaskFragment.DownloadTaskListener listener = fragment.listener;
        if (listener != null) {
            listener.downloadComplete(file);
        }

        // Dropping these references releases the task's hold on the activity and client once the
        // result has been delivered.
        activity = null;
        client = null;
    }

    @Override
    public final void onProgressUpdate(Long... values) {
        long bytesRead = values[0];
        // Values are running totals rather than per-chunk deltas, so the fragment always holds the
        // bytes written so far.
        fragment.progressBytes = bytesRead;
        FileDownloadTaskFragment.DownloadTaskListener listener = fragment.listener;
        if (listener != null) {
            listener.progress(bytesRead);
        }
    }
}
