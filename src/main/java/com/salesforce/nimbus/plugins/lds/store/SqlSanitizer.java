/*
 * Offers public access$ forwarders to private helpers that escape one string, or every string in a
 * list, for SQL text.
 */
package com.salesforce.nimbus.plugins.lds.store;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public abstract class SqlSanitizer {
    public static final String access$sanitizedForSQL(String value) {
        return sanitizedForSQL(value);
    }

    // Trims the value and escapes percent signs and single quotes for use in SQL literals.
    private static final String sanitizedForSQL(String value) {
        // Example: "  O'Brien 50% " trims to "O'Brien 50%", becomes "O'Brien 50%25", then
        // "O''Brien 50%25"; the false flag means matching is case-sensitive.
        return StringsKt.replace(
                StringsKt.replace(StringsKt.trim(value).toString(),
                "%", "%25", false),
                "'",
                "''", false);
    }

    public static final List access$sanitizedForSQL(List values) {
        return sanitizedForSQL(values);
    }

    /**
     * Builds a new list in the same order with one escaped entry per input, so an empty list gives
     * an empty list.
     */
    private static final List<String> sanitizedForSQL(List<String> values) {
        Iterable<String> iterable = values;
        ArrayList<String> sanitized = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));

        for (String value : iterable) {
            sanitized.add(sanitizedForSQL(value));
        }

        return sanitized;
    }
}
