/*
 * Enum of four export kinds, each with a fixed string label in analyticsType that can be read
 * directly or through getAnalyticsType.
 */
package app.contacts2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ExportType {
    IMPORT("import"),
    SINGLE_EXPORT("export"),
    MULTI_EXPORT("multi_export"),
    CALLER_ID("caller_id");

    @NotNull
    public final String analyticsType;

    ExportType(@NotNull String analyticsType) {
        this.analyticsType = analyticsType;
    }

    @NotNull
    public final String getAnalyticsType() {
        return analyticsType;
    }

    /**
     * Built once from values() when the class initializes, so getEntries returns the same list, in
     * declaration order, on every call.
     */
    public static final EnumEntries<ExportType> entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<ExportType> getEntries() {
        return entries;
    }
}
