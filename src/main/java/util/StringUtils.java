package util;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.a_2;

import java.util.List;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty1;

/**
 * String-joining helpers, and a few small shared helpers, that the app names by several class
 * names (each of which extends this one). Parts are joined left to right; where a number comes
 * first and a text second, the text is the prefix ("count: " + 3).
 */
public class StringUtils {

    protected StringUtils() {
    }

    private static String joinAll(Object[] parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    // ---- Joining into a String ----

    public static String concat(Object... parts) {
        return joinAll(parts);
    }

    /** The prefix followed by the number. */
    public static String concat(int value, String prefix) {
        return prefix + value;
    }

    public static String concat3(Object... parts) {
        return joinAll(parts);
    }

    public static String concatThree(Object... parts) {
        return joinAll(parts);
    }

    public static String concatFive(Object... parts) {
        return joinAll(parts);
    }

    public static String join(Object... parts) {
        return joinAll(parts);
    }

    /** The key, the separator and the value, as in "key=value". */
    public static String toKeyValue(Object key, String separator, Object value) {
        return joinAll(new Object[] {key, separator, value});
    }

    public static String join3(Object first, Object second, Object third) {
        return joinAll(new Object[] {first, second, third});
    }

    public static String join5(Object first, Object second, Object third, Object fourth, Object fifth) {
        return joinAll(new Object[] {first, second, third, fourth, fifth});
    }

    public static String joinParts(Object... parts) {
        return joinAll(parts);
    }

    public static String combine(Object first, Object second) {
        return joinAll(new Object[] {first, second});
    }

    public static String buildKey(Object first, Object second) {
        return joinAll(new Object[] {first, second});
    }

    public static String append(Object first, Object second) {
        return joinAll(new Object[] {first, second});
    }

    public static String prepend(Object first, Object second) {
        return joinAll(new Object[] {first, second});
    }

    public static String wrapWordPattern(Object prefix, Object word, Object suffix) {
        return joinAll(new Object[] {prefix, word, suffix});
    }

    public static String format(Object... parts) {
        return joinAll(parts);
    }

    public static String format(String prefix, Object value) {
        return prefix + value;
    }

    /** The prefix followed by the number. */
    public static String format(int value, String prefix) {
        return prefix + value;
    }

    /** The separator followed by the number, as in "/12". */
    public static String formatSuffix(int value, String separator) {
        return separator + value;
    }

    /** The prefix followed by the number. */
    public static String appendInt(int value, String prefix) {
        return prefix + value;
    }

    // ---- Joining into a StringBuilder, for the caller to go on appending ----

    public static StringBuilder concatToBuilder(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder;
    }

    public static StringBuilder joinStrings(Object... parts) {
        return concatToBuilder(parts);
    }

    public static StringBuilder concat(String first, Object second, String third, Object fourth, String fifth) {
        return concatToBuilder(first, second, third, fourth, fifth);
    }

    // ---- Finishing a string a StringBuilder has started ----

    /** Appends each part to the builder and returns its text. */
    public static String appendAll(StringBuilder builder, Object... parts) {
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    public static String appendAndBuild(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String appendAndClose(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String appendLast(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String appendToString(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String finish(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String build(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String buildListString(StringBuilder builder, List<?> values, String suffix) {
        return builder.append(values).append(suffix).toString();
    }

    public static String appendWithSuffix(Object value, String suffix, StringBuilder builder) {
        return builder.append(value).append(suffix).toString();
    }

    public static String appendWithSuffix(String suffix, StringBuilder builder, Object value) {
        return appendWithSuffix(value, suffix, builder);
    }

    public static String buildString(StringBuilder builder, Object first, Object second, Object third) {
        return builder.append(first).append(second).append(third).toString();
    }

    public static String r(StringBuilder builder, Object first, Object second, Object third) {
        return builder.append(first).append(second).append(third).toString();
    }

    // ---- Other shared helpers ----

    /** True for null or a text of white space only. */
    public static boolean isBlank(String value) {
        return value == null || value.trim().isEmpty();
    }

    /** Starts a transaction on the fragment manager (the second argument is the same manager). */
    public static a_2 beginTransaction(FragmentManager manager, FragmentManager same) {
        return new a_2(manager);
    }

    /** Same as {@link #beginTransaction}. */
    public static a_2 c(FragmentManager manager, FragmentManager same) {
        return new a_2(manager);
    }

    /** Same as {@link #beginTransaction}. */
    public static a_2 newTransaction(FragmentManager manager, FragmentManager same) {
        return new a_2(manager);
    }

    /** The reflective handle of a delegated property, as listed in a class's delegated properties. */
    public static KProperty1 propertyReference(Class<?> owner, String name, String signature, int flags) {
        return Reflection.property1(new PropertyReference1Impl(owner, name, signature, flags));
    }
}
