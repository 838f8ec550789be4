/*
 * Names two interaction events, each holding the lowercase string key passed to its constructor,
 * so Select has "select" and Click has "click".
 */
package app.widget.interaction;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum InteractionEvent2 {
    Select("select"),
    Click("click");

    public static final EnumEntries<InteractionEvent2> entries;

    @NotNull
    public static final InteractionEventCompanion Companion;

    public final String event;

    @NotNull
    public static EnumEntries<InteractionEvent2> getEntries() {
        return entries;
    }

    InteractionEvent2(String str) {
        this.event = str;
    }

    @NotNull
    public final String getEvent() {
        return this.event;
    }

    static {
        // The constants already exist here, so values() yields Select then Click; entries keeps
        // that order, and Companion is created afterwards.
        InteractionEvent2[] values = values();
        entries = EnumEntriesKt.enumEntries(values);
        Companion = new InteractionEventCompanion(0);
    }
}
