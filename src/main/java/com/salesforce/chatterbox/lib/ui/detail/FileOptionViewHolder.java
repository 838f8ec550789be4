/*
 * Caches the title and icon views of a list row, which use the standard android.R ids text1 and
 * icon, so they are looked up only once.
 */
package com.salesforce.chatterbox.lib.ui.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class FileOptionViewHolder {
    public final TextView titleView;
    public final ImageView iconView;

    public FileOptionViewHolder(View vo) {
        titleView = (TextView) vo.findViewById(android.R.id.text1);
        iconView = (ImageView) vo.findViewById(android.R.id.icon);
    }
}
