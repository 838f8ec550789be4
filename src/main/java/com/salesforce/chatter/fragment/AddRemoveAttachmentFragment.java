/*
 * Offers a two-item modal dialog for an existing attachment. Picking the remove item calls the
 * registered RemoveAttachmentListener, and picking the other item opens the upload file chooser.
 * The dialog closes after either choice.
 */
package com.salesforce.chatter.fragment;

import android.app.Dialog;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import android.view.View;
import android.widget.AdapterView;

import com.salesforce.android.common.ui.P1ModalDialog;
import com.salesforce.chatter.R;

import java.util.ArrayList;

public class AddRemoveAttachmentFragment extends P1ModalDialog<String> {

    /**
     * Position of the remove item in dialogList. Items are added change first (index 0), then
     * remove (index 1).
     */
    protected static final int REMOVE_ATTACHMENT = 1;
    private RemoveAttachmentListener mRemoveAttachmentListener;

    public void setRemoveAttachmentListener(RemoveAttachmentListener removeAttachmentListener) {
        mRemoveAttachmentListener = removeAttachmentListener;
    }

    public static DialogFragment newInstance() {
        return new AddRemoveAttachmentFragment();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The order of these adds fixes the item positions that onItemClick compares against
        // REMOVE_ATTACHMENT.
        dialogList = new ArrayList<String>();
        dialogList.add(getResources().getString(R.string.change_attachment));
        dialogList.add(getResources().getString(R.string.remove_attachment));
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onItemClick(AdapterView<?> listView, View parentView, int which, long resourceId) {
        if (which == REMOVE_ATTACHMENT) {
            // setRemoveAttachmentListener must have been called before the user can pick this
            // item.
            mRemoveAttachmentListener.removeAttachment();
        } else {
            // Every position other than 1 counts as "change" and opens a fresh chooser dialog.
            UploadFileChooserFragment.newInstance().show(getActivity().getSupportFragmentManager(), "dialog");
        }
        dismiss();
    }

    public interface RemoveAttachmentListener {
        public void removeAttachment();
    }
}
