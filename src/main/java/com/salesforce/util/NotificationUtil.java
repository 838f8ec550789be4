package com.salesforce.util;

import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.salesforce.android.common.util.TextUtil;

/**
 * Helper class to stylistically compose notification text from title and body.
 *
 * By colorizing the notification title we create a graphical distinction between it and the
 * body.
 */
public class NotificationUtil {

    public static final String NOTIFICATION_MESSAGE_FORMAT = "%1$s: %2$s";

    /**
     * This is the length of the separator alone, ": ", which is 2.
     */
    public static final int NOTIFICATION_MESSAGE_BASE_LENGTH =
            String.format(NOTIFICATION_MESSAGE_FORMAT, "", "").length();

    /**
     * Used to format notification messages (title and body).
     *
     * @param messageTitle - Optionally shown notification title.
     * @param messageBody - notification info text.
     * @return Equivalent raw string value based on supplied notification components.
     */
    public static String makeNotificationText(@Nullable String messageTitle, @Nullable String messageBody) {
        // Blank means null, empty, or whitespace only.
        boolean mHasValidMessageTitle = !TextUtil.isEmptyTrimmed(messageTitle);
        boolean mHasValidMessageBody  = !TextUtil.isEmptyTrimmed(messageBody);

        String messageText; // raw string value to be returned.
        // The body is trimmed but the title is not. For example "Alice" and " hi " give "Alice:
        // hi".
        if (mHasValidMessageBody && mHasValidMessageTitle) {
            messageText = String.format(NOTIFICATION_MESSAGE_FORMAT, messageTitle, messageBody.trim());
        } else if (!mHasValidMessageBody) {
            // If the body is blank, the title comes back unchanged, or "" when both are null.
            messageText = messageTitle != null ? messageTitle : "";
        } else {
            messageText = messageBody != null ? messageBody.trim() : "";
        }
        return messageText;
    }

    /**
     * Styles a textView with the supplied notification text, using the specified notification title color for the title text.
     *
     * @param textView - Given text view to style.
     * @param messageTitle - Optionally shown notification title. Null or empty values are ignored, and not displayed within 'textView'.
     * @param messageBody - Notification body text, displayed as actual message's text in 'textView'.
     * @param notificationTitleColor - color value to style against 'messageTitle'.
     */
    public static void styleText(@Nullable TextView textView, @Nullable String messageTitle, String messageBody, int notificationTitleColor) {

        String messageText = makeNotificationText(messageTitle, messageBody);

        if (textView != null) {
            textView.setText(messageText, TextView.BufferType.SPANNABLE);

            // colorize title text, if it exists.
            if (messageTitle != null && !TextUtil.isEmptyTrimmed(messageTitle)) {

                // The title sits at the start of the text, so the span runs from 0 to the end of
                // the title.
                int titleSpanLength = messageTitle.length();

                // When the body follows the title, the span also covers the separator.
                if(messageTitle.length() != messageText.length()) {
                    // The text is longer than the title only when the body was added, so the span
                    // stretches 2 more to cover ": ".
                    titleSpanLength += NOTIFICATION_MESSAGE_BASE_LENGTH;
                }

                Spannable spannable = (Spannable) textView.getText();
                spannable.setSpan(
                        new ForegroundColorSpan(notificationTitleColor),
                        0, titleSpanLength, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            }
        }
    }
}
