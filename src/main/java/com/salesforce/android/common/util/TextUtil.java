package com.salesforce.android.common.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.CharacterStyle;
import android.text.style.StyleSpan;
import android.widget.TextView;

import com.salesforce.util.AppInfoAndBuildNumberUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.annotation.Nullable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Contains methods for common text functions
 */
public class TextUtil {
    public static final String NEW_LINE = "\n";

    public static final String TRUE = Boolean.TRUE.toString();
    public static final String TRUE_1 = "1";
    public static final String FALSE = Boolean.FALSE.toString();
    public static final String EMPTY = "";
    public static final String ELLIPSIS = "\u2026";
    public static final String DIALOG = "dialog";

    /**
     * A character in this set gets a backslash in front of it in soslSafeString. Adding or
     * removing a character here changes what gets escaped.
     */
    static final Set<Character> NON_SOSL_SAFE_CHARACTERS = new HashSet<>(Arrays.asList('\\', '?', '&', '|', '!', '{', '}', '[', ']', '(', ')', '^', '~', '*', ':', '"', '\'', '+', '-'));

    private TextUtil() {
        throw new UnsupportedOperationException(TextUtil.class.getSimpleName() + " should not be instantiated directly.");
    }

    /**
     * Split the string into 2 lines and break the words on the edge with '...'
     * @param textView The TextView used to measure the string
     * @param value The string to be set
     */
    public static String splitAndEllipsize(TextView textView, String value) {
        int maximum = textView.getLayoutParams().width;
        return splitAndEllipsize(textView, value, maximum);
    }

    /**
     * Split the string into maximum 2 rows and break the words on the edge with '...'
     * @param textView The TextView used to measure the string
     * @param value The string to be set
     * @param maximum Maximum width of the string on a single line
     */
    public static String splitAndEllipsize(TextView textView, String value, int maximum) {
        return splitAndEllipsize(textView, value, maximum, null);
    }

    /**
     * Split the string into maximum 2 rows and break the words on the edge with '...' (Additionally, adds a string at the end of the text)
     * @param textView The TextView used to measure the string
     * @param value The string to be set
     * @param maximum Maximum width of the string on a single line
     * @param suffix String to be added to the end of the text
     */
    public static String splitAndEllipsize(TextView textView, String value, int maximum, String suffix) {

        TextPaint textPaint = textView.getPaint();
        float threeDotsWidth = textPaint.measureText("...");
        float suffixWidth = (suffix == null) ? 0 : textPaint.measureText(suffix);

        /** Count how many characters can fit into the first line */
        int index = textPaint.breakText(value, true, maximum, null);
        String first = limitTo(value, index, false);
        String second = value.substring(first.length(), value.length());
        float secondWidth = textPaint.measureText(second);

        /** Process the second line */
        if (secondWidth > (maximum - suffixWidth)) {
            index = textPaint.breakText(second, true, maximum - threeDotsWidth - suffixWidth, null);
            second = limitTo(second, index, true);
        }
        if (suffix != null) {
            second = second + suffix;
        }

        /** Join both lines */
        return first + "\n" + second;
    }

    /**
     * Cuts a string at a whitespace closest to the specified position.
     * @param src An input string
     * @param len Maximum number of characters
     * @return The cut-out string
     */
    public static String limitTo(String src, int len) {
        return limitTo(src, len, true);
    }

    /**
     * If the width of the specified string is larger than the TextView width then the string is clipped (as in {@link TextUtil#limitTo(String, int, boolean)}
     * Suffix ("...") is then added.
     * @param src original string to be checked
     * @param view which holds the text
     * @return source string unchanged if it fits the view or <code>String</code> clipped and "..." added with suffix
     */
    public static String limitToAndEllipsizeIfNeeded(String src, TextView view) {
        int viewWidth = view.getLayoutParams().width;
        return limitToAndEllipsizeIfNeeded(src, view, viewWidth);
    }

    /**
     * If the width of the specified string is larger than the TextView width then the string is clipped (as in {@link TextUtil#limitTo(String, int, boolean)}
     * Suffix ("...") is then added.
     * @param src original string to be checked
     * @param view which holds the text
     * @param viewWidth width available for the text
     * @return source string unchanged if it fits the view or <code>String</code> clipped and "..." added with suffix
     */
    public static String limitToAndEllipsizeIfNeeded(String src, TextView view, int viewWidth) {
        float textWidth = view.getPaint().measureText(src);
        float threeDotsWidth = view.getPaint().measureText("...");
        int cutIndex = view.getPaint().breakText(src, true, viewWidth - threeDotsWidth, null);

        // The same cut index is used in both branches. A text that fits is trimmed and cut only if
        // it is longer than the index, and it is never ellipsized.
        return (textWidth > viewWidth) ?  TextUtil.limitTo(src, cutIndex, true) : TextUtil.limitTo(src, cutIndex, false);
    }

