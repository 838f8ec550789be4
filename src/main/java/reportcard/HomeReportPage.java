/*
 * Single-constant enum. getEntries returns a Kotlin EnumEntries built once from values(), and
 * getDefinition returns the same fixed path string for every constant.
 */
package reportcard;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum HomeReportPage {
    HOME_REPORT;

    @NotNull
    private static final EnumEntries<HomeReportPage> entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<HomeReportPage> getEntries() {
        return entries;
    }

    @NotNull
    public final String getDefinition() {
        return "home/reportSummaryView";
    }
}
