package ixnolio.events;

public final class EventUtils {
    // The int argument only distinguishes this constructor from the private one.
    public EventUtils(int marker) {
        this();
    }

    /**
     * Private so that instances only come from the marker constructor.
     */
    private EventUtils() {
    }
}
