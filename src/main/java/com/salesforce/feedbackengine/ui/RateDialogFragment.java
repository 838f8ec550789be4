/*
 * Shows a frameless three-button rate prompt: remind me later, no, and rate, with the app's label
 * on the rate button. Each button tags the matching analytics answer, calls the listener with the
 * application context, and then dismisses. Releasing the back key tags "Dismissed" and calls the
 * rate snooze callback. A touch outside does not close the dialog. The listener comes only from
 * `newInstance`, so a system-recreated instance has none and its buttons just dismiss.
 */
package com.salesforce.feedbackengine.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.salesforce.feedbackengine.R;
import com.salesforce.feedbackengine.instrumentation.EventsHelper;

import javax.annotation.Nonnull;

public class RateDialogFragment extends DialogFragment implements View.OnClickListener {

    public static final String TAG = "RateDialogFragment";

    public RateDialogListener listener;

    public static RateDialogFragment newInstance(@Nonnull RateDialogListener listener) {
        RateDialogFragment frag = new RateDialogFragment();
        frag.listener = listener;
        return frag;
    }

    public RateDialogFragment() {
        int style = DialogFragment.STYLE_NO_FRAME, theme = R.style.Dialog_Theme;
        // Uses the same frameless style and theme as the feedback dialog, set in the constructor
        // so recreation keeps it.
        setStyle(style, theme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        CharSequence appName = getActivity().getApplicationInfo().loadLabel(getActivity().getPackageManager());

        View v = inflater.inflate(R.layout.rate_dialog, container, false);

        Button snoozeButton = (Button) v.findViewById(R.id.rate_dialog_snooze_button);
        Button yesButton = (Button) v.findViewById(R.id.rate_dialog_yes_button);
        Button noButton = (Button) v.findViewById(R.id.rate_dialog_no_button);

        snoozeButton.setOnClickListener(this);
        yesButton.setOnClickListener(this);
        noButton.setOnClickListener(this);

        // The rate button's text includes the app label, for example a template with one
        // placeholder filled by the app name.
        yesButton.setText(getString(R.string.rate_app, appName));
        return v;
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            final int id = v.getId();
            if (id == R.id.rate_dialog_snooze_button) {
                EventsHelper.tagRateDialogResponse(EventsHelper.ATTR_REMIND_ME_LATER);
                // The application context is passed so the callbacks do not hold the activity; the
                // manager starts its intents with NEW_TASK.
                listener.onClickSnoozeToRate(getActivity().getApplicationContext());
            } else if (id == R.id.rate_dialog_no_button) {
                EventsHelper.tagRateDialogResponse(EventsHelper.ATTR_NO);
                listener.onClickNoToRate(getActivity().getApplicationContext());
            } else if (id == R.id.rate_dialog_yes_button) {
                EventsHelper.tagRateDialogResponse(EventsHelper.ATTR_YES);
                listener.onClickYesToRate(getActivity().getApplicationContext());
            }
        }
        // Always dismisses, including when no listener is attached.
        dismiss();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Acting on ACTION_UP only keeps one back press from tagging twice.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    EventsHelper.tagRateDialogResponse(EventsHelper.ATTR_DISMISSED);
                    if (listener != null) {
                        listener.onBackToSnoozeRate(getActivity().getApplicationContext());
                    }
                }
                // Returning false keeps the default back behaviour, so the dialog still closes
                // after the snooze callback.
                return false;
            }
        });
        // Blocks outside touches so every close goes through a button or the back key.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }
}
