/*
 * Shows a modal list dialog for re-sharing a feed item, in one of two forms chosen by the integer
 * that the two factory methods store under ARG_DIALOG_TYPE. onCreateDialog reads the feed item id
 * and the parent id from the arguments. It then fills the inherited dialogList with the row
 * labels, installs a click listener for that form and hands off to the P1ModalDialog superclass. A
 * row tap arrives in onItemClick, which forwards the row position to the listener and then
 * dismisses the dialog. The layoutId and listLayoutId fields hold the per-form layouts, which the
 * overridden getLayout and getListLayout report.
 */
package com.salesforce.chatter.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.salesforce.android.common.ui.P1ModalDialog;
import com.salesforce.androidsdk.rest.RestClient;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.R;
import com.salesforce.chatter.screen.FeedItemDetailScreen;
import com.salesforce.chatter.screen.PostActivity;
import com.salesforce.util.AnalyticsHelper;

import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;

public class ChatterAlertDialogFragment extends P1ModalDialog<String> {

    /**
     * Argument keys shared by the factory methods and the dialog-building code; if a key differed
     * between them, the lookups in onCreateDialog would return null or 0.
     */
    private static final String ARG_DIALOG_TYPE = "DIALOG_TYPE";
    private static final String ARG_TOAST_MESSAGE = "TOAST_MESSAGE";
    private static final String ARG_FEED_ID = "FEED_ID";
    private static final String ARG_PID = "P_ID";

    /**
     * Values stored under ARG_DIALOG_TYPE. A missing type reads back as 0, which matches neither
     * value, so onCreateDialog returns null.
     */
    private static final int YES_NO_DIALOG = 1;
    private static final int GROUP_FEED_DIALOG = 2;

    /**
     * Row positions in the group-feed list, compared with the position passed from onItemClick: 1
     * re-posts to the user's own feed, 2 opens the group picker and 3 shares a link. Position 0
     * matches none of them and only records analytics.
     */
    private static final int GROUP_FEED_DIALOG_CHOICE_LINK = 3;
    private static final int GROUP_FEED_DIALOG_CHOICE_GROUP = 2;
    private static final int GROUP_FEED_DIALOG_CHOICE_FEED = 1;

    /**
     * Layout ids picked per dialog type and returned from getLayout and getListLayout; they stay 0
     * until onCreateView or onCreateDialog sets them.
     */
    private int layoutId;
    private int listLayoutId;
    /**
     * Set in onCreateDialog for the chosen dialog type and invoked from onItemClick with the
     * tapped row position.
     */
    private DialogInterface.OnClickListener listener;

