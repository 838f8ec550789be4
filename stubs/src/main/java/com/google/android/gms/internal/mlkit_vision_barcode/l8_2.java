// Stands in for the shrunk holder l8_2 of the app's value-reading helpers for maps and bridge
// arguments: typed reads with a neutral value when a key is absent or of another type (i() text,
// h() whole number, c() flag, g() list, e() map), b() and a() the same for a single value, f() the
// first argument as text; d() whether an index is a position of a list.
package com.google.android.gms.internal.mlkit_vision_barcode;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class l8_2 {
    private l8_2() {
    }

    public static List<Object> a(Object value) {
        return value instanceof List ? (List<Object>) value : Collections.emptyList();
    }

    public static String b(Object value) {
        return value instanceof String ? (String) value : "";
    }

    public static boolean c(String key, Map<String, ?> map) {
        Object value = map.get(key);
        return value instanceof Boolean && (Boolean) value;
    }

    /** Whether index is a position of the list (the filter list's swipe check). */
    public static boolean d(int index, List<?> list) {
        return index >= 0 && index < list.size();
    }

    public static Map<String, Object> e(Object value) {
        return value instanceof Map ? (Map<String, Object>) value : Collections.emptyMap();
    }

    public static String f(Object[] args) {
        return args.length > 0 ? b(args[0]) : "";
    }

    public static <T> List<T> g(String key, Map<String, ?> map) {
        Object value = map.get(key);
        return value instanceof List ? (List<T>) value : null;
    }

    public static int h(String key, Map<String, ?> map) {
        Object value = map.get(key);
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    public static String i(String key, Map<String, ?> map) {
        return b(map.get(key));
    }
}
