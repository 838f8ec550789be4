/*
 * Confirmation dialog with one accept item. Choosing it schedules a background delete job for the
 * file whose IdAndVersion is in the sfdc_id argument, posts an empty remove_file fragment result
 * to the host activity, and dismisses. The caller must supply that argument. onCreateDialog only
 * fills the item list and leaves building the dialog to the superclass.
 */
package com.salesforce.chatterbox.lib.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.fragment.app.FragmentActivity;

import com.salesforce.chatterbox.lib.R;

import app.feedback.MessageDialogFragment;

import com.salesforce.chatterbox.lib.connect.IdAndVersion;
import com.salesforce.chatterbox.lib.offline.FileJobService;
import com.salesforce.chatterbox.lib.offline.JobInfoBuilder;
import com.salesforce.chatterbox.lib.offline.OfflineJobScheduler;

import java.util.ArrayList;

/**
 * Shows an info dialog with message and action buttons.
 *
 */
public class RemoveFileDialog extends MessageDialogFragment<String> {

    public RemoveFileDialog() {
        super(R.string.remove_file_dialog_title, R.string.remove_file_dialog_message);
    }

    /**
     * Invoked when the Fragment wants to create a dialog.
     */
    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // Recreated on each creation so that showing the dialog again does not duplicate the
        // accept item.
        items = new ArrayList<>();

        //get OK String
        items.add(getResources().getString(R.string.remove_file_accept_button));

        return super.onCreateDialog(savedInstanceState);
    }

    /**
     * Callback for the OK selection
     */
    @Override
    public final void onItemClick(final AdapterView parent, final View view, final int position, final long id) {
        // Reads the file identity that the caller put in the arguments under sfdc_id.
        IdAndVersion idAndVersion = (IdAndVersion) getArguments().getParcelable("sfdc_id");
        new OfflineJobScheduler();
        FragmentActivity activity = getActivity();
        PersistableBundle bundle = OfflineJobScheduler.buildDeleteBundle(idAndVersion, false);
        FileJobService.scheduleJob(activity, JobInfoBuilder.build(activity, 2002, bundle));

        // The activity is checked again before posting; listeners registered under remove_file on
        // its support fragment manager receive the empty result.
        if (getActivity() != null) {
            getActivity().getSupportFragmentManager().setFragmentResult("remove_file", new Bundle());
        }
        dismiss();
    }
}
