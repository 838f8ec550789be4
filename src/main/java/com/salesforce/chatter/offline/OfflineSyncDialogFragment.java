/*
 * Base for the offline sync dialogs: each subclass names its layout through getLayout, and
 * onCreateView inflates that layout and turns its top bar into a close control. Closing goes
 * through onCloseButtonClicked, which subclasses can override; by default it dismisses.
 * onCreateDialog keeps the dialog open on outside touches, but Back still cancels it.
 */
package com.salesforce.chatter.offline;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.salesforce.chatter.R;

abstract public class OfflineSyncDialogFragment extends DialogFragment {

    public OfflineSyncDialogFragment() {
        super();
        // The style is set in the constructor so it is in place before the framework builds the
        // dialog.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.ChatterBoxDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(getLayout(), container, false);

        // Every layout returned by getLayout must contain this top bar view, or the listener call
        // below fails.
        TextView topBar = (TextView) v.findViewById(R.id.offlinesync_topbar);
        topBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCloseButtonClicked(v);
            }
        });
        return v;
    }
    
    protected void onCloseButtonClicked(View v) {
        dismiss();
    }

    abstract public int getLayout();
    
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Touches outside the dialog are ignored, while setCancelable keeps Back able to close it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true);
        return dialog;
    }

}
