/*
 * Parses ISO 8601 timestamps with millisecond precision, using one of two formatters fixed to UTC.
 * It picks the formatter by whether the text ends in a literal Z or in a numeric offset.
 */
package app.data;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class IsoDateParser
{
    public final SimpleDateFormat offsetFormat; // ISO 8601 date-time with millis and a numeric offset
    public final SimpleDateFormat zuluFormat; // ISO 8601 date-time with millis and a literal 'Z'

    public IsoDateParser()
    {
        this.offsetFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US);
        this.zuluFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        this.offsetFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        this.zuluFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    /**
     * Synchronized because both SimpleDateFormat instances are shared and SimpleDateFormat is not
     * thread-safe. The input must be non-null and non-empty. Text ending in Z goes to zuluFormat;
     * anything else goes to offsetFormat, whose Z pattern takes offsets such as -0800.
     */
    public final synchronized Date parse(String isoObjectType) throws ParseException
    {
        if (isoObjectType.charAt(isoObjectType.length() - 1) == 'Z') { return this.zuluFormat.parse(isoObjectType);       }
        else                                                         { return this.offsetFormat.parse(isoObjectType);      }
    }
}
