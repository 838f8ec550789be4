/*
 * Four speech stages in declared order. They are exposed as a Kotlin EnumEntries list built once
 * from values(), so callers do not copy the array on each call.
 */
package app.ixnolio;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum SpeechState {
    Created,
    ReadyForSpeech,
    BeginningOfSpeech,
    EndOfSpeech;
    
    public static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<SpeechState> getEntries() {
        return entries;
    }
}
