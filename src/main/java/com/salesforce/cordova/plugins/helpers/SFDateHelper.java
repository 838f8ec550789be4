/*
 * Converts between date strings and Date values using the pattern yyyy-MM-dd HH:mm. When the input
 * cannot be read, it logs the exception and returns null.
 */
package com.salesforce.cordova.plugins.helpers;

import app.logging.LoggerFactory;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.logging.Level;
import java.util.logging.Logger;

public class SFDateHelper {

    // Logger
    public static final Logger logger = LoggerFactory.getLogger(SFDateHelper.class);
    public static final String tag = SFDateHelper.class.getSimpleName();

    /**
     * expects string in format:
     * "yyyy-MM-dd HH:mm"
     * eg: "2015-08-14 15:00"
     */
    public static Date dateFromString(String date) {
        // Parsed in the device's default time zone, so "2015-08-14 15:00" means 15:00 local time.
        // A null string is not caught by the ParseException handler.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        try {
            Date occuringDate = formatter.parse(date);
            return occuringDate;
        } catch (ParseException e) {
            logger.logp(Level.INFO, tag, "dateFromString", e.toString());
        }
        return null;
    }

    /**
     * Formats epoch milliseconds, given as a string, as a "yyyy-MM-dd HH:mm" date in UTC.
     * Returns null if the string is not a number.
     */
    public static String utcDate(String date) {
        DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            // The string must be whole milliseconds since the epoch. "0" gives "1970-01-01 00:00",
            // while "1.5e12" or a null string throws NumberFormatException and the method returns
            // null.
            long dateDouble = Long.parseLong(date);
            Date occuringDate = new Date(dateDouble);
            return formatter.format(occuringDate);
        } catch (NumberFormatException e) {
            logger.logp(Level.INFO, tag,
                    "dateFromEpochDate", e.toString());
        }
        return null;
    }
}
