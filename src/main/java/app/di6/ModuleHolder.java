/*
 * Mutable slot for an EventBusModule; the int constructor argument is ignored.
 */
package app.di6;

public final class ModuleHolder {
    public EventBusModule module;

    public ModuleHolder(int i11) {
        this();
    }

    private ModuleHolder() {
    }
}
