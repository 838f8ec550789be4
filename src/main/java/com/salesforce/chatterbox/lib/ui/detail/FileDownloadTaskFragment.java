/*
 * Holds download state that must outlive configuration changes: setRetainInstance keeps one
 * instance across activity recreation, so the running DownloadTask, the bytes received, the
 * finished file and the current listener survive for the download fragment that reattaches to
 * them.
 */
package com.salesforce.chatterbox.lib.ui.detail;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.io.File;

public class FileDownloadTaskFragment extends Fragment {
    static final String FILE_DOWNLOAD_TASK_FRAGMENT_TAG = "FileDownloadTaskFragment_tag";
    public DownloadTask downloadTask;
    public long progressBytes;
    public File downloadedFile;
    public DownloadTaskListener listener;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
    }

    public interface DownloadTaskListener {
        void progress(long downloadSize);
        void oomError();
        void downloadComplete(File file);
    }
}
