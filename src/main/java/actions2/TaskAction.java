/*
 * Names two task operations, marking complete or incomplete, and exposes them as an EnumEntries
 * list that the static block builds from values().
 */
package actions2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum TaskAction
{
    MARK_COMPLETE, 
    MARK_INCOMPLETE;
    
    public static final EnumEntries entries;
    
    @NotNull
    public static EnumEntries<TaskAction> getEntries() {
        return TaskAction.entries;
    }
    
    static {
        entries = EnumEntriesKt.enumEntries(values());
    }
}
