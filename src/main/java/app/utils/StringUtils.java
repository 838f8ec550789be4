package app.utils;

/**
 * The app's string-joining helpers under the name these callers use; see {@link util.StringUtils}.
 */
public final class StringUtils extends util.StringUtils {

    private StringUtils() {
    }

    /** The base URL and a path that starts with "/", joined with one slash between them. */
    public static String combineUrl(String baseUrl, String path) {
        return baseUrl.endsWith("/") ? baseUrl + path.substring(1) : baseUrl + path;
    }
}
