package app.transaction;

import app.instrumentation.TelemetryEventType;

/**
 * Maps the ordinal of each {@link EventType} to its case index in a switch.
 */
public abstract class EventTypeMapping {
    public static final int[] eventTypeSwitchMap;

    static {
        // Ordinals with no case stay 0. Each catch skips a constant that is absent from the
        // EventType loaded at run time.
        int[] is = new int[TelemetryEventType.values().length];
        try {
            is[TelemetryEventType.INTERACTION.ordinal()] = 1;
        } catch (NoSuchFieldError e1) {}
        try {
            is[TelemetryEventType.PAGEVIEW.ordinal()] = 2;
        } catch (NoSuchFieldError e1) {}
        try {
            is[TelemetryEventType.PERF.ordinal()] = 3;
        } catch (NoSuchFieldError e1) {}
        try {
            is[TelemetryEventType.ERROR.ordinal()] = 4;
        } catch (NoSuchFieldError e1) {}
        eventTypeSwitchMap = is;
    }
}
