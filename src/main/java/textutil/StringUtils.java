package textutil;

/**
 * The string helpers under the name these callers use; see {@link util.StringUtils}.
 */
public final class StringUtils extends util.StringUtils {

    private StringUtils() {
    }

    /** Every part in order, with nothing between them; a null part is written as "null". */
    public static String concatAll(Object... parts) {
        return concat(parts);
    }
}
