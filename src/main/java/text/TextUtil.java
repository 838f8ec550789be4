package text;

/**
 * The blank check of a text, under the name its callers use.
 */
public final class TextUtil {

    private TextUtil() {
    }

    /** True for null, for a text of length zero and for a text of whitespace only. */
    public static boolean isBlank(CharSequence text) {
        return com.salesforce.android.common.util.TextUtil.isEmptyTrimmed(text);
    }
}
