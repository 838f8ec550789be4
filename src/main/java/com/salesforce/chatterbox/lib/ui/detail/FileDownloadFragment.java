/*
 * Shows download progress for one file, while the download state lives in a retained
 * FileDownloadTaskFragment that survives recreation of this fragment. Each resume hands this
 * fragment to the activity's authentication step. The authenticated callback finds or adds the
 * task fragment and makes this fragment its listener. It then starts a DownloadTask, or replays
 * the progress and result of the task already running. Progress becomes a percentage of the "size"
 * argument, and completion or running out of memory is passed on to the hosting activity.
 */
package com.salesforce.chatterbox.lib.ui.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.rest.RestClientWrapper;

import com.salesforce.androidsdk.rest.RestClient;
import com.salesforce.chatterbox.lib.R;
import com.salesforce.chatterbox.lib.ui.ChatterboxActivity;
import com.salesforce.chatterbox.lib.ui.ChatterboxFragment;
import com.salesforce.msdkabstraction.interfaces.RestClientCallback;
import com.salesforce.util.NetworkUtils;

import java.io.File;

public class FileDownloadFragment extends ChatterboxFragment implements RestClientCallback,
        FileDownloadTaskFragment.DownloadTaskListener {
    public ProgressBar progressBar;
    public TextView progressTextView;
    public TextView titleView;
    /**
     * The last percentage shown; onCreateView resets it to -1 so the first report always updates
     * the views.
     */
    public int lastProgress;
    public RelativeLayout progressContainer;

    @Override
    public final void authenticatedRestClient(RestClient restClient) {
        final FragmentManager fm = getActivity().getSupportFragmentManager();
        FileDownloadTaskFragment fragment = (FileDownloadTaskFragment) fm
                .findFragmentByTag(FileDownloadTaskFragment.FILE_DOWNLOAD_TASK_FRAGMENT_TAG);
        // Finding the task fragment by tag lets a recreated download fragment reattach to the
        // running download instead of starting a second one.
        if (fragment == null) {
            fragment = new FileDownloadTaskFragment();
            fragment.setArguments(getArguments());
            final FragmentTransaction ft = fm.beginTransaction();
            ft.add(fragment, FileDownloadTaskFragment.FILE_DOWNLOAD_TASK_FRAGMENT_TAG);
            ft.commit();
        }
        // A null client or a detached activity throws before any download starts.
        final RestClientWrapper wrapper = restClient != null ? new RestClientWrapper(restClient) : null;
        final FragmentActivity activity = getActivity();
        if (wrapper == null) {
            throw new IllegalArgumentException("client can not be null");
        }
        if (activity == null) {
            throw new IllegalArgumentException("host can not be null");
        }
        // Replaces the listener of any earlier instance of this fragment, so callbacks reach the
        // current views.
        fragment.listener = this;
        // the retained task already exists: report its current state to the new listener
        if (fragment.downloadTask != null) {
            // Replays the stored byte count and, if finished, the file, then returns without
            // starting another task.
            progress(fragment.progressBytes);
            final File downloadedFile = fragment.downloadedFile;
            if (downloadedFile != null) {
                fragment.listener.downloadComplete(downloadedFile);
            }
            return;
        }
        fragment.downloadTask = new DownloadTask(fragment, activity, wrapper);
        // The task fragment's arguments bundle is the single parameter the download runs with.
        fragment.downloadTask.execute(new Bundle[]{fragment.getArguments()});
    }

    @Override
    public final void downloadComplete(File file) {
        final OnDownloadComplete activity = (OnDownloadComplete) getActivity();
        if (activity != null) {
            // Progress is hidden before the activity pops this fragment and opens the file;
            // nothing happens if the fragment is detached.
            progressContainer.setVisibility(View.GONE);
            activity.onFileDownloadCompleted(file);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.mocha_fragment_file_download, container, false);
        progressContainer = (RelativeLayout) view.findViewById(R.id.download_info);
        titleView = (TextView) view.findViewById(R.id.download_title);
        progressTextView = (TextView) view.findViewById(R.id.progress);
        progressBar = (ProgressBar) view.findViewById(R.id.progress_bar);
        titleView.setText(getString(R.string.download_file_message,
                getArguments().getString("name")));
        progressBar.setMax(100);
        lastProgress = -1;
        return view;
    }

    @Override
    public final void onResume() {
        super.onResume();
        ((ChatterboxActivity) getActivity()).whenAuthenticated(this);
    }

    @Override
    public final void oomError() {
        final FragmentActivity activity = getActivity();
        if (activity != null) {
            final FragmentManager supportFragmentManager = activity
                    .getSupportFragmentManager();
            // Pops the download fragment off the back stack and shows a long toast whose message
            // includes the app name.
            supportFragmentManager.popBackStack();

            NetworkUtils.showToast(
                    getActivity(),
                    String.format(getActivity()
                            .getString(R.string.mocha_oom_error_msg), getActivity()
                            .getString(R.string.mocha_app_name)),
                    Toast.LENGTH_LONG, false);
        }
    }

    @Override
    public final void progress(long downloadSize) {
        final Bundle args = getArguments();
        // avoid a division by zero by reporting 100 when the size is unknown
        int progress = 100;
        final long fileSize = args.getLong("size");
        if (fileSize != 0) {
            // For example, 2,500 of 10,000 bytes gives 250000 / 10000 = 25; the 100L keeps the
            // product in long so large files do not overflow int.
            progress = (int) ((100L * downloadSize) / fileSize);
        }
        // The views change only when the whole percentage changes, and only while the fragment is
        // attached.
        if ((progress != lastProgress) && (getActivity() != null)) {
            progressBar.setProgress(progress);
            progressTextView.setText(getString(R.string.download_file_percent,
                    progress));
            lastProgress = progress;
        }
    }

    /**
     * Must be implemented by holding activities.
     */
    public interface OnDownloadComplete {

        /**
         * When a download completes, this will be called by the container
         * activity.
         * 
         * @param file the downloaded file, or null
         */
        void onFileDownloadCompleted(File file);
    }

}
