/*
 * A one-item dialog that offers to copy a file's external link. It reads the file id from its
 * arguments when the dialog is built. A click starts an ExternalLinkShareTask, which reads fileId
 * and restClient back from this fragment. Results that arrive while the fragment is detached are
 * parked in pendingActions and replayed in onAttach.
 */
package com.salesforce.chatterbox.lib.ui;

import android.app.Activity;
import android.app.Dialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.LayoutRes;

import analytics.Analytics;
import analytics.InstrumentationLogger;
import app.feedback.MessageDialogFragment;
import instrumentation.EventLogging;

import com.salesforce.chatterbox.lib.R;
import com.salesforce.msdkabstraction.interfaces.RestClient;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.logging.Logger;

/**
 * Dialog offering to copy a file's external share link to the clipboard.
 */
public class FileCopyDialogFragment extends MessageDialogFragment<String>
{
    /**
     * Most recent copy task; it is kept so a second click can be ignored while the first is still
     * pending or running.
     */
    public ExternalLinkShareTask copyTask = null; 
    public String fileId;
    /**
     * Must be set by the caller for a network request to happen. While it is null, only a cached
     * share URL can succeed.
     */
    public RestClient restClient;
    /**
     * Raw queue of Runnables filled by ExternalLinkShareTask.onPostExecute. It is drained
     * first-in, first-out on attach.
     */
    public final ArrayDeque pendingActions = new ArrayDeque();
	public final FragmentHolder fragmentHolder;
    @LayoutRes
    @Override
    public final int getHeaderLayoutResId()
    {
        return R.layout.list_header_generic;
    }

    public FileCopyDialogFragment() {
        super(-1, R.string.file_copy_text);
        this.fragmentHolder = new FragmentHolder(this);
    }

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		// Replays results that completed while detached, so the clipboard copy and dismissal still
		// happen after a configuration change.
		while (!pendingActions.isEmpty()) {
			((Runnable) pendingActions.poll()).run();
		}
	}
    
    @Override
	public final void onDestroyView() {
		Dialog dialog = getDialog();
		// For a retained fragment, the dismiss listener is detached before the view is torn down,
		// so destroying the dialog's view does not run dismissal handling.
		if(dialog != null && getRetainInstance()) {
			dialog.setOnDismissListener(null);
		}
		super.onDestroyView();
	}

	@Override
    public final Dialog onCreateDialog(Bundle savedInstanceState)
    {
        final Bundle args = getArguments();
        // getArguments() must be non-null here. A missing EXTRA_FILEID leaves fileId null, and the
        // task then skips the cache lookup.
        fileId = args.getString("EXTRA_FILEID");
        // The list always holds exactly one entry, so every click means "copy to clipboard"
        // whatever the position.
        items = new ArrayList<>(); 
        items.add(getResources().getString(R.string.file_copy_to_clipboard));
        return super.onCreateDialog(savedInstanceState);
    }
    
    @Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if(copyTask != null) {
			AsyncTask.Status status = copyTask.getStatus();
			// Guards against duplicate requests. A FINISHED task falls through and is replaced by
			// a new one.
			if(status == AsyncTask.Status.PENDING || status == AsyncTask.Status.RUNNING) {
				return;
			}
		}
        InstrumentationLogger.logEvent(
        		Pair.create(fileId, ""),
	            "FileCopyToClipboard",
	            "detail"
        );
        analytics2.AnalyticsTracker analytics = Analytics.getInstance();
        Logger logger = EventLogging.logger;
        analytics.trackInteraction("user", "click", "file-copy-to-clipboard-button", "footer", null, null, null);
        copyTask = new ExternalLinkShareTask(this);
        copyTask.execute();   
	}	
}
