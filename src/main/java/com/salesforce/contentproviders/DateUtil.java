/*
 * Converts between timestamps and UTC datetime strings with millisecond precision, using two
 * shared SimpleDateFormat instances. Both methods are synchronized because SimpleDateFormat keeps
 * mutable state while it parses or formats.
 */
package com.salesforce.contentproviders;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtil 
{
	private static final SimpleDateFormat DF_CONNECT = 
			new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ",Locale.US);
	    
	private static final SimpleDateFormat DF_CONNECT_Z = 
			new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",Locale.US);

	static {
		DF_CONNECT.setTimeZone(TimeZone.getTimeZone("UTC")); //$NON-NLS-1$
		DF_CONNECT_Z.setTimeZone(TimeZone.getTimeZone("UTC")); //$NON-NLS-1$
	}

	public static synchronized Date datetimeToDate(String datetime) 
	{
		Date date = null;
		try {        
			// A trailing 'Z' selects the literal-Z pattern; anything else must carry a numeric
			// offset such as +0000. An empty string throws StringIndexOutOfBoundsException, and
			// text that cannot be parsed yields null.
			if(datetime.charAt(datetime.length() -1) == 'Z') {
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
	 * Output always ends in a literal Z; for example, 0 gives "1970-01-01T00:00:00.000Z".
	 */
	public static synchronized String getTimeInUTCFormat(long milliseconds) 
	{
		Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
		cal.setTimeInMillis(milliseconds);
		return DateUtil.DF_CONNECT_Z.format(cal.getTime());
	}
}
