// Stands in for the shrunk holder p0_2, which gathers small static helpers the shrinker pulled out
// of the app's and its libraries' code (string building and formatting, two-entry maps, the
// data binding layout-tag map, a protobuf size sum); each does that work here.
package androidx.compose.material3;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class p0_2 {
    private p0_2() {
    }

    /** The varint size of value, plus length, plus total. */
    public static int D(int value, int length, int total) {
        int size;
        if ((value & -128) == 0) {
            size = 1;
        } else if ((value & -16384) == 0) {
            size = 2;
        } else if ((value & -2097152) == 0) {
            size = 3;
        } else if ((value & -268435456) == 0) {
            size = 4;
        } else {
            size = 5;
        }
        return size + length + total;
    }

    /** The string less its first start and its last fromEnd characters. */
    public static String f(int fromEnd, int start, String string) {
        return string.substring(start, string.length() - fromEnd);
    }

    /** prefix followed by the class. */
    public static String i(Class<?> type, String prefix) {
        return prefix + type;
    }

    /** prefix followed by the value. */
    public static String j(Object value, String prefix) {
        return prefix + value;
    }

    /** String.format of the first count arguments; message names the call for a null check. */
    public static String m(Object[] args, int count, String format, String message) {
        return String.format(format, Arrays.copyOf(args, count));
    }

    /** A builder holding the text. */
    public static StringBuilder o(String text) {
        StringBuilder builder = new StringBuilder();
        builder.append(text);
        return builder;
    }

    /** A map of the two entries. */
    public static HashMap<String, Object> q(String key1, Object value1, String key2, Object value2) {
        HashMap<String, Object> map = new HashMap<>();
        map.put(key1, value1);
        map.put(key2, value2);
        return map;
    }

    /** An unmodifiable copy of the properties. */
    public static <K, V> Map<K, V> r(HashMap<K, V> properties) {
        return Collections.unmodifiableMap(new HashMap<>(properties));
    }

    /** Maps the two layout tags to their layout ids. */
    public static void s(int layoutId1, HashMap<String, Integer> tags, String tag1, int layoutId2, String tag2) {
        tags.put(tag1, layoutId1);
        tags.put(tag2, layoutId2);
    }

    /** Appends the class name and then the text. */
    public static void t(Class<?> type, StringBuilder builder, String text) {
        builder.append(type.getName());
        builder.append(text);
    }
}
