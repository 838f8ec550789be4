package dateselector;

import com.salesforce.chatter.R;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * Tabs offered by the date selector; each constant carries the string resource for its title.
 */
public enum DateSelectorMode {
    PRESET(R.string.date_selector_mode_preset),
    ABSOLUTE(R.string.date_selector_mode_absolute),
    RELATIVE(R.string.date_selector_mode_relative);
    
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
