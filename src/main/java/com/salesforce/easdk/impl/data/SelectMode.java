package com.salesforce.easdk.impl.data;

/**
 * POJO for selectmode properties in dashboards and widgets
 */
public enum SelectMode {
    /**
     * Constants are lower-case to match the incoming strings exactly, since valueOf is
     * case-sensitive.
     */
    multi,
    multirequired,
    none,
    single,
    singlerequired;

    /**
     * Null, unknown or differently cased names fall back to single instead of throwing.
     */
    public static SelectMode safeValueOf(String name) {
        if (name != null) {
            try {
                return SelectMode.valueOf(name);
            } catch (IllegalArgumentException iae) {
                // fall back to the default select mode
            }
        }
        return SelectMode.single;
    }

    public boolean isMultiSelect() {
        return this == multi || this == multirequired;
    }

    public boolean isSelectionRequired() {
        return this == multirequired || this == singlerequired;
    }
}
