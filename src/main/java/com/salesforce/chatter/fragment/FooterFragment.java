package com.salesforce.chatter.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Bundle;
import android.provider.Settings;
import androidx.fragment.app.Fragment;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.salesforce.android.common.logging.LogFactory;
import com.salesforce.android.common.util.TextUtil;
import com.salesforce.chatter.AtMentionListAdapter;
import com.salesforce.chatter.OnDataUnsavedListener;
import com.salesforce.chatter.R;
import com.salesforce.chatter.screen.FeedItemDetailScreen;
import com.salesforce.chatter.screen.PostActivity;
import com.salesforce.ui.AtMentionEditText;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Comment composer footer for the feed item detail screen. It tracks whether there is text or an
 * attachment, enables Send only when one of them is present, and on Back asks whether to discard
 * if Send is enabled.
 */
public class FooterFragment extends Fragment implements View.OnKeyListener, OnDataUnsavedListener {
    private static final String TAG = FooterFragment.class.getSimpleName();
    private static final Logger LOGGER = LogFactory.getLogger(FooterFragment.class);

    /** Activity hosting this fragment should implement this interface so
     *  that it can be invoked after fragment onActivityCreated() called.
     *
     */
    public interface FragmentLoaded {
        void onFragmentLoaded(Bundle savedInstanceState);
    }

    /* Host activity implements this listener so it performs proper action
     * when the user clicks on continue in the discard or continue dialog
     * popped up by this fragment.
     */
    private DiscardContinueDialogFragment.OnDiscardContinueClickListener mOnDiscardContinueClickListener;

    /* Is text typed in the Comment composer? */
    private boolean textInCommentComposer = false;

    /* Has the comment list in this fragment's parent container
     * scrolled to the last child? */
    private boolean mScrolledToLast = false;

    /**
     * Pixel difference between the root view height and the visible window frame above which the
     * soft keyboard is taken to be showing.
     */
    private final int KEY_BOARD_HEIGHT_CHANGE = 200;

    /**
     * Delay in milliseconds before scrolling the comment list, giving the list time to relayout
     * after the keyboard changes the window size.
     */
    private final int COMMENTS_SCROLL_DELAY = 50;

    private AtMentionEditText atMentionText;

    private boolean hasExternalParent;
    private boolean mPictureAttached;
    Button sendButton;
    private ImageButton attachedButton;
    private String atMentionId;
    private String atMentionName;
    private boolean atMentionIsExternal;
    private ViewTreeObserver.OnGlobalLayoutListener mKeyboardLayoutListener;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // make sure containing activity implements callback to
        // catch callback when user clicks continue on the discard/continue dialog
        try {
            // A host that doesn't implement the listener fails here, at attach time, rather than
            // later when the discard dialog tries to call back.
            mOnDiscardContinueClickListener = (DiscardContinueDialogFragment.OnDiscardContinueClickListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement OnCancelDialogClickListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View footer = inflater.inflate(R.layout.footer, container, false);

        atMentionText = (AtMentionEditText) footer.findViewById(R.id.footer_comment_text);
        attachedButton = (ImageButton) footer.findViewById(R.id.button_footer_attach);

        // The hint and attach icon are applied from flags that may have been set before this view
        // existed, so callers can set them at any point in the lifecycle.
        if (hasExternalParent) {
            atMentionText.setHint(getString(R.string.external_customers_notification));
        }
        if (mPictureAttached) {
            // button is already brand color
            attachedButton.setBackgroundResource(R.drawable.attach__color_text_icon_brand);
        } else {
            attachedButton.setBackgroundResource(R.drawable.attach__color_text_icon_default);
        }

        sendButton = (Button) footer.findViewById(R.id.button_footer_send);
        // Input methods in the blacklist get NO_SUGGESTIONS as well; all others keep the standard
        // comment settings.
        if (!PostActivity.SUGGESTION_BLACKLIST.contains(Settings.Secure.getString(getActivity().getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD))) {

            // use standard settings suitable for comments
            atMentionText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
                    | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        } else {
            // disable autocompletion etc.
            atMentionText.setInputType(InputType.TYPE_CLASS_TEXT | 
                    InputType.TYPE_TEXT_FLAG_CAP_SENTENCES |
                    InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS |
                    InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        }

        /* populate the footer's @mention chip entry widget with any name and id
         * we got from our host activity before the view existed
         */
        if (atMentionName != null) {
            // Applies a mention that was queued by addAtMention() before the view was created.
            // Only the name is cleared here, while the id and external flag stay stored, but
            // atMentionName is the only field checked.
            atMentionText.addAtMention(atMentionName, atMentionId, atMentionIsExternal);
            atMentionName = null;
        }

        String contactId = null;
        Activity activity = getActivity();
        // The parent record id is passed only when hosted by FeedItemDetailScreen; otherwise the
        // adapter gets null.
        if (activity instanceof FeedItemDetailScreen) {
            FeedItemDetailScreen feedDetailScreen = (FeedItemDetailScreen) getActivity();
            contactId = feedDetailScreen.getParentRecordId();
        }

        atMentionText.setAdapter(new AtMentionListAdapter(getActivity(), R.layout.chips_entry, contactId));
        // The widget acts as its own tokenizer to split @mention tokens.
        atMentionText.setTokenizer(atMentionText);
        atMentionText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean consumed = false;
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // hide the soft keyboard
                    InputMethodManager inputMethodManager = (InputMethodManager) v.getContext().getSystemService(
                            Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    consumed = true;
                }
                return consumed;
            }
        });
        atMentionText.setOnKeyListener(this);

