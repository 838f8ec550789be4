/*
 * Maps NativeCalendarExtension.Action ordinals to case numbers 1 through 5 in the order
 * RESET_PREFERRED_CALENDARS, GET_EVENT_DETAIL_FOR_ID, SET_PREFERRED_CALENDARS, GET_EVENTS,
 * GET_PREFERRED_CALENDARS.
 */
package com.salesforce.nimbusplugins.extensions.calendar;

public abstract class CalendarActionSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // The array is sized by the action count, so any action not listed below keeps 0 and
        // matches no case.
        int[] mapping = new int[NativeCalendarExtension.Action.values().length];
        // Each store is guarded separately, so one missing constant does not stop the others from
        // being mapped.
        try {
            mapping[NativeCalendarExtension.Action.RESET_PREFERRED_CALENDARS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[NativeCalendarExtension.Action.GET_EVENT_DETAIL_FOR_ID.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[NativeCalendarExtension.Action.SET_PREFERRED_CALENDARS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[NativeCalendarExtension.Action.GET_EVENTS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[NativeCalendarExtension.Action.GET_PREFERRED_CALENDARS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
