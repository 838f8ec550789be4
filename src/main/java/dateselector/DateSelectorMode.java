package dateselector;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * Tabs offered by the date selector; each constant carries the string resource for its title.
 */
public enum DateSelectorMode {
    PRESET(2132020639),
    ABSOLUTE(2132017730),
    RELATIVE(2132020833);
    
    /**
     * Fixed list of the constants built once from values(), so callers avoid a new array per call.
     */
    public static final EnumEntries<DateSelectorMode> $ENTRIES;
    /** String resource id of the mode's title. */
    public final int titleId;
    /** The name the analytics date selector uses for the absolute (custom range) tab. */
    public static final DateSelectorMode CUSTOM = ABSOLUTE;

    static {
        $ENTRIES = EnumEntriesKt.enumEntries(values());
    }

    private DateSelectorMode(int i) {
        this.titleId = i;
    }

    public final int getTitleId() {
        return this.titleId;
    }

    @NotNull
    public static EnumEntries<DateSelectorMode> getEntries() {
        return $ENTRIES;
    }
}