        // The following lines are added to detect if text exists in the comment
        // composer field
        atMentionText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Whitespace-only text counts as empty, so Send stays disabled for blank comments.
                if (!TextUtil.isEmptyTrimmed(s)) {
                    textInCommentComposer = true;
                    enableDisableSendButton();
                } else {
                    textInCommentComposer = false;
                    enableDisableSendButton();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void afterTextChanged(Editable s) {}
        });

        /**
         * Scroll the comments list to the last comment once the keyboard becomes visible.
         * This is done only once until the keyboard is hidden again.
         */
        atMentionText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This cast assumes the host is a FeedItemDetailScreen and throws
                // ClassCastException under any other activity.
                final FeedItemDetailScreen activity = (FeedItemDetailScreen) getActivity();
                final ListView activityRootView = activity.getListView();
                if (activityRootView == null) {
                    LOGGER.logp(Level.WARNING, TAG, "onClick", "activiyRootView null");
                    return;
                }
                // Each click replaces the previously registered global layout listener, so only
                // one is registered at a time.
                if (mKeyboardLayoutListener != null) {
                    activityRootView.getViewTreeObserver().removeOnGlobalLayoutListener(mKeyboardLayoutListener);
                }
                mKeyboardLayoutListener =
                        new ViewTreeObserver.OnGlobalLayoutListener() {

                            @Override
                            public void onGlobalLayout() {
                                Rect r = new Rect();
                                activityRootView.getWindowVisibleDisplayFrame(r);
                                // Compares the full root height with the visible frame. For
                                // example, a root of 1920 and a frame of 1100 gives a difference
                                // of 820, which is over 200, so the keyboard is treated as shown.
                                int heightDiff = activityRootView.getRootView().getHeight() - (r.bottom - r.top);
                                if (heightDiff > KEY_BOARD_HEIGHT_CHANGE) { // if more than 200 pixels, its probably a keyboard...
                                    // mScrolledToLast limits the scroll to once per keyboard
                                    // appearance and is reset when the keyboard hides.
                                    if (!mScrolledToLast) {
                                        ListAdapter listAdapter = activityRootView.getAdapter();
                                        // The count includes header and footer rows, so selecting
                                        // it moves to or past the last row.
                                        int totalComments = listAdapter != null ? listAdapter.getCount() : 0;
                                        activityRootView.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                activityRootView.setSelection(totalComments);
                                                mScrolledToLast = true;
                                            }
                                        }, COMMENTS_SCROLL_DELAY);
                                    }
                                } else {
                                    // The keyboard is hidden, so the next time it appears the list
                                    // scrolls again.
                                    mScrolledToLast = false;
                                }
                            }
                        };
                activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(mKeyboardLayoutListener);

            }
        });
        return footer;
    }

    /**
     * Skipped when the fragment isn't added because getResources() requires an attached activity.
     * sendButton is null until the view has been created.
     */
    private void enableDisableSendButton() {
        if (isAdded()) {
            Resources res = getResources();
            boolean enableDisableButton = (textInCommentComposer || mPictureAttached);
            if (sendButton != null) {
                sendButton.setTextColor(res.getColor(enableDisableButton ? R.color.text_color_5 : R.color.gray_text));
                sendButton.setEnabled(enableDisableButton);
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // the fragment is always hosted by a FeedItemDetailScreen
        ((FeedItemDetailScreen) this.getActivity()).onFragmentLoaded(savedInstanceState);
    }

    /**
     * Can be called before or after the view exists; the flag is kept and applied in onCreateView
     * if needed.
     */
    public void setFileAttached(boolean pictureAttached) {
        mPictureAttached = pictureAttached;
        if (attachedButton != null) {
            attachedButton.setBackgroundResource(pictureAttached ? R.drawable.attach__color_text_icon_brand
                    : R.drawable.attach__color_text_icon_default);
        }
        enableDisableSendButton();
    }

    public void addAtMention(String personName, String personId, boolean isExternal) {
        // try to call addAtMention()
        // it may be possibly called too early by the host activity, in which case
        // we just put the person's name in our member var, atMentionName
        // then later we'll call addAtMention so it shows up in the footer's chip entry widget
        atMentionName = personName;
        atMentionId = personId;
        atMentionIsExternal = isExternal;

        // If the view exists, the mention is added right away and the queued name and id are
        // cleared; otherwise they wait for onCreateView.
        if (atMentionText != null) {
            atMentionText.addAtMention(personName, personId, isExternal);
            atMentionName = null;
            atMentionId = null;
        }
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        boolean result = true;
        // Only Back on key-up is consumed. Every other key event, including Back key-down, returns
        // false so normal handling continues.
        if ((event.getAction() == KeyEvent.ACTION_UP) && (keyCode == KeyEvent.KEYCODE_BACK)) {

            // if there's unsaved content, ask whether to discard it,
            // otherwise navigate to the previous page
            if (isDataUnsaved()) {
                onDataIsUnsaved();
            } else {
                getActivity().finish();
            }
        } else {
            result = false;
        }
        return result;
    }

    public void setParentExternal(boolean parentExternal) {
        hasExternalParent = parentExternal;
        if (atMentionText != null && parentExternal) {
            atMentionText.setHint(getString(R.string.external_customers_notification));
        }
    }

    /* (non-Javadoc)
     * @see com.salesforce.chatter.OnDataUnsavedListener#isDataUnsaved()
     */
    @Override
    public boolean isDataUnsaved() {
        // "Unsaved" means exactly that Send is enabled, meaning trimmed text or an attachment is
        // present. This throws NullPointerException if called before onCreateView.
        return sendButton.isEnabled();
    }

    /* (non-Javadoc)
     * @see com.salesforce.chatter.OnDataUnsavedListener#onDataIsUnsaved()
     */
    @Override
    public void onDataIsUnsaved() {
        // show dialog asking: Discard or Continue?
        DiscardContinueDialogFragment dialog = DiscardContinueDialogFragment.getInstance();

        // before actually starting the dialog, register the host activity's listener as the
        // Discard or Continue listener, so the dialog is able to call back when the user
        // clicks on either one of the buttons
        dialog.setOnDiscardContinueClickListener(mOnDiscardContinueClickListener);

        dialog.show(getFragmentManager(), "dialog");
    }
}
