package com.salesforce.chatter.fragment;

import android.app.Dialog;
import android.os.Bundle;
import androidx.fragment.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.salesforce.android.common.logging.LogFactory;
import com.salesforce.android.common.ui.P1ModalDialog;
import com.salesforce.chatter.R;

import java.util.LinkedList;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * CallHistoryDialogFragment includes logic to display different list below a static header in a modal dialog for
 * different call history items' actions accordingly as follows:
 * 1) For item that matches contact in the address book
 *      - display <log call> and <go to contact>
 * 2) For item that doesn't match any contact in the address book.
 *      - display <create contact> and <add to existing contact>
 * 3) For blocked item -
 *      - display <no available action>
 */
public class CallHistoryDialogFragment extends P1ModalDialog<String> {
    private static final String TAG = CallHistoryDialogFragment.class.getSimpleName();
    private static final Logger LOGGER = LogFactory.getLogger(CallHistoryDialogFragment.class);
    public static final int TYPE_MATCHED_CONTACT = 1;
    public static final int TYPE_UNMATCHED_CONTACT = 2;
    public static final int TYPE_BLOCKED = 3;
    static final String ARG_DIALOG_TYPE = "TYPE";
    private OnCallHistoryActionClickListener onActionClickListner;

    /**
     * This callback interface is used to let the holding Activity/Fragment know the appropriate actions
     * that will follow through according to the click event.
     */
    public interface OnCallHistoryActionClickListener {

        /**
         * Called when user clicks on <Log Call> action option.
         */
        void onLogCallClick();

        /**
         * Called when user clicks on <Go To Contact> action option.
         */
        void onGoToContactClick();

        /**
         * Called when user clicks on <Create Contact> action option.
         */
        void onCreateContactClick();

        /**
         * Called when user clicks on <Add Number to Existing Contact> action option.
         */
        void onAddNumberToExistingContactClick();
    }

    /**
     * Create dialog
     * @param type  the type of dialog to be displayed
     * @param title the title to be displayed on the dialog's static header
     * @param subtitle  the subtitle to be displayed on the dialog's static header
     * @param listener  OnCallHistoryActionClickListener callback to be invoked when specific action is chosen
     *                  from the list of dialog items
     * @return  a new instance of CallHistoryDialogFragment
     */
    public static CallHistoryDialogFragment getInstance(int type,
                                                        String title,
                                                        String subtitle,
                                                        OnCallHistoryActionClickListener listener) {

        CallHistoryDialogFragment callHistoryDialogFragment = new CallHistoryDialogFragment();
        Bundle args = new Bundle();
        args.putString("TITLE_TEXT", title);
        args.putString("MESSAGE_TEXT", subtitle);
        args.putInt(ARG_DIALOG_TYPE, type);
        // The listener is kept in a field, not the arguments, so a fragment recreated by the
        // system has no listener and clicks only dismiss.
        callHistoryDialogFragment.onActionClickListner = listener;
        callHistoryDialogFragment.setArguments(args);
        return callHistoryDialogFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        TextView titleText = ((TextView) (view.findViewById(R.id.titleText)));
        TextView subTitleText = ((TextView) (view.findViewById(R.id.subtitleText)));

        titleText.setText(getArguments().getString("TITLE_TEXT"));
        subTitleText.setText(getArguments().getString("MESSAGE_TEXT"));
        return view;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        int type = getArguments().getInt(ARG_DIALOG_TYPE);

        dialogList = new LinkedList<String>();

        switch (type) {
            case TYPE_MATCHED_CONTACT:
                dialogList.add(getString(R.string.call_history_modal_log_call));
                dialogList.add(getString(R.string.call_history_modal_go_to_contact));
                break;
            case TYPE_UNMATCHED_CONTACT:
                dialogList.add(getString(R.string.call_history_modal_create_contact));
                dialogList.add(getString(R.string.call_history_modal_add_to_existing_contact));
                break;
            case TYPE_BLOCKED:
                // No actions for blocked items
                break;
            default:
                // An unknown type yields no dialog.
                return null;
        }
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        if (onActionClickListner != null) {
            int dialogType = getArguments().getInt(ARG_DIALOG_TYPE);
            switch (dialogType) {
                case TYPE_MATCHED_CONTACT:
                    // Positions start at 1 here, so position 0 is taken to be the static header
                    // and triggers no action.
                    if (position == 1) {
                        onActionClickListner.onLogCallClick();
                    } else if (position == 2) {
                        onActionClickListner.onGoToContactClick();
                    }
                    break;
                case TYPE_UNMATCHED_CONTACT:
                    if (position == 1) {
                        onActionClickListner.onCreateContactClick();
                    } else if (position == 2) {
                        onActionClickListner.onAddNumberToExistingContactClick();
                    }
                    break;
                default:
                    // Case: TYPE_BLOCKED
                    // There is no available action, just dismiss this dialog
                    break;
            }
        }
        // Dismissing after state was saved throws IllegalStateException; it is logged and ignored
        // so the click does not crash.
        try {
            dismiss();
        } catch (IllegalStateException e) {
            LOGGER.logp(Level.FINE, TAG, "onItemClick", "Exception occurred while dismissing dialog.");
        }
    }

    @Override
    public int getHeaderLayout() {
        return R.layout.call_history_modal_header;
    }

    @Override
    public int getListLayout() {
        return R.layout.call_history_modal_item;
    }

    int showWhileAllowingStateLoss(FragmentTransaction ft, String tag) {
        ft.add(this, tag);
        // Commits even after the host saved state, so the dialog may be lost on restore instead of
        // throwing; returns the commit id.
        return ft.commitAllowingStateLoss();
    }
}
