package com.salesforce.feedsdk.util;

import android.content.Context;
import android.text.Annotation;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.salesforce.feedsdk.EntityViewModel;
import com.salesforce.feedsdk.FeedResources;

public class MiscUtils {

    public static void showKeyboard(final View view, Context context, int showFlags) {
        view.requestFocus();

        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, showFlags);
        }
    }

    public static void showKeyboard(final View view, Context context) {
        showKeyboard(view, context, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Creates a formatted spannable mention object that can be inserted into a string.
     *
     * @param record        the target record for the mention
     * @param context       the context needed to access resources
     * @param annotationKey the annotation to set on this mention
     * @return the spannable object
     */
    public static CharSequence createSpannableMention(final EntityViewModel record, final Context context, final String annotationKey) {
        // The whole "@name" run gets both spans, while the trailing space is appended after,
        // outside them.
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append("@");

        String name;
        // With a title the resource string formats the name and title together; otherwise only the
        // name is shown.
        if (record.getTitle().length() > 0) {
            name = context.getString(FeedResources.string.feedsdk_mention_with_label, record.getName(), record.getTitle());
        } else {
            name = record.getName();
        }
        ssb.append(name);

        final String endOfStringTag = record.getOutOfOffice();
        if (endOfStringTag.length() > 0) {
            ssb.append(endOfStringTag);
        }

        // Exclusive-exclusive, so text typed at either edge does not join the mention.
        ssb.setSpan(new ForegroundColorSpan(context.getResources().getColor(FeedResources.color.slds_color_text_link)), 0, ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Set the annotation we use for the target span
        ssb.setSpan(new Annotation(annotationKey, record.getIdentifier()), 0, ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Add a space at the end so we can immediately provide other @ mentions
        ssb.append(" ");

        return ssb;
    }

    public static void dismissKeyboard(final View view, Context context) {
        // A null view is ignored; a null context is not.
        if (view == null) {
            return;
        }

        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
