/*
 * Empty class whose public constructor ignores its int and defers to the private one.
 */
package app.ui.compose2;

public final class NonInstantiableHelper {
    public NonInstantiableHelper(int i) {
        this();
    }

    private NonInstantiableHelper() {}
}
