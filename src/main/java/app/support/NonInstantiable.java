/*
 * The public constructor ignores its int argument and delegates to the private one.
 */
package app.support;

public final class NonInstantiable {
    public NonInstantiable(int marker) {
        this();
    }

    private NonInstantiable() {}
}
