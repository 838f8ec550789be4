package com.salesforce.chatter.fragment;

import android.app.Dialog;
import android.net.Uri;
import android.os.Bundle;
import androidx.fragment.app.FragmentTransaction;
import android.view.View;
import android.widget.AdapterView;

import com.salesforce.android.common.ui.P1ModalDialog;
import com.salesforce.chatter.R;

import java.util.ArrayList;

public class DeleteDialogFragment extends P1ModalDialog<String> {
    static final int DIALOG_OPTION_DELETE = 1;
    private DeleteDialogClickListener clickListener;
    private Uri deleteUri;

    /**
     * Creates a delete confirmation dialog for a post or comment.
     * @param deleteUri uri passed to the listener when delete is chosen
     * @param isComment true for a comment, false for a post
     */
    public static DeleteDialogFragment getInstance(DeleteDialogClickListener listener, Uri deleteUri,
                                                   boolean isYours, boolean isComment) {
        DeleteDialogFragment f = new DeleteDialogFragment();
        Bundle args = f.getArguments();
        if (args == null) {
            args = new Bundle();
        }
        int messageId ;
        if (isComment) {
            messageId = isYours ? R.string.delete_confirmation_comment_by_you : R.string.delete_confirmation_comment_by_other;
        } else {
            messageId = isYours ? R.string.delete_confirmation_post_by_you : R.string.delete_confirmation_post_by_other;
        }
        args.putInt("MESSAGE_ID", messageId);
        f.setArguments(args);
        f.clickListener = listener;
        f.deleteUri = deleteUri;
        return f;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialogList = new ArrayList<String>();
        dialogList.add(getResources().getString(R.string.delete));
        dialogList.add(getResources().getString(R.string.cancel));
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onItemClick(AdapterView<?> listView, View parentView, int which, long resourceId) {
        if (getActivity() != null) {
            if (which == DIALOG_OPTION_DELETE && clickListener != null) {
                clickListener.onDialogDeleteClicked(deleteUri);
            }
            dismiss();
        }
    }

    /**
     * Receives the delete choice of the dialog.
     */
    public interface DeleteDialogClickListener {
        void onDialogDeleteClicked(Uri deleteUri);
    }

    @Override
    public void onResume() {
        // Do not display this fragment if the listener object is not set, e.g. after it was recreated.
        if (clickListener == null) {
            dismiss();
        }
        super.onResume();
    }

    /**
     * Adds this dialog to the transaction and commits it allowing state loss.
     */
    int showWhileAllowingStateLoss(final FragmentTransaction transaction, final String tag) {
        transaction.add(this, tag);
        return transaction.commitAllowingStateLoss();
    }
}