    /**
     * Cuts a string at a whitespace closest to the specified position.
     * @param src An input string
     * @param len Maximum number of characters
     * @param ellipsize If set adds three dots suffix
     * @return The cut-out string
     */
    public static String limitTo(String src, int len, boolean ellipsize) {
        String ret = src;
        if (ret != null) {
            ret = ret.trim();
            // len must be smaller than the trimmed length before charAt(len) is read, so the loop
            // never indexes past the end. A negative len throws an exception.
            if (ret.length() > len) {
                int i = len;
                while (i > 0 && !Character.isWhitespace(ret.charAt(i))) {
                    --i;
                }
                // Position 0 is never tested for whitespace, but the string has just been trimmed,
                // so it cannot hold any. Reaching 0 therefore means no break point was found.
                if (i == 0) {
                    // the string has no spaces so we must cut in the middle of it
                    ret = ret.substring(0, len);
                } else {
                    ret = ret.substring(0, i);
                }

                if (ellipsize) {
                    ret += ELLIPSIS;
                }
            }
        }
        return ret;
    }

    /**
     * Cuts a string at a whitespace closest to the specified position.
     * @param src A source string
     * @param len Maximum number of characters
     * @return Trimmed string
     */
    public static SpannableStringBuilder limitTo(SpannableStringBuilder src, int len) {
        SpannableStringBuilder result = src;
        if (result != null && result.length() > len) {
            int i = len;
            while (i > 0 && !Character.isWhitespace(result.charAt(i))) {
                --i;
            }

            SpannableStringBuilder tmp = new SpannableStringBuilder();
            // Unlike the String version, this one never trims, and it adds an ellipsis only when
            // the cut falls at whitespace, not on a hard cut.
            if (i == 0) {
                tmp.append(result.subSequence(0, len));
            } else {
                tmp.append(result.subSequence(0, i));
                tmp.append(ELLIPSIS);
            }
            result = tmp;
        }
        return result;
    }

    /**
     * Determines if the string is empty after trimming it.
     * @param seq An input sequence
     */
    public static boolean isEmptyTrimmed(CharSequence seq) {
        boolean ret = true;
        if (seq != null) {
            int i = 0;
            int j = seq.length();
            while (i < j && Character.isWhitespace(seq.charAt(i))) {
                i++;
            }
            while (i < j && Character.isWhitespace(seq.charAt(j -1))) {
                j--;
            }
            // True for null, for an empty sequence and for whitespace only. No new string is made.
            ret = (i == j);
        }
        return ret;
    }
    /**
     * Given a search string, insert backslashes in front of SOSL-special characters to make
     * the string SOSL-safe
     *
     * @param initialString, the string entered by the user
     * @return A copy of initialString, but with each SOSL-special character proceeded by a backslash
     */
    public static String soslSafeString(String initialString) {
        final StringBuilder sb = new StringBuilder(initialString);
        for (int i=0; i < sb.length(); i++) {
            if (NON_SOSL_SAFE_CHARACTERS.contains(sb.charAt(i))) {
                // The post-increment skips past the original character, which has shifted one
                // place to the right, so the same character is not seen again and escaped
                // endlessly.
                sb.insert(i++, '\\');
            }
        }

        return sb.toString();
    }

    /**
     * checks if String is TRUE case insensitive
     *
     * @param string String to check
     * @return True if string is {@link TextUtil#TRUE} case insensitive
     */
    public static boolean isTrue(String string){
        // "true" is matched ignoring case, and "1" is matched exactly.
        return (string != null) && (TRUE.equalsIgnoreCase(string) || TRUE_1.equalsIgnoreCase(string));
    }

