/*
 * Three click modes, each fixed to a flag read by getEnableClick; only NAVIGATE turns clicks on.
 */
package com.salesforce.mobilecustomization.components.base;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * Click modes; each mode tells whether clicks are enabled.
 */


public enum ClickMode {
    /**
     * DEFAULT and DRAFT both hold false, so getEnableClick alone cannot tell them apart.
     */
    DEFAULT(false),
    DRAFT(false),
    NAVIGATE(true);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    private final boolean enableClick;

    ClickMode(boolean enableClick) {
        this.enableClick = enableClick;
    }

    @NotNull
    public static EnumEntries<ClickMode> getEntries() {
        return $ENTRIES;
    }

    public final boolean getEnableClick() {
        return enableClick;
    }
}