    /**
     * Creates the yes-no dialog fragment.
     *
     * @param toastMessage
     *            the toast message
     * @param pId
     *            the parent id
     * @param originalFeedId
     *            the original feed id
     */
    public static ChatterAlertDialogFragment newYesNoInstance(String toastMessage, String pId,
            String originalFeedId) {
        // The toast message is stored twice: under ARG_TOAST_MESSAGE, which the yes-no listener
        // reads back when posting, and under the literal MESSAGE_TEXT key, which this class never
        // reads itself.
        ChatterAlertDialogFragment frag = new ChatterAlertDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TOAST_MESSAGE, toastMessage);
        args.putString("MESSAGE_TEXT", toastMessage);
        args.putString(ARG_FEED_ID, originalFeedId);
        args.putString(ARG_PID, pId);
        args.putInt(ARG_DIALOG_TYPE, YES_NO_DIALOG);
        frag.setArguments(args);
        return frag;
    }

    /**
     * Creates the me-group dialog fragment.
     *
     * @param pId
     *            the parent id
     * @param originalFeedId
     *            the original feed id
     */
    public static ChatterAlertDialogFragment newMeGroupInstance(String pId, String originalFeedId) {
        ChatterAlertDialogFragment frag = new ChatterAlertDialogFragment();

        Bundle args = new Bundle();
        args.putString(ARG_FEED_ID, originalFeedId);
        args.putString(ARG_PID, pId);
        args.putInt(ARG_DIALOG_TYPE, GROUP_FEED_DIALOG);
        // Only the string resource id is stored, not the text; TITLE_ID is not read anywhere in
        // this class.
        args.putInt("TITLE_ID", R.string.rechat_share_post);
        frag.setArguments(args);
        return frag;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The superclass builds the view first, and the layout fields are chosen afterwards;
        // without arguments the plain yes-no layouts are used.
        View view = super.onCreateView(inflater, container, savedInstanceState);

        Bundle arguments = getArguments();
        if (arguments != null) {
            int dialogType = arguments.getInt(ARG_DIALOG_TYPE);
            if (GROUP_FEED_DIALOG == dialogType) {
                layoutId = R.layout.ac__modal_dialog_list_screen;
                listLayoutId = R.layout.ac__modal_dialog_radio_item;
            } else {
                layoutId = R.layout.ac__modal_dialog_screen;
                listLayoutId = R.layout.ac__modal_dialog_item;
            }
        } else {
            layoutId = R.layout.ac__modal_dialog_screen;
            listLayoutId = R.layout.ac__modal_dialog_item;
        }

        return view;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Captured as finals so the anonymous listeners below can still use them when a row is
        // tapped later.
        @SuppressWarnings("hiding")
        final String originalFeedItemId = getArguments().getString(ARG_FEED_ID);

        @SuppressWarnings("hiding")
        final String parentID = getArguments().getString(ARG_PID);

        // Layouts are chosen here as well, before super.onCreateDialog runs, so from this point
        // getLayout and getListLayout report ids that match the dialog type.
        int dialogType = getArguments().getInt(ARG_DIALOG_TYPE);
        if (GROUP_FEED_DIALOG == dialogType) {
            layoutId = R.layout.ac__modal_dialog_list_screen;
            listLayoutId = R.layout.ac__modal_dialog_radio_item;
        } else {
            layoutId = R.layout.ac__modal_dialog_screen;
            listLayoutId = R.layout.ac__modal_dialog_item;
        }

        switch (dialogType) {
        case YES_NO_DIALOG:
            // Yes is row 0 and No is row 1 in this list.
            dialogList = new ArrayList<String>();
            dialogList.add(getString(android.R.string.yes));
            dialogList.add(getString(android.R.string.no));
            
            listener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // which is the list position forwarded by onItemClick; only position 1
                    // triggers the re-chat post, with the toast message read back from the
                    // arguments.
                    if (which == GROUP_FEED_DIALOG_CHOICE_FEED) {
                        String toastMsg = getArguments().getString(ARG_TOAST_MESSAGE);
                        PostActivity.postReChat(originalFeedItemId, parentID, toastMsg);
                    }
                }
            };
            break;

        case GROUP_FEED_DIALOG:
            // Labels come from the rechat_options string array, and their order decides which
            // label maps to each GROUP_FEED_DIALOG_CHOICE position.
            String[] options = getResources().getStringArray(R.array.rechat_options);
            dialogList = Arrays.asList(options);

            listener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Activity currentActivity = getActivity();

                    // A detached fragment has no activity, so in that case nothing is posted,
                    // shared or tagged.
                    if (currentActivity != null) {
                        switch (which) {
                        case GROUP_FEED_DIALOG_CHOICE_FEED:
                            PostActivity.postReChat(originalFeedItemId, parentID,
                                    currentActivity.getString(R.string.rechat_your_profile));
                            break;
                        case GROUP_FEED_DIALOG_CHOICE_GROUP:
                            // The dialog is closed before the picker opens; the cast below assumes
                            // the host activity is a FeedItemDetailScreen and throws
                            // ClassCastException for any other host.
                            Dialog thisDialog = getDialog();
                            if (thisDialog != null) {
                                thisDialog.dismiss();
                            }

                            FeedItemDetailScreen detailScreen = (FeedItemDetailScreen) currentActivity;
                            detailScreen.callPicker();
                            break;
                        case GROUP_FEED_DIALOG_CHOICE_LINK:
                            RestClient.ClientInfo clientInfo = ChatterApp.getClientInfo();

                            // Without client info or an instance URL the link cannot be built, so
                            // nothing is shared.
                            URI instanceUrl = (clientInfo != null ? clientInfo.getInstanceUrl() : null);

                            if (instanceUrl != null) {
                                Intent sendIntent = new Intent();
                                sendIntent.setAction(Intent.ACTION_SEND);

                                StringBuilder sendLink = new StringBuilder(currentActivity
                                        .getString(R.string.rechat_share_link_app_hint));

                                // The shared text is the hint string, then a newline, the instance
                                // URL, a slash and the feed item id.
                                sendLink.append('\n').append(instanceUrl).append('/').append(originalFeedItemId);
                                sendIntent.putExtra(Intent.EXTRA_TEXT, sendLink.toString());

                                // fall back to the app name when no user display name is known
                                final String username = (ChatterApp.loggedInUserDisplayName != null) ? ChatterApp.loggedInUserDisplayName
                                        : currentActivity.getString(R.string.chatter_app_name);

                                sendIntent.putExtra(Intent.EXTRA_SUBJECT,
                                        currentActivity.getString(R.string.rechat_share_link_email_subject, username));
                                sendIntent.setType("text/plain");
                                // The chooser lets the user pick which app receives the plain-text
                                // share.
                                startActivity(Intent.createChooser(sendIntent,
                                        currentActivity.getString(R.string.rechat_share_link_select_app)));
                            }
                            break;
                        default:
                            break;
                        }
                        // Runs for every position, including positions that matched no case, as
                        // long as the activity is present.
                        AnalyticsHelper.tagFeedInteraction("Share", 0, false, parentID);
                    }
                }
            };
            break;

        default:
            // An unknown dialog type produces no dialog at all.
            return null;
        }

        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public int getLayout() {
        return layoutId;
    }

    @Override
    public int getListLayout() {
        return listLayoutId;
    }

    @Override
    public void onItemClick(AdapterView<?> list, View parent, int which, long resourceId) {
        // The listener receives a null DialogInterface because the click comes from the list
        // rather than from a dialog button; the dialog is dismissed whether or not a listener was
        // set.
        if (listener != null) {
            listener.onClick(null, which);
        }
        dismiss();
    }
}