    /**
     * Stylize any occurrences of the given subStrings in the full string.
     *
     * @param typefaceStyle the styling to apply to the subStrings, for example <code>Typeface.BOLD</code>
     * @param fullString full string that may contain potential matches for subStrings
     * @param subStringsToStyle strings to style. Any <code>null</code> or empty strings are ignored
     * @return updated SpannableStringBuilder
     */
    public static SpannableStringBuilder stylizeString(int typefaceStyle, String fullString, String... subStringsToStyle) {

        if (fullString == null){
            return null;
        }

        final SpannableStringBuilder toReturn = new SpannableStringBuilder(fullString);

        for (String subString : subStringsToStyle){

            if (subString == null || subString.isEmpty()){ continue; }

            // style every occurrence of the subString in the full string
            int start, startIndex = 0, strLength = subString.length();

            // The search restarts after each match, so overlapping occurrences are not styled. For
            // example, "aa" in "aaa" styles only the span from 0 to 2.
            while( (start = fullString.indexOf(subString, startIndex)) > -1 ){

                // style the subString at indexes [start, end]
                toReturn.setSpan(new StyleSpan(typefaceStyle), start, start + strLength, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

                // keep looking for occurrences of the subString after the current match
                startIndex = start + strLength;
            }
        }

        return toReturn;
     }

    private static final String FIRST_SUBSTITUTION = "%1$s";
    private static final String SECOND_SUBSTITUTION = "%2$s";

    /**
     * Apply a first substitution -> special span set.
     * If substitution2 and styleForSubstitutionTwo aren't provided they will be ignored
     *
     * @param toFormat         A string with a %1$s or %2$s marker inside and maybe a %2$s depending on if the string
     * @param substitution1    The text that will be put in place of the first %1$s  marker
     * @param style1           The style that will be applied to the substitutionOne value
     * @param substitution2    The text that will be put in place of the first %2$s  marker
     * @param style2           The style that will be applied to the substitutionTwo value
     * @return A {@code SpannableStringBuilder}
     */
    public static SpannableStringBuilder getFormattedStringWithMultipleSubstitution(String toFormat,
                                                                             String substitution1,
                                                                             @Nullable Set<CharacterStyle> style1,
                                                                             @Nullable String substitution2,
                                                                             @Nullable Set<CharacterStyle> style2 ) {
        int indexOfSubstitutionOne = -1;
        int indexOfSubstitutionTwo = -1;
        String formattedString;

        if (substitution1 == null) {
            substitution1 = TextUtil.EMPTY;
        }

        // When %2$s comes first, it is replaced first, so that the end index recorded for it stays
        // correct after %1$s is replaced. This assumes each marker appears at most once. A missing
        // %1$s gives an index of -1 plus the length.
        if (substitution2 != null && toFormat.indexOf(FIRST_SUBSTITUTION) >= toFormat.indexOf(SECOND_SUBSTITUTION)) {
            indexOfSubstitutionTwo = toFormat.indexOf(SECOND_SUBSTITUTION);
            // The recorded index is the end of the inserted text. The start is recovered later by
            // subtracting the substitution's length.
            indexOfSubstitutionTwo += substitution2.length();
            String tmp = toFormat.replace(SECOND_SUBSTITUTION, substitution2);
            indexOfSubstitutionOne = tmp.indexOf(FIRST_SUBSTITUTION);
            indexOfSubstitutionOne += substitution1.length();
            formattedString = tmp.replace(FIRST_SUBSTITUTION, substitution1);
        } else {
            indexOfSubstitutionOne = toFormat.indexOf(FIRST_SUBSTITUTION);
            indexOfSubstitutionOne += substitution1.length();
            formattedString = toFormat.replace(FIRST_SUBSTITUTION, substitution1);

            if (substitution2 != null) {
                indexOfSubstitutionTwo = formattedString.indexOf(SECOND_SUBSTITUTION);
                indexOfSubstitutionTwo += substitution2.length();
                formattedString = formattedString.replace(SECOND_SUBSTITUTION, substitution2);
            }
        }

        SpannableStringBuilder formatted = new SpannableStringBuilder(formattedString);

        // A Set of styles cannot hold the same span object twice. Span objects are attached
        // directly, so reusing them elsewhere moves them.
        TextUtil.setSpans(formatted, style1, indexOfSubstitutionOne - substitution1.length(), indexOfSubstitutionOne);
        if (substitution2 != null) {
            TextUtil.setSpans(formatted, style2, indexOfSubstitutionTwo - substitution2.length(), indexOfSubstitutionTwo);
        }

        return formatted;
    }

    private static void setSpans(SpannableStringBuilder spannable, @Nullable Set<CharacterStyle> style, int start, int end) {
        if(style != null) {
            for (CharacterStyle span : style) {
                spannable.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }

    /**
     * Remove the matched pattern and the following strings from the given input string
     * @param regex Regular expression to check for, if the regular expression is found, the matched pattern plus the following text is removed
     * @param inputString
     * @param caseSensitiveMatching Flag, if set to true, case sensitive matching is does against the regex
     * @return Input string with the matched pattern and any subsequent text removed.
     */
    public static String removeTextAfterMatchingRegex(String regex, String inputString, boolean caseSensitiveMatching) {
        String updatedString = "";

        if(regex != null && regex.length() !=0 && inputString != null && inputString.length() !=0) {
            //check if regex is case sensitive
            Pattern pattern = null;
            Matcher matcher;

            if(caseSensitiveMatching) {
                pattern = Pattern.compile(regex);
            } else {
                pattern = Pattern.compile(regex, Pattern.CASE_INSENSITIVE);
            }

            matcher = pattern.matcher(inputString);
            updatedString = inputString;

            // Only the first match counts. The input is returned whole when nothing matches, and
            // "" is returned when the regex or the input is null or empty.
            if(matcher.find()) {
                int specialCharStartIndex = matcher.start();
                updatedString = inputString.substring(0, specialCharStartIndex);
            }
        }

        return  updatedString;
    }

    /**
     * Use the values from a list of items as a delimited string
     * @param items
     * @param selectedItems the values to aggregate where true means the item is selected. If null, all values are selected.
     * @param itemKey the JSON key for the values inside items
     * @param delimiter used to separate the list of values
     * @return a delimited list of the non-empty values of the selected items
     * @throws JSONException
     */
    public static String appendValuesFromJSONArray(JSONArray items, @Nullable boolean[] selectedItems, String itemKey, String delimiter) throws JSONException {
        // When selectedItems is given, its length drives the loop and must not be longer than
        // items, or getJSONObject throws.
        int length = (selectedItems == null) ? items.length() : selectedItems.length;
        final StringBuilder values = new StringBuilder();

        for (int i = 0; i < length; i++) {
            if (selectedItems == null || selectedItems[i]) { // Save selected values
                JSONObject itemValue = items.getJSONObject(i);
                String selectedItem = itemValue.optString(itemKey);

                // Missing keys give an empty string from optString and are skipped, so no stray
                // delimiters are added.
                if (!TextUtils.isEmpty(selectedItem)) {
                    if (values.length() != 0) {
                        values.append(delimiter);
                    }
                    values.append(selectedItem);
                }
            }
        }

        return values.toString();
    }

    /**
     * Used to escape quotes and back slashes in the json string.
     *
     * @param jsonString
     * @return The given string with single quotes, double quotes and back slashes escaped
     */
    public static String escapeQuotesAndBackslash(String jsonString) {
        StringBuilder newJSONString = new StringBuilder();

        for (int i = 0; i < jsonString.length(); i++) {
            switch (jsonString.charAt(i)) {
                case '\'':
                case '"':
                case '\\':
                    newJSONString.append('\\');
                    break;
            }

            newJSONString.append(jsonString.charAt(i));
        }

        return newJSONString.toString();
    }

    /**
     * Copies the given text to the clipboard, labelled with the app name
     * @param ctx The context to get the name used for the clip data object
     * @param toCopy The string that will be copied to the clipboard
     */
    public static void copyTextToClipboard(Context ctx, String toCopy) {
        ClipboardManager clipMan = (ClipboardManager) ctx.getSystemService(Context.CLIPBOARD_SERVICE);

        String appName = AppInfoAndBuildNumberUtil.getAppName(ctx);

        // A null label is replaced by an empty one before the clip data is built.
        if (appName == null) { appName = ""; }

        ClipData copyData = ClipData.newPlainText(appName, toCopy);

        clipMan.setPrimaryClip(copyData);
    }

    /**
     * Remove an HTML tags from the string
     *
     * @param input Any string
     * @return The given String with any text between opening and closing tag angle brackets
     * removed
     */
    public static String removeHTML(String input) {
        // The match is non-greedy, so each tag is removed on its own and the text between tags is
        // kept. Because '.' does not cross newlines, a tag split across lines is left in place.
        return (input == null) ? null : input.replaceAll("<.*?>", "");
    }

    /**
     * Joins two string arrays together without common strings duplicated
     * Element order is string1 then string2
     *
     * @param  string1      The first nullable string array to join
     * @param  string2      The second nullable string array to join
     * @param  nullString   The string to skip in the second string array
     * @return String[]     The joined array
     */
    public static String[] joinStringArrays(String[] string1, String[] string2, String nullString) {
        // Any null or empty input, including a blank nullString, gives an empty array.
        if ((string1 == null) || (string2 == null) || isEmptyTrimmed(nullString) || (string1.length == 0) || (string2.length == 0)) {
            return new String[] {};
        }

        // the final string to populate
        List<String> result = new ArrayList<>(string1.length + string2.length);

        // write all of string1 to array
        for (String value : string1) {
            result.add(value);
        }

        // write string 2 to array, skipping nullString and the strings already written
        for (String string : string2) {
            if (!nullString.equals(string) && !result.contains(string)) {
                result.add(string);
            }
        }

        return result.toArray(new String[0]);
    }
}
