/*
 * Empty class whose public constructor ignores its int and delegates to the private one.
 */
package app.config2;

public final class NonInstantiableStatics {
    public NonInstantiableStatics(int i) {
        this();
    }

    private NonInstantiableStatics() {}
}
