package com.salesforce.mobilecustomization.components.base;

/**
 * Switch mapping of {@link TimelineEvent} ordinals used by when-expressions.
 */


public abstract class TimelineEventSwitchMap {
    /**
     * Only SPINNER has a case, number 1; icon states read 0.
     */
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[TimelineEvent.values().length];
        try {
            mapping[TimelineEvent.SPINNER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
