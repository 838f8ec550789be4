/*
 * Shows a one-row dialog that copies an external view link for a file to the clipboard when
 * tapped. newInstance puts the file id in the arguments and hands over a RestClient, and
 * onCreateDialog reads the id back. A tap starts an AsyncTask that first looks for a cached share
 * URL through the content resolver and otherwise asks the server to create an external link share.
 * The result passes through runWhenActivityAttached, so dismissal and toasts wait until an
 * activity is attached, and LinkCopiedCallback reports success or shows a failure toast.
 */
package com.salesforce.chatterbox.lib.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import android.util.Pair;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.google.common.collect.Queues;
import com.salesforce.android.common.logging.LogFactory;
import com.salesforce.android.common.ui.P1ModalDialog;
import com.salesforce.android.common.util.TextUtil;
import com.salesforce.androidsdk.rest.RestClient;
import com.salesforce.androidsdk.rest.RestRequest;
import com.salesforce.androidsdk.rest.RestResponse;
import com.salesforce.chatterbox.lib.ChatterBoxAnalytics;
import com.salesforce.chatterbox.lib.R;
import com.salesforce.chatterbox.lib.connect.FileRequests;
import com.salesforce.chatterbox.lib.connect.LinkShareInfo;
import com.salesforce.chatterbox.lib.json.ConnectParser;
import com.salesforce.chatterbox.lib.providers.FilesContract;
import com.salesforce.mobile.analytics.SalesforceEvent;
import com.salesforce.util.ActivityHelpers;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Queue;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Display options for sharing a file via external link.
 */
public class ShareFileViaLinkDialogFragment extends P1ModalDialog<String> {

    private final static String EXTRA_FILEID = "EXTRA_FILEID";

    private static final Logger LOGGER = LogFactory.getLogger(ShareFileViaLinkDialogFragment.class);

    private static final String TAG = ShareFileViaLinkDialogFragment.class.getSimpleName();

    private String fileId;

    private RestClient client;

    public ShareFileViaLinkDialogFragment() {
        super(-1, R.string.cb__share_via_link_message);
    }

    public static DialogFragment newInstance(String fileId, RestClient restClient) {

        ShareFileViaLinkDialogFragment f = new ShareFileViaLinkDialogFragment();
        // The client is held only in a field, not in the arguments, so a fragment recreated by the
        // system has a null client until setRestClient is called again; with no cached URL the
        // copy then ends in the generic failure toast.
        f.setRestClient(restClient);
        // Adds to the bundle returned by getArguments rather than replacing it through
        // setArguments.
        Bundle b = f.getArguments();
        b.putString(EXTRA_FILEID, fileId);

        return f;
    }

    @Override
    public void onDestroyView() {
        // With a retained instance the dialog is destroyed along with the view on a configuration
        // change; clearing its dismiss listener keeps that teardown from being handled as a user
        // dismissal that would remove the fragment.
        Dialog dialog = getDialog();
        if (dialog != null && getRetainInstance())
            dialog.setOnDismissListener(null);

        super.onDestroyView();
    }

    public void setRestClient(RestClient restClient) {
        this.client = restClient;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // The id is reread from the arguments each time the dialog is built, so it survives
        // recreation even though the client does not.
        this.fileId = getArguments().getString(EXTRA_FILEID);

        dialogList = new ArrayList<String>();

        // Only button in this dialog and this is where it gets its text set.
        Resources res = getResources();
        dialogList.add(res.getString(R.string.cb__share_via_link_copy));

        // Finally call the super with everything set
        return super.onCreateDialog(savedInstanceState);
    }

    /**
     * A list of {@link Runnable}s to run when the {@link Activity} is attached to this fragment.
     * <strong>Should only ever be manipulated on the main thread</strong>
     */
    @NonNull
    private final Queue<Runnable> whenActivityAttachedQueue = Queues.newArrayDeque();

