package com.salesforce.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * A utility class that converts values from Force.com into formats the Android system can use.
 *
 */
public class DateUtil {

    /**
     * Formatters to serialize and deserialize dates for the Connect API.
     * DF_CONNECT is the date time string for the primary creation and parsing. It cannot handle the
     *  special "Z" representation for UTC, but it takes care of many cases.
     * DF_CONNECT_Z is the special case for use only when the datetime string has "Z" at the end.
     */
    private static final SimpleDateFormat DF_CONNECT =
            new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US);
    /**
     * The literal 'Z' pattern treats the suffix as text, which only matches UTC because of the UTC
     * time zone set below.
     */
    private static final SimpleDateFormat DF_CONNECT_Z =
            new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);

    static {
        DF_CONNECT.setTimeZone(TimeZone.getTimeZone("UTC"));
        DF_CONNECT_Z.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    /**
     * Conversion from SOQL to Date
     *
     * @param datetime String of the form 2001-07-04T12:08:56.235-0700
     * @return A Date object if it can be parsed, null otherwise
     */
    synchronized static public Date datetimeToDate(String datetime) {
        Date date = null;

        try {

            // Throws exception if trying to parse a string with "Z" at its end
            if (datetime.charAt(datetime.length() - 1) == 'Z') {

                date = DF_CONNECT_Z.parse(datetime);
            } else {

                date = DF_CONNECT.parse(datetime);
            }
        } catch (ParseException ex) {
            ex.printStackTrace();
        }

        return date;
    }

    /**
     * Converts a timestamp into Connect API specified UTC representation
     * @param milliseconds Milliseconds since epoch to convert to UTC representation
     * @return String in "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'" format
     */
    synchronized static public String getTimeInUTCFormat(long milliseconds) {
        Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        cal.setTimeInMillis(milliseconds);
        // Always emits a literal 'Z' suffix, parseable back by datetimeToDate.
        return DF_CONNECT_Z.format(cal.getTime());
    }
}
