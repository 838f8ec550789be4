/*
 * Shows a frameless yes/no dialog whose header includes the app's label. Each button tags an
 * analytics answer, forwards to the listener, and then dismisses. Releasing the back key tags
 * "Dismissed" and calls the feedback snooze callback. A touch outside does not cancel the dialog.
 * The listener is set only by `newInstance` and is not saved, so a fragment the system recreates
 * through the no-argument constructor has a null listener and its buttons only dismiss.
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
import android.widget.TextView;

import com.salesforce.feedbackengine.R;
import com.salesforce.feedbackengine.instrumentation.EventsHelper;

import javax.annotation.Nonnull;

public class FeedbackDialogFragment extends DialogFragment implements View.OnClickListener {

    public static final String TAG = "FeedbackDialogFragment";

    public FeedbackDialogListener listener;

    public static FeedbackDialogFragment newInstance(@Nonnull FeedbackDialogListener listener) {
        FeedbackDialogFragment frag = new FeedbackDialogFragment();
        frag.listener = listener;
        return frag;
    }

    public FeedbackDialogFragment() {
        // A frameless style with the library theme, applied in the constructor so recreated
        // instances get it too.
        int style = DialogFragment.STYLE_NO_FRAME, theme = R.style.Dialog_Theme;
        setStyle(style, theme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        CharSequence appName = getActivity().getApplicationInfo().loadLabel(getActivity().getPackageManager());

        View v = inflater.inflate(R.layout.feedback_dialog, container, false);

        TextView headerTextView = (TextView) v.findViewById(R.id.feedback_dialog_header_text);
        // The app's label fills the header string's placeholder.
        headerTextView.setText(getString(R.string.feedback_dialog_header, appName));

        Button yesButton = (Button) v.findViewById(R.id.feedback_dialog_yes_button);
        Button noButton = (Button) v.findViewById(R.id.feedback_dialog_no_button);

        yesButton.setOnClickListener(this);
        noButton.setOnClickListener(this);
        return v;
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            final int id = v.getId();
            if (id == R.id.feedback_dialog_yes_button) {
                EventsHelper.tagFeedbackDialogResponse(EventsHelper.ATTR_YES);
                // Yes passes the activity itself, because the listener needs a FragmentActivity.
                listener.onClickYesToFeedback(getActivity());
            } else if (id == R.id.feedback_dialog_no_button) {
                EventsHelper.tagFeedbackDialogResponse(EventsHelper.ATTR_NO);
                listener.onClickNoToFeedback(getActivity());
            }
        }
        // Dismisses even when no listener is set or the id matches neither button.
        dismiss();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Checking ACTION_UP reports a single back press once rather than on both down and
                // up.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    EventsHelper.tagFeedbackDialogResponse(EventsHelper.ATTR_DISMISSED);
                    if (listener != null) {
                        listener.onBackToSnoozeFeedback(getActivity().getApplicationContext());
                    }
                }
                // Returning false leaves the dialog's normal back handling in place, so it still
                // closes.
                return false;
            }
        });
        // Without this, an outside touch would close the dialog with no event or callback.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }
}
