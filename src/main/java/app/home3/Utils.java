/*
 * Holds no state, and the public constructor ignores its int and calls the private one.
 */
package app.home3;

public final class Utils {
    public Utils(int i) {
        this();
    }

    private Utils() {
    }
}
