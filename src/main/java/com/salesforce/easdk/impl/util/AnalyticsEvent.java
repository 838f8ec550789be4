/*
 * Enumerates nine analytics event kinds and exposes them as a Kotlin EnumEntries list.
 */
package com.salesforce.easdk.impl.util;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum AnalyticsEvent {
    FacetingComplete,
    DashboardPageLoaded,
    LensPageLoaded,
    OnProcessedResults,
    NavigationOverflowExpanded,
    NavigationOverflowCollapsed,
    EclairNGChartRendered,
    HomeListLoaded,
    OAReportTableRendered;


    /**
     * Built once from values() when the class loads, so getEntries returns the same list in
     * declaration order on each call.
     */
    public static final EnumEntries<AnalyticsEvent> entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<AnalyticsEvent> getEntries() {
        return entries;
    }
}
