/*
 * Holds the checked text view and check icon of one inflated child row, so a recycled row is
 * refilled without looking them up again.
 */
package com.salesforce.chatter.feedsdk;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;

public final class ChildViewHolder {
    public final CheckedTextView checkedTextView;
    public final ImageView checkIcon;

    public ChildViewHolder(View v) {
        checkedTextView = (CheckedTextView) v.findViewById(R.id.custom_checked_text);
        checkIcon = (ImageView) v.findViewById(R.id.checked_icon);
    }
}
