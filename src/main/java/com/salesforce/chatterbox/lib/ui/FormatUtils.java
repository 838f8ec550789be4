package com.salesforce.chatterbox.lib.ui;

import android.content.Context;
import android.text.format.DateUtils;
import android.text.format.Formatter;

import app.log.AppLogger;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class FormatUtils {

    /**
     * parse an iso8601 encoded date
     * @param dateInISO
     * @return
     */
    public static Calendar parseIsoDate(String dateInISO) {
        // This pattern expects milliseconds and an RFC 822 zone such as +0000; a literal Z suffix
        // does not match it.
        String eventDatePattern = "yyyy-MM-dd'T'HH:mm:ss.SSSZ";

        SimpleDateFormat dateParser = new SimpleDateFormat(eventDatePattern, Locale.US);
        Calendar date = Calendar.getInstance();
        // When parsing fails, the current time is kept, so the caller gets the current time
        // instead of an exception.
        Date parsed = new Date();
        try {
            parsed = dateParser.parse(dateInISO);
        } catch (ParseException e) {
            AppLogger.logWarningWithCause("Unparseable Date. Look at format.", e);
        }
        date.setTime(parsed);
        return date;
    }

    /**
     * format human readable date and size
     *
     * @param context the app or activity context
     * @param lastModified the date of last modification
     * @param sizeInBytes the size of the file
     *
     * @return a human readable date and size
     */
    public static String formatDateAndSize(final Context context, final Calendar lastModified, final long sizeInBytes, final String extension) {
        final int formatFlags = DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_YEAR | DateUtils.FORMAT_NUMERIC_DATE
                | DateUtils.FORMAT_ABBREV_ALL;

        final StringBuilder builder = new StringBuilder(32);
        // A null date appends the text "null", because StringBuilder prints a null String that
        // way.
        builder.append(lastModified == null ? null
                : DateUtils.formatDateTime(context, lastModified.getTimeInMillis(), formatFlags));

        // A size of zero or less is left out entirely, together with its separator.
        if (sizeInBytes > 0) {
            builder.append(" \u00B7 ").append(Formatter.formatFileSize(context, sizeInBytes));
        }

        if (extension != null) {
            // Locale.US keeps the lowercasing stable regardless of the device locale, for example
            // in Turkish.
            builder.append(" \u00B7 ").append(extension.toLowerCase(Locale.US));
        }
        return builder.toString();
    }

}
