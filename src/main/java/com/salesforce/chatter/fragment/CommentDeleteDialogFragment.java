/*
 * Shows a two-option modal dialog (delete comment, or cancel) for one comment and reports a delete
 * choice to a listener. `getInstance` stores the listener, the comment's view and its URI in plain
 * fields. `onCreateDialog` fills the inherited option list before the base class builds the
 * dialog. `onItemClick` maps the tapped row back to an option. `onResume` closes the dialog if the
 * listener is missing.
 */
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

import javax.annotation.Nullable;

/**
 * Displays a dialog with the option to delete comments
 */
public class CommentDeleteDialogFragment extends P1ModalDialog<String> {

    /**
     * Each option's constant is also its list index, so it must match the order rows are added in
     * `onCreateDialog`.
     */
    private static final int DIALOG_OPTION_COMMENT_DELETE = 0;
    private static final int DIALOG_OPTION_CANCEL = 1;

    /**
     * These fields are not saved in the arguments bundle. A fragment that Android rebuilds through
     * the no-argument constructor has them all null.
     */
    private CommentDeleteDialogClickListener clickListener;
    private View view;
    private Uri commentUri;


    public static CommentDeleteDialogFragment getInstance(CommentDeleteDialogClickListener clickListener, @Nullable View view, Uri commentUri){
        CommentDeleteDialogFragment dialog = new CommentDeleteDialogFragment();
        dialog.clickListener = clickListener;
        dialog.view = view;
        dialog.commentUri = commentUri;
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {

        dialogList = new ArrayList<>();
        // Adding at explicit indices 0 then 1 keeps the row positions equal to the option
        // constants that `onItemClick` compares with `which`.
        dialogList.add(DIALOG_OPTION_COMMENT_DELETE, getResources().getString(R.string.comments_delete));
        dialogList.add(DIALOG_OPTION_CANCEL, getResources().getString(R.string.cancel));

        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onItemClick(final AdapterView<?> listView, final View parentView, final int which, final long id) {
        // A click arriving while the fragment is detached is ignored, and the dialog is not
        // dismissed.
        if (getActivity() != null) {
            if (DIALOG_OPTION_COMMENT_DELETE == which && clickListener != null) {
                clickListener.onDialogDeleteClicked(commentUri, view);
            }
            // Any tapped row, including cancel, closes the dialog.
            dismiss();
        }
    }

    @Override
    public void onResume() {
        // A null listener means the fragment was recreated without going through `getInstance`, so
        // a delete tap could not be delivered and the dialog closes itself.
        if(clickListener == null){
            dismiss();
        }
        super.onResume();
    }

    /**
     * Commits even after the host's state was saved, so the dialog can be lost on restore; returns
     * the commit identifier.
     */
    int showWhileAllowingStateLoss(final FragmentTransaction transaction, final String tag) {
        transaction.add(this, tag);
        return transaction.commitAllowingStateLoss();
    }

    public interface CommentDeleteDialogClickListener {
        void onDialogDeleteClicked(Uri commentUri, View commentView);
    }
}
