/*
 * Carries no state. The int constructor ignores its argument and delegates to the private
 * no-argument one.
 */
package mobilehome.di;

public final class FactoryHolder {
    public FactoryHolder(int i) {
        this();
    }

    private FactoryHolder() {
    }
}
