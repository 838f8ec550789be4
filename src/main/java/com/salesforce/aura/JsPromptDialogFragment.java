package com.salesforce.aura;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

/**
 * This class presents a dialog when a JS Prompt box is selected. It uses general
 * {@link DialogFragment} lifecycle methods but uses layout custom to the JS Prompt box.
 */
public class JsPromptDialogFragment extends DialogFragment {

    private static final String DEFAULTVALUE = "defaultValue";
    private static final String MESSAGE = "message";

    public static JsPromptDialogFragment newInstance(String message, String defaultValue) {
        JsPromptDialogFragment dialog = new JsPromptDialogFragment();

        // supply message and default value as arguments
        Bundle args = new Bundle();
        args.putString(MESSAGE, message);
        args.putString(DEFAULTVALUE, defaultValue);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);

        // if the prompt is dismissed some other way we still need to report the cancel
        CordovaController.getInstance().onJsPromptCancel();
    }

    @Override
    @SuppressLint("InflateParams")
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        final Bundle arguments = getArguments();
        if (arguments != null) {
            // inspect the Fragment arguments to get configuration data from the launching Fragment
            final LayoutInflater inflater = getActivity().getLayoutInflater();

            // set up the view and customize with the provided message and default value
            final View v = inflater.inflate(R.layout.ac__prompt_dialog, null);
            final TextView tv = (TextView) v.findViewById(R.id.prompt_dialog_title);
            final EditText valueView = (EditText) v.findViewById(R.id.prompt_dialog_value);
            if (tv != null) {
                tv.setText(arguments.getString(MESSAGE));
            }
            if (valueView != null) {
                valueView.setText(arguments.getString(DEFAULTVALUE));
            }

            builder.setView(v)
                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            // we only handle OK and Cancel events
                            if (dialog instanceof AlertDialog) {
                                String promptText = null;
                                if (valueView != null) {
                                    promptText = valueView.getText().toString();
                                }
                                CordovaController.getInstance().onJsPromptConfirm(promptText);
                            }
                        }
                    })
                    .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            CordovaController.getInstance().onJsPromptCancel();
                        }
                    });
        }
        return builder.create();
    }

}
