/*
 * Stateless class; its public constructor discards its int argument and delegates to the private
 * one.
 */
package app.widget.interaction;

public final class EventRecordCompanion {

    private EventRecordCompanion() {
    }

    public EventRecordCompanion(int i) {
        this();
    }
}
