/*
 * Pairs an interaction event type with an untyped list of parameters; both are set once at
 * construction and stored as passed.
 */
package app.widget.interaction;

import java.util.ArrayList;

public final class EventRecord {
    public static final EventRecordCompanion Companion = new EventRecordCompanion(0);
    public final InteractionEvent2 type;
    public final ArrayList params;

    public EventRecord(InteractionEvent2 eventType, ArrayList arrayList) {
        this.type = eventType;
        this.params = arrayList;
    }
}
