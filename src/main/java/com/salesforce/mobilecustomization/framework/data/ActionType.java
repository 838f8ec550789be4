package com.salesforce.mobilecustomization.framework.data;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * Enum class to represent different action types, each with its action name.
 */
public enum ActionType {
    /** ActionType ACTION_EMAIL email action name */
    ACTION_EMAIL("email"),
    /**
     * ActionType ACTION_CALL telephony action name
     */
    ACTION_CALL("call"),
    /**
     * ActionType ACTION_MAP maps action name
     */
    ACTION_MAP("map"),
    /**
     * ActionType ACTION_LWC_ACTIONS
     */
    ACTION_LWC_ACTIONS("lwcActions");

    /**
     * Built once from values(), so getEntries returns the same list every call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    private final String value;

    /**
     * Each constant keeps its action name string, for example ACTION_LWC_ACTIONS keeps
     * "lwcActions".
     */
    ActionType(final String value) {
        this.value = value;
    }

    @NotNull
    public static EnumEntries<ActionType> getEntries() {
        return $ENTRIES;
    }

    /**
     * The name given to the constant, not name(); for example ACTION_EMAIL returns "email".
     */
    @NotNull
    public final String getValue() {
        return value;
    }

}
