/*
 * A stateless class whose public constructor ignores its int and calls the private one.
 */
package app.input.debounce;

public final class InputHelper {
    public InputHelper(int i) {
        this();
    }

    private InputHelper() {
    }
}
