package app.text2;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.CharacterStyle;

import com.salesforce.util.BuildInfo;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static class that contains a variety of helper functions for string manipulation
 */
public class StringHelper {
	public static final String TRUE_STRING = Boolean.TRUE.toString();
	public static final String FALSE_STRING = Boolean.FALSE.toString();

	private StringHelper() {
		throw new UnsupportedOperationException(StringHelper.class.getSimpleName()
				.concat(" should not be instantiated directly."));
	}

    /**
     * Given a JSONArray of JSONObjects joins the "value" field with
     * entries that are true in the boolean array
     * @param jsonArray JSONArray with "value" field of strings to concatenate
     * @param set of boolean to encode selection
     * @return Joined string with "^*^" separator or empty string if none can be constructed
     */
    public static String joinJsonValues(JSONArray jsonArray, boolean[] set) throws JSONException {
    	int length = (set == null ? jsonArray.length() : set.length);
    	StringBuilder selected = new StringBuilder();
    	for (int i = 0; i < length; i++) {
    		if (set == null || set[i]) {
    			JSONObject value = jsonArray.getJSONObject(i);
    			String s = value.optString("value");
    			if (!TextUtils.isEmpty(s)) {
    				if (selected.length() != 0)
    					selected.append("^*^"); //$NON-NLS-1$
    				selected.append(s);
    			}
    		}
    	}
    	return selected.toString();
    }
    
    /**
     * Performs a case-insensitive search for a substring within a string.  Returns true
     * if the strings contains the substring.
     * @param str the string to search
     * @param substr the substring to look for
     * @return true if the substr is found in str
     */
    public static boolean containsIgnoreCase(String str, String substr) {
    	return str != null && substr != null
    			&& str.toString().toLowerCase(Locale.getDefault()).contains(substr.toString().toLowerCase(Locale.getDefault()));
    }
    
    /**
     * Copies the supplied string to the application clipboard
     * @param context of the application
     * @param s string contents
     */
    public static void copyToClipboard(Context context, String s) {
    	ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    	String appName = BuildInfo.getAppName(context);
    	ClipData clip = ClipData.newPlainText(appName == null ? "" : appName, s);
    	clipboard.setPrimaryClip(clip);
    }
    
    /**
     * Converts an HTML string to plain text, dropping the tags and decoding entities.
     * @param s string to process
     * @return unstyled copy of the input string, or null for null
     */
    public static String stripHtml(String s) {
        if (s == null) {
            return null;
        }
        return Html.fromHtml(s, Html.FROM_HTML_MODE_LEGACY).toString();
    }
    
    /**
     * Escapes single quotes, double quotes and backslashes with a backslash.
     * @param s The string to escape
     * @return The string with escaped quotes
     */
    public static String escapeQuotes(String s) {
    	StringBuilder c = new StringBuilder();
    	for (int i = 0; i < s.length(); i++) {
    		if (s.charAt(i) == '"' || s.charAt(i) == '\'' || s.charAt(i) == '\\') {
    			c.append('\\');
    		}
    		c.append(s.charAt(i));
    	}
    	return c.toString();
    }
    
