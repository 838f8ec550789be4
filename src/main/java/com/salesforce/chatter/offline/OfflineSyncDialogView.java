package com.salesforce.chatter.offline;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.salesforce.android.common.util.FontUtil;
import com.salesforce.chatter.R;

import javax.annotation.Nullable;

/**
 * Custom view for the sync dialogs lightbox.
 */
public abstract class OfflineSyncDialogView extends RelativeLayout {

    // view members
    protected int mTitleId;
    /**
     * A non-null text takes priority over the matching resource id; see
     * getStringFromTextOrResourceId.
     */
    protected String mTitleText;
    protected int mMessageId;
    protected String mMessageText;

    // member views
    protected TextView mTitleView;

    /**
     * Constructor.
     * @param context context
     */
    public OfflineSyncDialogView(Context context) {
        super(context);
        // Called from every constructor, before onFinishInflate, so subclasses must inflate their
        // layout here.
        init();
    }

    /**
     * Constructor.
     * @param context context
     * @param attrs attributes
     */
    public OfflineSyncDialogView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Constructor.
     * @param context context
     * @param attrs attributes
     * @param defStyle default style
     */
    public OfflineSyncDialogView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Initialize the sync dialog view
     */
    protected abstract void init();

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Get handles to internal views
        mTitleView = (TextView) findViewById(R.id.offlinesync_title);
        // Runs after the title view is found, since updateTitleHeader writes to it.
        updateTitleHeader();
    }

    /**
     * Gets the formatted string from Title and Message
     *
     * @param title the title text
     * @param message the message text
     * @return SpannableString with title + message
     */
    protected SpannableString getFormattedTitleMessageString(@Nullable String title, String message) {
        // Bold style span used for the title text
        final TextPaint textPaint = new TextPaint();
        textPaint.setTypeface(FontUtil.TYPEFACE.fontSALESFORCESANSBOLD(getContext()));
        final StyleSpan boldProxi = new StyleSpan(Typeface.BOLD);
        boldProxi.updateDrawState(textPaint);
        SpannableString header = null;
        if (TextUtils.isEmpty(title)) {
            header = new SpannableString(message);
        } else if (title != null) {
            String formatted = getContext().getString(R.string.cb__modal_title_and_message,
                    title, message);
            header = new SpannableString(formatted);
            // Set title to bold
            header.setSpan(boldProxi, formatted.indexOf(title), formatted.indexOf(title) + title.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return header;
    }

    /**
     * Gets the message string
     * @return the message string
     */
    protected String getMessageString() {
        return getStringFromTextOrResourceId(mMessageText, mMessageId);
    }

    /**
     * Gets the string from specified message text or message resource id
     *
     * @param text the message text
     * @param resourceId the message resource id
     * @return the message string
     */
    protected String getStringFromTextOrResourceId(@Nullable String text, int resourceId) {
        if (text == null) {
            // Zero, the unset value, and negative ids both give an empty string.
            if (resourceId > 0) {
                text = getContext().getString(resourceId);
            } else {
                text = "";
            }
        }
        return text;
    }

    /**
     * Gets the title string
     * @return the title string
     */
    protected String getTitleString() {
        return getStringFromTextOrResourceId(mTitleText, mTitleId);
    }

    /**
     * Sets the message text of this view
     * @param text the message text to set
     */
    public void setMessageText(@Nullable String text) {
        mMessageText = text;
        updateTitleHeader();
    }

    /**
     * Sets the title text of this view
     * @param text the title text to set
     */
    public void setTitleText(@Nullable String text) {
        mTitleText = text;
        updateTitleHeader();
    }

    /**
     * Updates the current title header
     */
    protected void updateTitleHeader() {
        final String message = getMessageString();
        final String title = getTitleString();
        SpannableString header = getFormattedTitleMessageString(title, message);
        // An empty result leaves the previous text on screen, so clearing both title and message
        // does not blank the view.
        if (!TextUtils.isEmpty(header)) {
            mTitleView.setText(header);
        }
    }
}
