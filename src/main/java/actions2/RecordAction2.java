/*
 * Names three record operations (create, edit and delete) and publishes them as an EnumEntries
 * list built once from values() at class load.
 */
package actions2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum RecordAction2
{
    NEW_RECORD, 
    EDIT, 
    DELETE;
    
    public static final EnumEntries entries;
    
    @NotNull
    public static EnumEntries<RecordAction2> getEntries() {
        return RecordAction2.entries;
    }
    
    static {
        entries = EnumEntriesKt.enumEntries(values());
    }
}
