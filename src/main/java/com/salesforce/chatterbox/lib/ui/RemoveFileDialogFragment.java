package com.salesforce.chatterbox.lib.ui;

import android.app.Dialog;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import android.view.View;
import android.widget.AdapterView;

import com.salesforce.android.common.os.Bundles;
import com.salesforce.android.common.ui.P1ModalDialog;
import com.salesforce.chatterbox.lib.R;
import com.salesforce.chatterbox.lib.connect.IdAndVersion;
import com.salesforce.chatterbox.lib.offline.ItemServiceRequests;

import java.util.ArrayList;

/**
 * Alert dialog to ask user if they want to remove an offline file. The file
 * IdAndVersion is expected to be in the argument with the key, "sfdc_id".
 * Create this dialog with the
 * {@link com.salesforce.chatterbox.lib.ui.RemoveFileDialogFragment#newInstance(com.salesforce.chatterbox.lib.connect.IdAndVersion)}
 * factory method.
 */
public class RemoveFileDialogFragment extends P1ModalDialog<String> {

    /**
     * Create instance of the dialog with the IdAndVersion set in the arguments.
     *
     * @param theFile the IdAndVersion of the file to be (maybe) removed, if the
     *                user clicks the "Remove" button.
     * @return a DialogFragment, ready to go.
     */
    public static DialogFragment newInstance(IdAndVersion theFile) {
        // Built through the factory so the file travels in the arguments bundle, which survives
        // recreation of the fragment.
        final DialogFragment f = new RemoveFileDialogFragment();
        // Add the arguments to the dialog.
        f.setArguments(Bundles.makeBundle("sfdc_id", theFile));
        return f;
    }

    /**
     * Create a RemoveFileDialogFragment with title and message set.
     */
    public RemoveFileDialogFragment() {
        // The title and message resources are fixed; only the single button text is supplied in
        // onCreateDialog.
        super(R.string.cb__remove_title, R.string.cb__remove_msg);
    }

    /**
     * dialogList must be filled before calling super, because the parent copies it into the list
     * adapter while building the dialog.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The super will add the values to the adapter set in the view in the parent, so set the
        // item list variable before calling the super-class.
        dialogList = new ArrayList<String>();
        // Only button in this dialog and this is where it gets its text set.
        dialogList.add(getResources().getString(R.string.cb__remove_ok));
        // Finally call the super with everything set
        return super.onCreateDialog(savedInstanceState);
    }

    /**
     * Every item click means "Remove", since the list holds one entry; whichButton is ignored.
     */
    @Override
    public void onItemClick(AdapterView<?> listView, View parentView, int whichButton, long resourceId) {
        // Read under the same "sfdc_id" key newInstance wrote; a dialog created without the
        // factory has no arguments here.
        IdAndVersion theFile = getArguments().getParcelable("sfdc_id");
        // Call the service with the file to be removed.
        ItemServiceRequests.removeFileFromOffline(getActivity(), theFile, false);
        // Finished with the dialog. Goodbye.
        dismiss();
    }
}
