package app.util;

/**
 * The app's string-joining helpers under the name these callers use; see {@link util.StringUtils}.
 */
public final class HashCombiner extends util.StringUtils {

    private HashCombiner() {
    }
}
