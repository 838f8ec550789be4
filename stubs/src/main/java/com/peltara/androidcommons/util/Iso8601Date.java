// Stand-in for the vendor security SDK's Iso8601Date, which no registry serves: a date read from
// and printed as an ISO 8601 string (UTC when the string names no zone).
package com.peltara.androidcommons.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class Iso8601Date extends Date {

    private static final long serialVersionUID = 1L;

    private static final String[] PATTERNS = {
            "yyyy-MM-dd'T'HH:mm:ss.SSSXXX",
            "yyyy-MM-dd'T'HH:mm:ssXXX",
            "yyyy-MM-dd'T'HH:mm:ss.SSS",
            "yyyy-MM-dd'T'HH:mm:ss",
            "yyyy-MM-dd"
    };

    public Iso8601Date(String isoDate) throws ParseException {
        super(parseIso8601(isoDate));
    }

    private static long parseIso8601(String isoDate) throws ParseException {
        if (isoDate == null) {
            throw new ParseException("null date", 0);
        }
        for (String pattern : PATTERNS) {
            SimpleDateFormat format = newFormat(pattern);
            format.setLenient(false);
            try {
                java.text.ParsePosition position = new java.text.ParsePosition(0);
                Date date = format.parse(isoDate, position);
                if (date != null && position.getIndex() == isoDate.length()) {
                    return date.getTime();
                }
            } catch (IllegalArgumentException ignored) {
                // try the next pattern
            }
        }
        throw new ParseException("Not an ISO 8601 date: " + isoDate, 0);
    }

    private static SimpleDateFormat newFormat(String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format;
    }

    @Override
    public String toString() {
        return newFormat(PATTERNS[0]).format(this);
    }
}
