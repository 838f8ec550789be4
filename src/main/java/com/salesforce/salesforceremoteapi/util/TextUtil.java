package com.salesforce.salesforceremoteapi.util;

/**
 * Text helpers of the remote API client.
 */
public final class TextUtil {

    private TextUtil() {
        throw new UnsupportedOperationException(TextUtil.class.getSimpleName() + " should not be instantiated directly.");
    }

    /**
     * @return true when the text is null, empty or only whitespace
     */
    public static boolean isEmptyTrimmed(CharSequence seq) {
        return com.salesforce.android.common.util.TextUtil.isEmptyTrimmed(seq);
    }

    /**
     * Drops one leading "/" so that a server path such as "/services/data/..." resolves relative to
     * the API base instead of replacing its path. Null stays null.
     */
    public static String removeSlashIfFirstChar(String path) {
        if (path != null && path.startsWith("/")) {
            return path.substring(1);
        }
        return path;
    }
}
