package actions;

/**
 * A sticky event the record hub posts when its screen is built (kind 15); its kind tells the
 * subscribers which screen's actions it announces.
 */
public final class ActionEventPublisher {
    public final int kind;

    public ActionEventPublisher(int kind) {
        this.kind = kind;
    }
}
