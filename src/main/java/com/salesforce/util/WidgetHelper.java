/*
 * Turns a past epoch-millisecond timestamp into a localized relative age string, choosing minute,
 * hour or day plurals.
 */
package com.salesforce.util;

import android.content.Context;

import com.salesforce.chatter.R;

public class WidgetHelper
{
    public static String formatTimestamp(Context ctx, long tsLong)
    {
        // Integer division truncates, so a timestamp 150 minutes old gives ago 150, then 2 hours.
        // Anything under a minute old, or in the future, is clamped to 1 minute.
        long ago = (System.currentTimeMillis() - tsLong) / 1000 / 60;
        if (ago < 1) ago = 1;
        int formatId;
        if (ago < 60)
        {
            formatId = R.plurals.timestamp_mins;
        }
        else
        {
            ago /= 60;
            if (ago < 24)
            {
                formatId = R.plurals.timestamp_hours;
            }
            else
            {
                ago /= 24;
                formatId = R.plurals.timestamp_days;
            }
        }
        return ctx.getResources().getQuantityString(formatId, (int) ago, ago);
    }
}
