/*
 * Turns a creation time in epoch seconds into relative text such as minutes, hours or days ago,
 * and switches to an absolute medium date with short time after a week. Both public methods use
 * the same thresholds. The lowercase one lowers the relative strings with the default locale but
 * leaves the absolute date as formatted.
 */
package com.salesforce.feedsdk.ui.layout;

import com.salesforce.feedsdk.FeedResources;
import com.salesforce.layout.LayoutResources;

import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;

public class LayoutDateUtils {

    /**
     * Uses the default locale captured at construction, with a medium date and a short time.
     */
    private final DateFormat dateFormatter = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT);

    private final LayoutResources resources;

    /**
     * Thresholds are in seconds; WEEK is 168 hours, that is 604800.
     */
    private static long MINUTE = 60;
    private static long HOUR = MINUTE * 60;
    private static long DAY = HOUR * 24;
    private static long WEEK = HOUR * 168;

    public LayoutDateUtils(LayoutResources resources) {
        this.resources = resources;
    }

    private String getFormattedDays(int days) {
        return resources.getResources().getQuantityString(FeedResources.plurals.feedsdk_date_days_ago, days, days);
    }

    private String getFormattedHours(int hours) {
        return resources.getResources().getQuantityString(FeedResources.plurals.feedsdk_date_hours_ago, hours, hours);
    }

    private String getFormattedMinutes(int minutes) {
        return resources.getResources().getQuantityString(FeedResources.plurals.feedsdk_date_minutes_ago, minutes, minutes);
    }

    public String getFormattedDate(long createdDate) {
        // Created dates are in seconds, so the clock is divided down to match; a date in the
        // future makes delta negative and reads as just now.
        long currentDate = System.currentTimeMillis() / 1000;
        float delta = currentDate - createdDate;
        if (delta < MINUTE) {
            return resources.getResources().getString(FeedResources.string.feedsdk_date_just_now);
        } else if (delta < HOUR) {
            // Counts round half up: 90 seconds gives 1.5 and shows as 2 minutes, and 5400 seconds
            // shows as 2 hours.
            int count = Math.round(delta / MINUTE);
            return getFormattedMinutes(count);
        } else if (delta < DAY) {
            int count = Math.round(delta / HOUR);
            return getFormattedHours(count);
        } else if (delta < WEEK) {
            int count = Math.round(delta / DAY);
            return getFormattedDays(count);
        } else {
            // Multiplied back to milliseconds for Date.
            return dateFormatter.format(new Date(createdDate * 1000));
        }
    }

    public String getLowercaseFormattedDate(long createdDate) {
        // Same thresholds and rounding as getFormattedDate.
        long currentDate = System.currentTimeMillis() / 1000;
        float delta = currentDate - createdDate;
        if (delta < MINUTE) {
            return resources.getResources().getString(FeedResources.string.feedsdk_date_just_now).toLowerCase(Locale.getDefault());
        } else if (delta < HOUR) {
            int count = Math.round(delta / MINUTE);
            return getFormattedMinutes(count).toLowerCase(Locale.getDefault());
        } else if (delta < DAY) {
            int count = Math.round(delta / HOUR);
            return getFormattedHours(count).toLowerCase(Locale.getDefault());
        } else if (delta < WEEK) {
            int count = Math.round(delta / DAY);
            return getFormattedDays(count).toLowerCase(Locale.getDefault());
        } else {
            return dateFormatter.format(new Date(createdDate * 1000));
        }
    }
}
