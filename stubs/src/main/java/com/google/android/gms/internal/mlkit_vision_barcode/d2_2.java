// Stands in for the shrunk holder d2_2 of small helpers as the app's code calls them: D() the
// string under a key of a map (empty when absent or not a string), f() a value's text, w()
// kotlinx.coroutines' launch with the defaulted arguments marked in mask (bit 1 context,
// bit 2 start), x() the list under a key of a map (null when absent or not a list).
package com.google.android.gms.internal.mlkit_vision_barcode;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class d2_2 {
    private d2_2() {
    }

    public static String D(String key, Map<String, ?> map) {
        Object value = map.get(key);
        return value instanceof String ? (String) value : "";
    }

    public static List<?> x(String key, Map<String, ?> map) {
        Object value = map.get(key);
        return value instanceof List ? (List<?>) value : null;
    }

    public static String f(Object value) {
        return String.valueOf(value);
    }

    public static Job w(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return No.x_2.w(scope, context, start, block, mask);
    }
}