    /**
     * Run this {@link Runnable} when the activity is attached, waiting for it if necessary.
     * 
     * @param runnable Never {@code null}.
     */
    private void runWhenActivityAttached(@NonNull final Runnable runnable) {
        // The check stays despite the NonNull annotation, because the annotation is not enforced
        // at runtime.
        if (runnable == null) {
            throw new IllegalArgumentException("Runnable cannot be null");
        }

        // While not added, work is queued and onAttach later runs it in the order it was queued.
        if (isAdded()) {
            runnable.run(); // activity attached, we can run the runnable
        } else {
            whenActivityAttachedQueue.add(runnable); // add to the queue for all the items to run
                                                     // when the activity is attached
        }
    }

    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);

        // Ensures all the previous queued runnables are run
        while (!whenActivityAttachedQueue.isEmpty()) {
            // Drained after super.onAttach, so getActivity already returns the new activity when a
            // pending success or error toast runs.
            whenActivityAttachedQueue.poll().run();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> listView, View parentView, int whichButton, long resourceId) {

        // Taps while a copy is pending or running are ignored; once the task is FINISHED, a new
        // tap starts a fresh lookup.
        if (copyLinkTask != null) {

            AsyncTask.Status status = copyLinkTask.getStatus();

            if (status == AsyncTask.Status.PENDING || status == AsyncTask.Status.RUNNING) {
                // Task already in progress so do nothing
                return;
            }
        }

        // The event is emitted before the task starts, so it is recorded for every accepted tap
        // even if the copy later fails.
        SalesforceEvent.emit("FileCopyToClipboard", Pair.create(fileId, ""), "detail");

        copyLinkTask = new AsyncTask<String, Void, String>() {

            // Captured in doInBackground; onPostExecute treats a null context as a failure.
            Context appContext = null;

            String response = null;
            // -1 means no server status was read; it stays -1 for a cached URL, a null client or
            // an exception before the status is stored, and selects the generic failure toast.
            int statusCode = -1;

            @Override
            protected String doInBackground(String... params) {

                appContext = getActivity().getApplicationContext();

                // A cached URL from the file's share rows avoids creating another external link on
                // the server.
                String url = getCachedShareUrl();

                if (url == null) {

                    if (client == null) {
                        return null;
                    }

                    try {
                        RestRequest request = FileRequests.addExternalLinkFileShare(fileId).restRequest;
                        RestResponse restResponse = client.sendSync(request);
                        response = restResponse.asString();
                        // The status is stored before parsing, so if parsing then fails with an
                        // IOException, a recorded 403 still selects the unauthorized toast.
                        statusCode = restResponse.getStatusCode();

                        LinkShareInfo shareInfo = ConnectParser.readLinkShareInfo(response);
                        url = shareInfo.fileViewUrl;
                    } catch (IOException e) {
                        LOGGER
                                .logp(Level.WARNING, TAG, "doInBackground", "Error sharing file via external link.", e);
                        url = null;
                    }
                }
                return url;
            }

            @Override
            protected void onPostExecute(final String url) {
                // onPostExecute runs on the main thread, which keeps the queue's threading rule;
                // if the activity detached during the request, the result waits here until one
                // attaches again.
                runWhenActivityAttached(new Runnable() {
                    @Override
                    public void run() {
                        if (url != null && appContext != null) {
                            TextUtil.copyTextToClipboard(appContext, url);
                            // On failure the dialog stays open, so the user can tap again.
                            dismiss(); // dismiss dialog before showing success message
                            afterCopiedCallback.onLinkCopied();
                        } else {
                            afterCopiedCallback.onLinkCopyError(statusCode);
                        }
                    }
                });
            }
        };

        copyLinkTask.execute();
    }

    private AsyncTask<String, Void, String> copyLinkTask = null;

    @NonNull
    private final LinkCopiedCallback afterCopiedCallback = new LinkCopiedCallback();

    /**
     * Returns the Name column of the first share row whose EntityType is SHARE_URL, or null when
     * fileId is null, the cursor is null or no row matches; an opened cursor is closed in the
     * finally block.
     */
    private String getCachedShareUrl() {
        String url = null;

        if (fileId != null) {
            final Uri uri = FilesContract.fileShares(fileId);
            final String[] projection = new String[] { "Name" };
            final String selectionClause = "EntityType=?";
            final String[] selectionArgs = new String[] { "SHARE_URL" };
            final Cursor cursor =
                    getActivity().getContentResolver().query(uri, projection, selectionClause, selectionArgs, null);
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        final int idx = cursor.getColumnIndex("Name");
                        url = cursor.getString(idx);
                    }
                } finally {
                    cursor.close();
                }
            }
        }

        return url;
    }

    /**
     * Gives the base modal dialog the link-sharing header layout.
     */
    @Override
    public int getHeaderLayout() {
        return R.layout.cb__share_file_via_link_dialog_header;
    }

    /**
     * Callback around handling the result of copying the share link.
     */
    private final class LinkCopiedCallback {

        /**
         * Called once the link has been copied to the clipboard.
         */
        public void onLinkCopied() {
            ActivityHelpers.showToast(getActivity(), getString(R.string.cb__share_via_link_success_toast), Toast.LENGTH_SHORT);
            // These attributes are set only on the success path, after the toast is shown.
            ChatterBoxAnalytics.FILE_SESSION.setAttribute("File Shared", true);
            ChatterBoxAnalytics.FILE_SESSION.setAttribute("Share Type", "Copy Link to Clipboard");
        }

        /**
         * Called when the link could not be obtained.
         * @param statusCode Status of failure.
         */
        public void onLinkCopyError(int statusCode) {
            final String toastText;
            // Only HTTP 403 gets the unauthorized text; any other code gets the generic failure
            // text, for example 404 or -1 when no response was received.
            switch (statusCode) {
            case HttpURLConnection.HTTP_FORBIDDEN:
                toastText = getString(R.string.cb__share_via_link_unauthorized_toast);
                break;
            default:
                toastText = getString(R.string.cb__share_via_link_failure_toast);
            }
            ActivityHelpers.showToast(getActivity(), toastText, Toast.LENGTH_SHORT);
        }
    }

}
