package common;

import android.text.TextUtils;

/**
 * Equality and argument checks for the model, key and future code: each check throws at once,
 * before a bad value is stored or sent on.
 */
public final class Checks {

    private Checks() {
    }

    /** True when both are null or the first equals the second. */
    public static boolean equal(Object first, Object second) {
        return first == second || (first != null && first.equals(second));
    }

    /** The same as {@link #equal}. */
    public static boolean areEqual(Object first, Object second) {
        return equal(first, second);
    }

    /** Returns the reference, or throws NullPointerException with the message when it is null. */
    public static <T> T checkNotNull(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }

    /** Returns the text, or throws IllegalArgumentException with the message when it is null or empty. */
    public static String checkNotEmpty(String text, Object message) {
        if (TextUtils.isEmpty(text)) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
        return text;
    }

    /** Throws IllegalArgumentException with the message when the condition does not hold. */
    public static void checkArgument(Object message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
    }

    /** Throws IllegalStateException with the message when the condition does not hold. */
    public static void checkState(Object message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(String.valueOf(message));
        }
    }
}
