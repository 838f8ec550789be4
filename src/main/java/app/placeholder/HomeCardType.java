/*
 * Enum with a single card type. getDefinition returns one fixed path string for every constant,
 * and ENTRIES exposes values() as a Kotlin EnumEntries list built once when the class loads.
 */
package app.placeholder;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * Card types available on the home screen.
 */
public enum HomeCardType {
    HOME_PLACEHOLDER_CARD;

    public static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<HomeCardType> getEntries() {
        return ENTRIES;
    }

    @NotNull
    public final String getDefinition() {
        return "home/placeholderCard";
    }
}
