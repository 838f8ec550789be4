/*
 * Enumerates two content kinds, each carrying a string read through getType: TEXT gives "Text" and
 * LIGHTNING gives "LightningChunk". entries holds the constants as a read-only list in declaration
 * order.
 */
package app.model3;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ContentType {
    TEXT("Text"),
    LIGHTNING("LightningChunk");

    public static final EnumEntries<ContentType> entries = EnumEntriesKt.enumEntries(values());
    public final String type;

    ContentType(String type) {
        this.type = type;
    }

    @NotNull
    public static EnumEntries<ContentType> getEntries() {
        return entries;
    }

    @NotNull
    public final String getType() {
        return type;
    }
}
