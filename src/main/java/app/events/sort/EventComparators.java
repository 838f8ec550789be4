/*
 * Holds no state; the int constructor ignores its argument and delegates.
 */
package app.events.sort;

public final class EventComparators {
    public EventComparators(int marker) {
        this();
    }

    private EventComparators() {}
}