    /**
     * A utility to allow text of multiple styles using two string arguments to coexist in the same
     * resource. Generated style spans are put in a {@link SpannableStringBuilder} with the first string
     * argument replacing the string "%1$s" and the second, optional argument replacing "%2$s".
     * @param original the template containing "%1$s" and optionally "%2$s"
     * @param str1 the text for "%1$s"; null is treated as an empty string
     * @param style1Spans Optional collection of CharacterStyle objects for the span on str1; may be null
     * @param str2 Optional; may be null
     * @param style2Spans Optional collection of CharacterStyle objects for the span on str2; may be null
     * @return The formatted {@link SpannableStringBuilder}
     */
    public static SpannableStringBuilder formatWithSpans(String original, String str1,
    		HashSet<CharacterStyle> style1Spans, String str2, HashSet<CharacterStyle> style2Spans) {
    	// get positions of substitutions
    	int index1;
    	int indexEnd1;
    	int index2;
    	int indexEnd2;
    	String out;
    	// deal with potential null string
    	if (str1 == null) str1 = "";
    	if (str2 != null && original.indexOf("%1$s") >= original.indexOf("%2$s")) {
    		// reverse filling order of substitutions to do %2$s first
    		index2 = original.indexOf("%2$s");
    		indexEnd2 = index2 + str2.length();
    		index1 = original.replace("%2$s", str2).indexOf("%1$s");
    		indexEnd1 = index1 + str1.length();
    		out = original.replace("%2$s", str2).replace("%1$s", str1);
    	} else {
    		// default case -- fill in %1$s with str1
    		index1 = original.indexOf("%1$s");
    		indexEnd1 = index1 + str1.length();
    		out = original.replace("%1$s", str1);
    		// fill in %2$s with str2 (if any)
    		if (str2 != null) {
    			index2 = out.indexOf("%2$s");
    			indexEnd2 = index2 + str2.length();
    			out = out.replace("%2$s", str2);
    		} else {
    			index2 = -1;
    			indexEnd2 = -1;
    		}
    	}
    	// generate the SpannableStringBuilder
    	SpannableStringBuilder ssb = new SpannableStringBuilder(out);
    	// set the spans over the substitutions accordingly
    	if (style1Spans != null) {
	    	for (CharacterStyle span1 : style1Spans) {
    			ssb.setSpan(span1, index1, indexEnd1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    		}
    	}
    	if (str2 != null && style2Spans != null) {
	    	for (CharacterStyle span2 : style2Spans) {
	    		ssb.setSpan(span2, index2, indexEnd2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
	    	}
    	}
    	
    	return ssb;
    }
    
    /**
     * Tests if text is null, empty or whitespace only.
     * 
     * @param src the text to test
     * @return {@code true} for {@code null}, empty, and whitespace-only
     *         {@code src}; {@code false} otherwise
     */
    public static boolean isBlank(CharSequence src) {
    	if (src != null) {
    		int length = src.length();
	    	int i = 0;
	    	// step from left to right to find the first non-whitespace char
	    	while (i < length && Character.isWhitespace(src.charAt(i))) i++;
	    	// step from right to left to find the first non-whitespace char
	    	while (i < length && Character.isWhitespace(src.charAt(length - 1))) length--;
	    	// the left index and the right index should have met in the middle
	    	return i == length;
    	}
    	
    	return true;
    }

    /**
     * Tests if text is null or has no characters; whitespace counts as content.
     *
     * @param src the text to test
     * @return {@code true} for {@code null} and empty {@code src}
     */
    public static boolean isEmpty(CharSequence src) {
    	return src == null || src.length() == 0;
    }

	/**
	 * Tests if string value is {@link Boolean#TRUE} represented as string, or "1".
	 *
	 * @param value the value to test
	 * @return true if this is {@link Boolean#TRUE} represented as a string (ignoring case) or "1"
	 */
	public static boolean isTrue(String value) {
		return (value != null && (TRUE_STRING.equalsIgnoreCase(value) || "1".equalsIgnoreCase(value))); //$NON-NLS-1$
	}
    
    static public String queryToJson(String str){

            StringBuilder stringBuilder = new StringBuilder();

            boolean keyWriteNeeded = true;

            int i = 0;
            while(i<=str.length()-1){
                if(keyWriteNeeded == true){
                    // write key to the string builder.
                    while(str.charAt(i)!='='){
                        stringBuilder.append(str.charAt(i));
                        i++;
                    }
                    i++;
                    stringBuilder.append("\":\"");
                    keyWriteNeeded = false;
                    continue;
                }
                while (i<=str.length()-1 && str.charAt(i)!='&'){
                    int j = i ;
                    // look ahead to see if we are at the end of value.
                    while(j<=str.length()-1 && str.charAt(j)!='='){
                        j++;
                        if(j == str.length() - 1){
                            // end reached. break the loops.
                            stringBuilder.append(str.substring(i, j));
                            i =j;
                            break;
                        }
                    }
                    stringBuilder.append(str.charAt(i));
                    i++;
                }
                // skip the '&' separator
                i++;

                if(i< str.length()-1) stringBuilder.append("\",\"");
                keyWriteNeeded = true;
            }

            String output = "{\"" + stringBuilder + "\"}";
        return output;
    }
    
    public static final HashSet<Character> ESCAPE_CHARS = new HashSet<Character>(Arrays.asList(
				'\\',
                '?',
                '&',
                '|',
                '!',
                '{',
                '}',
                '[',
                ']',
                '(',
                ')',
                '^',
                '~',
                '*',
                ':',
                '"',
                '\'',
                '+',
                '-'
			));
    public static String escapeSpecialChars(String input) {
        int i = 0;
        StringBuilder b = new StringBuilder(input);
        while (i < b.length()) {
            if (ESCAPE_CHARS.contains(b.charAt(i))) {
                b.insert(i, '\\');
                i++;
            }
            i++;
        }
        return b.toString();
    }

}
