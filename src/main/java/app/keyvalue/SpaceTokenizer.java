/*
 * Tokenizer for a multi-auto-complete text field that treats single spaces as separators. The two
 * find methods give the bounds of the token around the cursor, and terminateToken adds a space
 * after a chosen completion so typing can go on to the next token.
 */
package app.keyvalue;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.widget.MultiAutoCompleteTextView;

    public class SpaceTokenizer implements MultiAutoCompleteTextView.Tokenizer {

        /**
         * Scans forward from cursor to the first space and returns its index, or the text length
         * if there is none; for "ab cd" with cursor 1 it returns 2.
         */
        public final int findTokenEnd(CharSequence text, int cursor) {
            final int len = text.length();
            for (int i = cursor; i < len; i++) {
                if (text.charAt(i) == ' ') {
                    return i;
                }
            }
            return len;
        }

        /**
         * Steps back while the character before cursor is not a space; for "ab cd", cursor 4 gives
         * 3 and cursor 0 stays 0.
         */
        public final int findTokenStart(CharSequence text, int cursor) {
            while (cursor > 0 && (text.charAt(cursor - 1) != ' ')) {
                cursor--;
            }
            return cursor;
        }
        @SuppressWarnings({"rawtypes", "unchecked"})
        public final CharSequence terminateToken(CharSequence text) {
            // i ends just past the last non-space character; for "ab  " it ends at 2, and for an
            // all-space text it ends at 0.
            int i = text.length();
            while (i > 0 && (text.charAt(i - 1) == ' ')) {
                i--;
            }
            if (i > 0 && text.charAt(i - 1) == ' ') {
                return text;
            } else {
                // Spanned text gets a trailing space with its spans copied over; plain text
                // just gets the trailing space.
                if (text instanceof Spanned) {
                    SpannableString sp = new SpannableString(text + " ");
                    // Copies every span type over the original range, so formatting stays on the
                    // same characters and the added space carries none.
                    TextUtils.copySpansFrom((Spanned) text, 0, text.length(), Object.class, sp, 0);
                    return sp;
                } else {
                    return text + " ";
                }
            }
        }
    }
