/*
 * Mutable holder for one EventBusModule; the int constructor argument is ignored.
 */
package app.di9;

public final class AppModuleHolder {

    public AppModuleHolder(int i) {
        this();
    }

    private AppModuleHolder() {
    }

    public EventBusModule appModule;

}
