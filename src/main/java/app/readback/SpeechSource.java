/*
 * Enum with one speech source, ANDROID_NATIVE, plus a Kotlin EnumEntries list of its constants
 * built once from values().
 */
package app.readback;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum SpeechSource {
    ANDROID_NATIVE;

    public static final EnumEntries<SpeechSource> ENTRIES = EnumEntriesKt.<SpeechSource>enumEntries(
        values()
    );

    public static @NotNull EnumEntries<SpeechSource> getEntries() {
        return ENTRIES;
    }

    SpeechSource() {
    }
}
