/*
 * Holds an EventBusModule reference, null until assigned; the int constructor ignores its
 * argument.
 */
package dagger.modules;

public final class EventBusModuleHolder {
    public EventBusModule eventBusModule;

    public EventBusModuleHolder(int marker) {
        this();
    }

    private EventBusModuleHolder() {
    }
}
