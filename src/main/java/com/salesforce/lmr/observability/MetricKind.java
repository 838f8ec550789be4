/*
 * Names the kinds of metric that the observability code can record.
 */
package com.salesforce.lmr.observability;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum MetricKind {
    Counter,
    Percentile,
    BucketHistogram;

    /**
     * Built once from values(), in declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<MetricKind> getEntries() {
        return $ENTRIES;
    }
}
