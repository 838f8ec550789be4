/*
 * Click handler whose behaviour is fixed by the action code given at construction. Action 0 shows
 * a long unknown-host toast; any other value sends a FileDetailActivity host back to its
 * renditions view.
 */
package com.salesforce.chatterbox.lib.ui.detail;

import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.salesforce.chatterbox.lib.R;
import com.salesforce.util.NetworkUtils;

/**
 * Click object to run actions on the file detail fragment view.
 */
public final class FileDetailClickListener implements View.OnClickListener {
    /**
     * What action to take
     */
    public final int action;

    /**
     * The fragment we're watching.
     */
    public final FileInfoFragment fragment;

    public FileDetailClickListener(FileInfoFragment f, int a) {
        action = a;
        fragment = f;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
        case 0:
            NetworkUtils.showResToast(fragment.getActivity(), R.string.unknown_host, Toast.LENGTH_LONG);
            break;
        default:
            FragmentActivity a = fragment.getActivity();
            // The instanceof check also covers a detached fragment, whose getActivity returns
            // null, and hosts of any other type, which are left alone.
            if (a != null && a instanceof FileDetailActivity) {
                ((FileDetailActivity)a).returnToRenditions();
            }
        }
    }
}
