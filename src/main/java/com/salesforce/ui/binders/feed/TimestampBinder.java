/*
 * Writes a formatted timestamp into a feed row's view.
 */
package com.salesforce.ui.binders.feed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.salesforce.chatter.R;
import com.salesforce.ui.binders.BaseRowBinder;
import com.salesforce.util.WidgetHelper;

/**
 * Binds timestamp portion of a feed post
 */
public class TimestampBinder extends BaseRowBinder {

    public void bindTimestamp(Context ctx, View view, long timestamp) {
        // A bare TextView gets the text directly; any other view is treated as a row holding a
        // feed_timestamp child.
        if (view instanceof TextView) {
            ((TextView) view).setText(WidgetHelper.formatTimestamp(ctx, timestamp));
        } else {
            setText(view, R.id.feed_timestamp, WidgetHelper.formatTimestamp(ctx, timestamp));
        }
    }
}
