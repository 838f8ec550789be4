package app.transaction;

import telemetry.EventType;

/**
 * Maps the ordinal of each {@link EventType} to its case index in a switch.
 */
public abstract class EventTypeMapping {
    public static final int[] eventTypeSwitchMap;

    static {
        // Ordinals with no case stay 0. Each catch skips a constant that is absent from the
        // EventType loaded at run time.
        int[] is = new int[EventType.values().length];
        try {
            is[EventType.INTERACTION.ordinal()] = 1;
        } catch (NoSuchFieldError e1) {}
        try {
            is[EventType.PAGEVIEW.ordinal()] = 2;
        } catch (NoSuchFieldError e1) {}
        try {
            is[EventType.PERF.ordinal()] = 3;
        } catch (NoSuchFieldError e1) {}
        try {
            is[EventType.ERROR.ordinal()] = 4;
        } catch (NoSuchFieldError e1) {}
        eventTypeSwitchMap = is;
    }
}
