/*
 * Holds a module reference that starts null. The int constructor ignores its argument.
 */
package mobilehome.di;

public final class ProviderHolder {
    public MobileHomeModule module;

    public ProviderHolder(int i) {
        this();
    }

    private ProviderHolder() {
    }
}
