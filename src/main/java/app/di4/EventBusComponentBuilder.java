/*
 * Holds an EventBusModule; the int constructor argument is ignored.
 */
package app.di4;

public final class EventBusComponentBuilder {
    public EventBusModule eventBusModule;

    public EventBusComponentBuilder(int ignored) {
        this();
    }

    private EventBusComponentBuilder() {}
}
