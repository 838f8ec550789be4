/*
 * The public constructor ignores its int argument and delegates to the private one.
 */
package app.constants;

public final class NonInstantiableConstants {
    public NonInstantiableConstants(int marker) {
        this();
    }

    private NonInstantiableConstants() {}
}
