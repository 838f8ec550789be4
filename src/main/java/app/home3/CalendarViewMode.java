/*
 * Lists the calendar view modes, and each carries the number of days it shows: one, three or
 * seven.
 */
package app.home3;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum CalendarViewMode {
    DAY_1(1),
    DAY_3(3),
    DAY_7(7);
    public static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Holds the day count for each mode and is read through getNumDays, so DAY_3 gives 3.
     */
    public final int days;

    private CalendarViewMode(int i) {
        this.days = i;
    }

    @NotNull
    public static EnumEntries<CalendarViewMode> getEntries() {
        return ENTRIES;
    }

    public final int getNumDays() {
        return this.days;
    }
}
