package strings;

/**
 * The emptiness check of a text, under the name its callers use.
 */
public final class JavaVersionHelper {

    private JavaVersionHelper() {
    }

    /** True for null and for a text of length zero; blanks count as text. */
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
