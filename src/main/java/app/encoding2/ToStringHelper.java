package app.encoding2;

import java.util.UUID;

/**
 * Small helpers shared by the app's toString, hashCode and id code: finishing a string that a
 * StringBuilder has started, combining hash codes, and making new random ids. The argument order
 * of each form is the one its callers use.
 */
public final class ToStringHelper {

    private ToStringHelper() {
    }

    // ---- Finishing a started string: builder + value + suffix ----

    public static String appendAndBuild(Object value, String suffix, StringBuilder builder) {
        return builder.append(value).append(suffix).toString();
    }

    public static String appendAndBuild(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String appendTail(Object value, String suffix, StringBuilder builder) {
        return builder.append(value).append(suffix).toString();
    }

    public static String appendTail(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String appendWithSuffix(Object value, String suffix, StringBuilder builder) {
        return builder.append(value).append(suffix).toString();
    }

    public static String finish(Object value, String suffix, StringBuilder builder) {
        return builder.append(value).append(suffix).toString();
    }

    public static String finish(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String appendAndClose(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String appendAndToString(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String format(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String build(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /** The builder's text followed by first and second. */
    public static String appendToString(StringBuilder builder, Object first, Object second) {
        return builder.append(first).append(second).toString();
    }

    /** The builder's text followed by first and second. */
    public static String toStringWith(StringBuilder builder, Object first, Object second) {
        return builder.append(first).append(second).toString();
    }

    /** The builder's text followed by first and second. */
    public static String concat(StringBuilder builder, Object first, Object second) {
        return builder.append(first).append(second).toString();
    }

    public static String concat(Object value, String suffix, StringBuilder builder) {
        return builder.append(value).append(suffix).toString();
    }

    /** A builder holding first and second, for the caller to go on appending to. */
    public static StringBuilder concat(Object first, Object second) {
        return new StringBuilder().append(first).append(second);
    }

    /** A builder holding first and second, for the caller to go on appending to. */
    public static StringBuilder concatWith(Object first, Object second) {
        return new StringBuilder().append(first).append(second);
    }

    /** A builder holding first and second, for the caller to go on appending to. */
    public static StringBuilder builder(Object first, Object second) {
        return new StringBuilder().append(first).append(second);
    }

    /** Appends the four parts to the builder. */
    public static void append(StringBuilder builder, Object first, Object second, Object third, Object fourth) {
        builder.append(first).append(second).append(third).append(fourth);
    }

    // ---- Hash codes ----

    /**
     * One step of a hashCode over several fields: the hash so far plus the value's hash (0 for
     * null), times the multiplier.
     */
    public static int combineHash(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    // ---- New ids ----
    // The argument only names the expression the id is made from; every id is a new random UUID.

    public static String newId(String name) {
        return UUID.randomUUID().toString();
    }

    public static String newToken(String name) {
        return UUID.randomUUID().toString();
    }

    public static String newUuid(String name) {
        return UUID.randomUUID().toString();
    }

    public static String newUuidString(String name) {
        return UUID.randomUUID().toString();
    }

    public static String generate(String name) {
        return UUID.randomUUID().toString();
    }

    public static String generateId(String name) {
        return UUID.randomUUID().toString();
    }

    public static String create(String name) {
        return UUID.randomUUID().toString();
    }
}
