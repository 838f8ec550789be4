/*
 * Stateless class; its public constructor discards its int argument and calls the private one.
 */
package app.widget.interaction;

public final class InteractionEventCompanion {

    private InteractionEventCompanion() {
    }

    public InteractionEventCompanion(int i) {
        this();
    }
}
