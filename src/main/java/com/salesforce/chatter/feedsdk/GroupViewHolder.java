/*
 * Keeps the title text view of one group header row, found once at inflation.
 */
package com.salesforce.chatter.feedsdk;

import android.view.View;
import android.widget.TextView;

public final class GroupViewHolder {
    public final TextView titleView;

    public GroupViewHolder(View v) {
        titleView = (TextView) v.findViewById(R.id.custom_header_name);
    }
}
