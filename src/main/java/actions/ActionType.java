/*
 * Six action kinds as an enum, exposed through a Kotlin entries list.
 */
package actions;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ActionType {
    RECORD,
    OBJECT_HOME,
    LINK,
    LINK_MAIL,
    LIGHTNING,
    OPEN_APP;

    @NotNull
    public static EnumEntries<ActionType> getEntries() {
        return ActionType.allEntries;
    }

    /**
     * Built once from values() after the constants exist, so getEntries returns this same list on
     * each call.
     */
    public static final EnumEntries allEntries = EnumEntriesKt.enumEntries(values());
}
