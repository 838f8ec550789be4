/*
 * Lists seven item kinds, from single emails, events, calls and tasks to streams, and exposes them
 * through an EnumEntries list filled from values() at class load.
 */
package actions2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ItemType2
{
    Email, 
    Event, 
    Call, 
    Task, 
    ListEmail, 
    EmailStream, 
    EventStream;
    
    public static final EnumEntries entries;
    
    @NotNull
    public static EnumEntries<ItemType2> getEntries() {
        return ItemType2.entries;
    }
    
    static {
        entries = EnumEntriesKt.enumEntries(values());
    }
}
