/*
 * Reads optional values from JSONObject records. hasValue is the shared presence test: a key that
 * is missing and a key holding JSON null are treated alike. getDate uses it and then picks one of
 * two UTC SimpleDateFormat patterns based on whether the text ends in 'Z'. optString falls back to
 * an empty string, while optNestedString walks a chain of nested object keys and falls back to
 * null. classifyAction sorts a record id string into Create, Edit or unknown by its length and
 * content, without reading any JSON.
 */
package json;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

import app.text2.StringHelper;

public class JsonDates {

    /**
     * A key that is present but holds JSON null counts as absent.
     */
    public static boolean hasValue(final String name, final JSONObject pSubject) {
        return pSubject.has(name) && !pSubject.isNull(name);
    }

    /**
     * Returns null when the key has no value, and throws ParseException when the text fits neither
     * pattern.
     */
    public static Calendar getDate(final String name, final JSONObject pSubject) throws ParseException, JSONException {
        if (hasValue(name, pSubject)) {
            final Calendar cal = Calendar.getInstance();
            final Date date;
            final String dt = pSubject.getString(name);
            // A trailing Z selects the literal-Z pattern and anything else the numeric-offset
            // pattern. An empty string reaches charAt(-1) and throws
            // StringIndexOutOfBoundsException.
            if (dt.charAt(dt.length()-1)=='Z') {
                final SimpleDateFormat fmt = createZuluFormat();
                synchronized (fmt) {
                    date = createZuluFormat().parse(dt);
                }
            }
            else {
                final SimpleDateFormat fmt2 = createOffsetFormat();
                synchronized (fmt2) {
                    date = createOffsetFormat().parse(dt);
                }
            }
            cal.setTime(date);
            return cal;
        }
        return null;
    }

    public static SimpleDateFormat createOffsetFormat() {
        // Z here parses a numeric offset such as +0000 or -0500. Both patterns require exactly
        // three millisecond digits after the seconds.
        final SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US);
        fmt.setTimeZone(TimeZone.getTimeZone("UTC"));
        return fmt;
    }

    public static SimpleDateFormat createZuluFormat() {
        // The quoted 'Z' is matched as literal text, so the UTC zone set on the next line decides
        // the instant.
        final SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        fmt.setTimeZone(TimeZone.getTimeZone("UTC"));
        return fmt;
    }

    private static final String ACTION_CREATE = "Create";
    private static final String ACTION_EDIT = "Edit";
    private static final String UNKNOWN = "unknown";

    /**
     * A blank id gives unknown. An 18-character id gives Create if it contains three underscores
     * in a row, and Edit otherwise. Any other length, such as a 15-character id, gives unknown.
     */
    public static String classifyAction(String jsonRecordId) {
        if (!StringHelper.isBlank(jsonRecordId)) {
            if (jsonRecordId.length() == 18) {
                if (jsonRecordId.contains("___")) {
                    // record ids containing '___' are treated as new records
                    return ACTION_CREATE;
                }
                return ACTION_EDIT;
            }
            return UNKNOWN;
        }
        return UNKNOWN;
    }

    /**
     * Returns an empty string for a missing or null key, whereas optNestedString returns null in
     * that case.
     */
    public static String optString(final String name, final JSONObject pSubject) throws JSONException {
        if (hasValue(name, pSubject))
            return pSubject.getString(name);
        return "";
    }

    /**
     * Every name except the last must lead to a nested object. For example, ("a", "b") reads
     * pSubject.a.b, and a single name reads pSubject directly. A missing link returns null, a
     * value that is not an object makes getJSONObject throw JSONException, and an empty name array
     * fails at name[-1].
     */
    public static String optNestedString(JSONObject pSubject, final String... name) throws JSONException {
        JSONObject current = pSubject ;
        for (int i=0; i<name.length-1; i++) {
            if (hasValue(name[i], current)) {
                current = current.getJSONObject(name[i]);
            }
            else {
                current = null;
                break;
            }
        }
        if (current != null) {
            String key = name[name.length-1] ;
            if (hasValue(key, current)) {
                return current.getString(key) ;
            }
        }
        return null ;
    }
}
