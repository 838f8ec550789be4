/*
 * Asks the user to confirm cancelling an upload with a two-item list dialog. newInstance builds
 * the arguments, and onCreateDialog injects the event bus and fills in the two item labels.
 * onItemClick reports a confirmation to the host activity when it implements
 * CancelUploadDialogListener. Otherwise it posts an UploadCancelSubscriber event on the event bus.
 * Every click dismisses the dialog.
 */
package com.salesforce.chatterbox.lib.ui.upload;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import com.salesforce.chatterbox.lib.R;

import app.di6.ComponentAccessor;
import app.feedback.MessageDialogFragment;

public class CancelUploadDialogFragment extends MessageDialogFragment<String> {

    public static interface CancelUploadDialogListener {
        public void onConfirmCancelUpload(Bundle args);
    }

    /**
     * Injected in onCreateDialog, so it is set only once the dialog has been created; onItemClick
     * depends on that.
     */
    @Inject
    EventBus eventBus;

    public static CancelUploadDialogFragment newInstance(Bundle extras) {
        CancelUploadDialogFragment dialog = new CancelUploadDialogFragment();
        // A null extras gets a fresh Bundle. A non-null bundle is written into directly, so the
        // caller's bundle gains both keys.
        Bundle args = extras != null ? extras : new Bundle();
        args.putInt("TITLE_ID", R.string.dialog_cancel_upload_title);
        args.putInt("MESSAGE_ID", 0);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        ((com.salesforce.chatterbox.lib.dagger.ChatterBoxComponent) ComponentAccessor.getComponent()).inject(this);
        ArrayList<String> items = new ArrayList<String>();
        items.add(getResources().getString(R.string.dialog_continue_upload));
        items.add(getResources().getString(R.string.option_cancel));
        // The list is stored in the inherited items field before super.onCreateDialog runs.
        this.items = items;
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        return dialog;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        // Matching uses the clicked row's text, not its position. Only a TextView row whose text
        // equals the dialog_continue_upload string counts as confirmation; any other click just
        // dismisses.
        if (view instanceof TextView && getResources().getString(R.string.dialog_continue_upload).equals(((TextView) view).getText())) {
            if (getActivity() instanceof CancelUploadDialogListener) {
                ((CancelUploadDialogListener) getActivity()).onConfirmCancelUpload(getArguments());
            } else {
                // The event carries the same arguments bundle, so a subscriber sees any extras
                // that were passed to newInstance.
                UploadCancelSubscriber event = new UploadCancelSubscriber();
                event.arguments = getArguments();
                eventBus.post(event);
            }
        }
        dismiss();
    }
}
