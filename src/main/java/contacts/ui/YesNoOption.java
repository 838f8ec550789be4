/*
 * Enum of yes/no choices, each holding a lowercase option string, so No.getOption() returns "no";
 * getEntries returns the cached Kotlin entries view.
 */
package contacts.ui;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum YesNoOption {
    Yes("yes"),
    No("no");
    
    @NotNull
    public static final EnumEntries allEntries = EnumEntriesKt.enumEntries(values());
    @NotNull
    public final String option;

    private YesNoOption(String option) {
        this.option = option;
    }

    @NotNull
    public final String getOption() {
        return this.option;
    }

    @NotNull
    public static EnumEntries<YesNoOption> getEntries() {
        return allEntries;
    }
}
