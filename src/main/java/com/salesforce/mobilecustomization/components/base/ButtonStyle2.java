package com.salesforce.mobilecustomization.components.base;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * Buttons color styles.
 */


public enum ButtonStyle2 {
    /**
     * Declaration order sets the ordinals, which the switch map indexes; it is not the order of
     * the case numbers there.
     */
    NEUTRAL_BUTTON("neutralButton"),

    BRAND_BUTTON("brandButton"),

    /**
     * Outlined style for button, where only the outer strokes are branded accent
     */
    OUTLINE_BRAND_BUTTON("outlineBrandButton"),

    /**
     * Text-destructive style, where button text is error color
     */
    TEXT_DESTRUCTIVE_BUTTON("textDestructiveButton");

    /**
     * Built once from values(), so getEntries does not copy the array on each call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    private final String style;

    /**
     * The style string is a key callers compare against, so changing it changes how external input
     * matches.
     */
    ButtonStyle2(@NotNull String style) {
        this.style = style;
    }

    @NotNull
    public static EnumEntries<ButtonStyle2> getEntries() {
        return $ENTRIES;
    }

    @NotNull
    public final String getStyle() {
        return style;
    }
}
