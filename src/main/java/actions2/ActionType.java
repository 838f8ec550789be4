/*
 * Enumerates three action kinds and exposes them as an EnumEntries list built once from values(),
 * in declaration order, when the class loads.
 */
package actions2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ActionType
{
    CALL, 
    EMAIL, 
    LIGHTNING;
    
    public static final EnumEntries entries;
    
    @NotNull
    public static EnumEntries<ActionType> getEntries() {
        return ActionType.entries;
    }
    
    static {
        entries = EnumEntriesKt.enumEntries(values());
    }
}
