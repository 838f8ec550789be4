/*
 * Parses server timestamp strings into Calendars, and formats times either as locale-aware date
 * and time strings or as a compact yyyyMMdd form for filenames. The Calendar overloads return null
 * for a null input and otherwise pass the time in milliseconds to the long overloads.
 * formatMetadataLine joins a date, a file size and an extension with middle dots.
 */
package com.salesforce.chatterbox.lib.ui;

import android.content.Context;
import android.net.ParseException;
import android.text.format.DateUtils;
import android.text.format.Formatter;

import com.salesforce.android.common.logging.LogFactory;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

public class FormatterUtils {
	private static final Logger LOGGER = LogFactory.getLogger(FormatterUtils.class);

	/**
	 * Expects milliseconds and a numeric zone offset such as +0000, parsed in Locale.US.
	 */
	private static String formatString = "yyyy-MM-dd'T'HH:mm:ss.SSSZ";
    private static String formatStringAcceptableForFilename = "yyyyMMdd";

	public static Calendar stringToCalendar(String dateString) throws ParseException {
        Calendar cal = Calendar.getInstance();
        // d starts as the current time, so an unparseable string is logged and yields a calendar
        // set to now rather than an error.
        java.util.Date d = new java.util.Date();
        try {
            SimpleDateFormat format = new SimpleDateFormat(formatString, Locale.US);
            d = format.parse(dateString);
        } catch (java.text.ParseException e) {
            LOGGER.log(Level.WARNING, "Unparseable Date. Look at format.", e);
        }

        cal.setTime(d);
        return cal;
    }

	public static String formatDate(Context ctx, Calendar date) {
		return (date == null) ? null : formatDate(ctx, date.getTimeInMillis());
	}

    public static String formatDate(Context ctx, long date, boolean acceptableForFilename)
    {
        String s;

        if(acceptableForFilename) {
            Date d = new Date(date);
            // The filename form has digits only and no separators, and is fixed to Locale.US.
            SimpleDateFormat dateFormat = new SimpleDateFormat(formatStringAcceptableForFilename, Locale.US);
            s = dateFormat.format(d);
        } else {
            // A numeric, abbreviated date with the year, in the device's own locale.
            s = DateUtils.formatDateTime(ctx, date,
                    DateUtils.FORMAT_SHOW_YEAR | DateUtils.FORMAT_SHOW_DATE
                            | DateUtils.FORMAT_NUMERIC_DATE | DateUtils.FORMAT_ABBREV_ALL);
        }
        return s;
    }

	public static String formatDate(Context ctx, long date) {
        return formatDate(ctx, date, false);
	}

	public static String formatTime(Context ctx, Calendar dateTime) {
		return (dateTime == null) ? null : formatTime(ctx, dateTime.getTimeInMillis());
	}

	public static String formatTime(Context ctx, long dateTime) {
		return DateUtils.formatDateTime(ctx, dateTime,
				DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_ABBREV_ALL);
	}

	public static String formatDateTime(Context ctx, Calendar dateTime) {
		return (dateTime == null) ? null : formatDateTime(ctx, dateTime.getTimeInMillis());
	}

	public static String formatDateTime(Context ctx, long dateTime) {
		return DateUtils.formatDateTime(ctx, dateTime,
				DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_YEAR | DateUtils.FORMAT_SHOW_DATE
						| DateUtils.FORMAT_NUMERIC_DATE | DateUtils.FORMAT_ABBREV_ALL);
	}

    public static String formatMetadataLine(Context ctx, Calendar date, long size, String extn) {
        StringBuilder f = new StringBuilder(32);
        f.append(formatDate(ctx, date));
        // A size of 0 or less is left out. The size text comes from Formatter.formatFileSize, and
        // the extension is lower-cased, so "PDF" shows as "pdf".
        if (size > 0) {
            f.append(" \u00b7 ");
            f.append(Formatter.formatFileSize(ctx, size));
        }

        if (extn != null) {
            f.append(" \u00b7 ");
            f.append(extn.toLowerCase(Locale.US));
        }
        return f.toString();
    }

}
