package app.windowmetrics;

/**
 * The string helpers under the name these callers use; see {@link util.StringUtils}.
 */
public final class StringUtils extends util.StringUtils {

    private StringUtils() {
    }
}
