package app.utils;

/**
 * The app's string-joining helpers under the name these callers use; see {@link util.StringUtils}.
 */
public final class StringUtils extends util.StringUtils {

    private StringUtils() {
    }
}
