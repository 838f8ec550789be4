/*
 * Shows a modal list of options given as string resource ids and reports the choice to a listener.
 * The factory stores the title id and the option ids in the fragment arguments. onCreateDialog
 * turns those ids into dialogList before the superclass builds the dialog. A click is sorted by
 * comparing the clicked row's text with the first option's string: a match calls onContinue and
 * finishes the activity, anything else calls onDiscard. The listener is a plain field, not kept in
 * the arguments, so a recreated fragment has none until it is set again.
 */
package com.salesforce.chatter.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.salesforce.android.common.ui.P1ModalDialog;
import com.salesforce.chatter.R;

import java.util.ArrayList;

public class DiscardContinueDialogFragment extends P1ModalDialog<String> {
    public interface OnDiscardContinueClickListener {
        /**
         * Called when the first option of the dialog is clicked.
         */
        void onContinue(DiscardContinueDialogFragment fragment);

        /**
         * Called when any other option of the dialog is clicked.
         */
        void onDiscard(DiscardContinueDialogFragment fragment);
    }

    private static final String ARG_CHOICE_RES_IDS = "resids";

    private OnDiscardContinueClickListener mOnDiscardContinueClickListener;

    public static DiscardContinueDialogFragment getInstance() {
        // Default title and two options; their order matters because onItemClick singles out the
        // first entry.
        return(getInstance(R.string.cancel_dialog, new int[]{ R.string.discard_post, R.string.continue_post }));
    }

    public static DiscardContinueDialogFragment getInstance(int titleResId, int[] optionResourceIds) {
        DiscardContinueDialogFragment f = new DiscardContinueDialogFragment();
        Bundle args = f.getArguments();
        if ( args == null ) {
            args = new Bundle();
        }
        args.putInt("TITLE_ID", titleResId);
        args.putIntArray(ARG_CHOICE_RES_IDS, optionResourceIds);
        f.setArguments(args);

        return f;
    }

    public void setOnDiscardContinueClickListener(OnDiscardContinueClickListener listener) {
        mOnDiscardContinueClickListener = listener;
    }

    public OnDiscardContinueClickListener getOnDiscardContinueClickListener() {
        return mOnDiscardContinueClickListener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialogList = new ArrayList<String>();
        // The array must have been stored by getInstance; if it were missing this would throw
        // before the dialog is built.
        int resids[] = getArguments().getIntArray(ARG_CHOICE_RES_IDS);
        for (int i = 0; i < resids.length; i++) {
            dialogList.add(getResources().getString(resids[i]));
        }

        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onItemClick(AdapterView<?> listView, View parentView, int which, long resourceId) {
        // The match is by displayed text rather than by position, and a row that is not a TextView
        // falls to the discard branch; another option with the same text as the first would also
        // count as continue.
        if ((parentView instanceof TextView) && getString(getArguments().getIntArray(ARG_CHOICE_RES_IDS)[0]).equals(((TextView) parentView).getText().toString())) {
            if(mOnDiscardContinueClickListener != null) {
                mOnDiscardContinueClickListener.onContinue(this);
            }
            if(getActivity() != null) {
                getActivity().finish();
            }
        } else {
            if (mOnDiscardContinueClickListener != null) {
                mOnDiscardContinueClickListener.onDiscard(this);
            }
        }
        // Clearing the listener means a repeated click before dismissal reports nothing more.
        mOnDiscardContinueClickListener = null;
        dismiss();
    }
}
